/*
 * Lets a page report a menu resource for the given action bar.
 */
package app.ui;

import android.support.v7.app.ActionBar;
import android.support.annotation.NonNull;

public interface ToolbarMenuProvider {
    int getMenuResource(@NonNull ActionBar actionBar);
}
