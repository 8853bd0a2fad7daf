/*
 * Installs a Toolbar from the host's layout as its support action bar, then shows or hides the
 * home-up arrow.
 */
package app.ui;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class ToolbarController {
    private final ToolbarActivity host;
    public ToolbarController(ToolbarActivity host) {
        this.host = host;
    }

    public void setupToolbar(int id, boolean homeUpVisible) {
        attachToolbar(id);
        setHomeUpEnabled(homeUpVisible);
    }

    private void attachToolbar(int resourceId) {
        Toolbar tb = (Toolbar) host.findViewById(resourceId);
        host.setSupportActionBar(tb);
    }

    public void setHomeUpEnabled(boolean enabled) {
        ActionBar actionBar = host.getSupportActionBar();
        // When the host has no action bar there is nothing to toggle, so the call does nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
