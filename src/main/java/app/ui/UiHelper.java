package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Collection of static helper functions for UI tasks.
 */
public class UiHelper {

    /**
     * Searches the group (recursively) for EditTexts and tries to hide the soft keyboard for them.
     * @return <code>true</code>, if a keyboard could be hidden
     */
	@Deprecated
    public static boolean hideKeyboardInGroup(ViewGroup viewGroup) {
        // A null group is logged and yields false.
        if (viewGroup == null) {
            Logger.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - viewgroup is null!");
            return false;
        }

        int numChildren = viewGroup.getChildCount();
        // Searches depth-first and stops at the first EditText whose keyboard could be hidden.
        for (int i = 0; i < numChildren; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText) {
                if (hideKeyboard((EditText)child)) {
                    return true;
                }
            }
            else if (child instanceof ViewGroup) {
                if (hideKeyboardInGroup((ViewGroup) child)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Deprecated
    public static boolean hideKeyboard(EditText editText) {
        return hideKeyboard((View) editText);
    }

    public static boolean hideKeyboard(View view) {
        if (view == null) {
            Logger.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!");
            return false;
        }
        // The input method service is looked up through the application context. The result of
        // hideSoftInputFromWindow is returned as is.
        InputMethodManager keyboard = (InputMethodManager) view.getContext().
                getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when no activity is tracked or the tracked one has lost window focus.
     */
    public static boolean isAppWindowUnfocused() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        return (activity == null || !activity.hasWindowFocus());
    }

    /**
     * Opens the home screen.
     * @return boolean, true if the home Intent could be started.
     */
    public static boolean goToHomeScreen (Context context) {
        // Returns false when no activity handles the home intent.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);

        try {
            context.startActivity(homeIntent);
            return true;
        }
        catch (ActivityNotFoundException ex) {
            return false;
        }
    }

    /**
     * Passes the content description of the view to the accessibility helper again.
     *
     * @param view The view whose content description is to be re-read
     */
    public static void announceContentDescription(View view) {
        final CharSequence origContentDesc = view.getContentDescription();
        view.announceForAccessibility(origContentDesc);
    }

    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            // Without an activity, this falls back to the system dimension, or 0 if it is not
            // defined.
            int resourceID = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            return resourceID != 0 ? Resources.getSystem().getDimensionPixelSize(resourceID) : 0;
        }
        Rect rect= new Rect();
        // Needs the window's decor view to exist already. The result is the top of the window's
        // visible frame.
        activity.getWindow().peekDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }
}
