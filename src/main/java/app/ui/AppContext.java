package app.ui;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. BaseApplication sets it
 * first thing in onCreate.
 */
public final class AppContext {

    private static Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Object getSystemService(String name) {
        return context.getSystemService(name);
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }
}
