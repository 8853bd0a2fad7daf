package app.ui;

import android.content.pm.ApplicationInfo;

/**
 * Holds the attraction GUID that can be overridden from the settings screen. The override is
 * offered only in debuggable builds.
 */
public class AttractionGuidStore {
	private final GuidPreferenceStorage storage;

	public AttractionGuidStore(GuidPreferenceStorage storage) {
		this.storage = storage;
	}

	public boolean isEnabled() {
		final ApplicationInfo info = AppContext.getContext().getApplicationInfo();
		return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public String getGuid() {
		return storage.load();
	}

	public void setGuid(String guid) {
		storage.save(guid);
	}
}
