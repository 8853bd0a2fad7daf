/*
 * Part of the native core stand-in (see Core): the core's application object. Making it starts
 * the core afresh; creating it hands the core the app's session-started, incoming-session and
 * message callbacks and the installation's details, and opens the settings kept in its storage.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.application.TVApplicationAndroidBlizzWrapper;
import com.ixnevan.blizz.market.swig.application.TVApplicationAndroidBlizzWrapperSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Making the object calls Core.start and hands out a handle to the Installation model; Create
 * connects the three callbacks to the Meetings signals, opens CoreSettings in storagePath and
 * records the storage path, version and locale, leaving the other paths and device details unused.
 */
@Implements(TVApplicationAndroidBlizzWrapperSWIGJNI.class)
public class ShadowTVApplicationAndroidBlizzWrapperSWIGJNI {
    /** What the app told the core of its installation. */
    public static final class Installation {
        public String storagePath;
        public String versionName;
        public int versionCode;
        public String locale;

        public static Installation get() {
            return Core.model(Installation.class);
        }
    }

    @Implementation
    public static long new_TVApplicationAndroidBlizzWrapper() {
        Core.start();
        return Core.add(Installation.get());
    }

    @Implementation
    public static void delete_TVApplicationAndroidBlizzWrapper(long application) {
        Core.release(application);
    }

    @Implementation
    public static void TVApplicationAndroidBlizzWrapper_Create(long application, TVApplicationAndroidBlizzWrapper self,
            long sessionCallbackHandle, ISessionDataSignalCallback sessionCallback,
            long incomingCallbackHandle, IIntSignalCallback incomingCallback,
            long messageCallbackHandle, IErrorMessageCallback messageCallback,
            String applicationPath, String storagePath, String cachePath, String libraryPath,
            String versionName, int versionCode, String manufacturer, String model,
            String deviceDescription, String locale) {
        Meetings meetings = Meetings.get();
        meetings.sessionStarted.connect(sessionCallback);
        meetings.incomingSession.connect(incomingCallback);
        meetings.messages.connect(messageCallback);
        CoreSettings.get().open(new File(storagePath));
        Installation installation = Core.get(application);
        installation.storagePath = storagePath;
        installation.versionName = versionName;
        installation.versionCode = versionCode;
        installation.locale = locale;
    }

    @Implementation
    public static long TVApplicationAndroidBlizzWrapper_GetNetworkControl(long application, TVApplicationAndroidBlizzWrapper self) {
        return Core.add(Network.get());
    }
}
