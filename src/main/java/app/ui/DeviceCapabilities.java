/*
 * Answers questions about the device's display and system UI from a given Context: screen size and
 * diagonal, hardware menu key, TV mode, navigation bar and recents button. Values come from
 * DisplayMetrics, system services, system boolean resources looked up by name, and reflective
 * calls into hidden framework classes. The tri-state queries return Unknown, rather than throwing,
 * when one of their caught lookup exceptions occurs. logCapabilities runs the main queries once
 * and logs each result.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.HelperFuncs.TriState;

public class DeviceCapabilities {

    private final String LOGTAG = "LocalConstraints";
    private Context context;

    public DeviceCapabilities(Context context) {
        this.context = context;
    }

    public void logCapabilities() {
        Point realScreenResolution = getRealScreenSize();
        Logger.info(LOGTAG, "Display is " + realScreenResolution.x + "x" + realScreenResolution.y);
        Logger.info(LOGTAG, "ScreenDiagonal is " + getScreenDiagonal());
        Logger.info(LOGTAG, "HardwareMenuButton is " + hasHardwareMenuButton());
        Logger.info(LOGTAG, "AndroidTV is " + isAndroidTv());
        Logger.info(LOGTAG, "NavigationBar is " + getNavigationBarState());
        Logger.info(LOGTAG, "RecentApps is " + getRecentAppsState());
    }
    /**
     *
     * @return Screen diagonal in inches
     */
    public double getScreenDiagonal() {
        // Physical size uses xdpi and ydpi unless xdpi is more than 25% away from densityDpi, in
        // which case both axes use densityDpi. For example, take 1080x1920 pixels with xdpi and
        // ydpi of 400 and densityDpi of 480. The factor is about 0.83, so xdpi and ydpi are kept,
        // giving 2.7 by 4.8 inches and a diagonal of about 5.5 inches.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double widthInches = metrics.widthPixels / metrics.xdpi;
        double heightInches = metrics.heightPixels / metrics.ydpi;
        double dpiFactor = Math.abs(metrics.xdpi / metrics.densityDpi);
        if (dpiFactor > 1.25D || dpiFactor < 0.75D) {
            widthInches = (double) metrics.widthPixels / metrics.densityDpi;
            heightInches = (double) metrics.heightPixels / metrics.densityDpi;
        }
        return Math.sqrt(widthInches * widthInches + heightInches * heightInches);
    }

    public boolean isLargeScreen() {
        // A screen counts as large only when its diagonal is above 6.5 inches, so the 5.5-inch
        // example above is not large.
        return getScreenDiagonal() > 6.5D / 1.0D;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public boolean hasHardwareMenuButton() {
        return ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     *
     * @return Unknown, No or Yes depending on whether a navigation bar is present
     */
    public HelperFuncs.TriState getNavigationBarState() {
        // From API 17 the hidden window manager query is used. Older versions read the
        // config_showNavigationBar system resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return queryNavigationBarViaWindowManager();
        } else {
            return hasNavigationBarResource();
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private HelperFuncs.TriState hasRecentsResource() {
        return getBoolResourceState("config_hasRecents");
    }
    private HelperFuncs.TriState hasNavigationBarResource() {
        return getBoolResourceState("config_showNavigationBar");
    }

    private HelperFuncs.TriState getBoolResourceState(String resName) {
        try {
            Resources res = Resources.getSystem();
            // getIdentifier returns 0 for an unknown name, and getBoolean on id 0 throws
            // NotFoundException. That case yields Unknown.
            int id = res.getIdentifier(resName, "bool", "android");
            return context.getResources().getBoolean(id) ? TriState.Yes: TriState.No;
        } catch (Resources.NotFoundException ex) {
            Logger.warning(LOGTAG, "Could not find resource " + resName);
            return TriState.Unknown;
        }
    }

    /**
     * This method should only be called on android version SDK 17 or above
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private HelperFuncs.TriState queryNavigationBarViaWindowManager() {
        try {
            // android.view.WindowManagerGlobal.getWindowManagerService().hasNavigationBar()
            // Private API, accessed via reflection

            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            // The static getWindowManagerService and the interface method hasNavigationBar are
            // found by name, and the second is invoked on the service object the first returns.
            // Each of the four caught reflection failures is logged and falls through to Unknown.
            Method getWindowManagerService = windowManagerGlobalClass.getDeclaredMethod("getWindowManagerService");
            Object windowManagerGlobalObj = getWindowManagerService.invoke(null);

            Class<?> windowManagerClass = Class.forName("android.view.IWindowManager");
            Method hasNavigationBar = windowManagerClass.getDeclaredMethod("hasNavigationBar");
            boolean result = ((Boolean)hasNavigationBar.invoke(windowManagerGlobalObj)).booleanValue();
            return result ? TriState.Yes : TriState.No;
        } catch (ClassNotFoundException e) {
            Logger.warning(LOGTAG, "could not determine if the device has a navigation bar: ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.warning(LOGTAG, "could not determine if the device has a navigation bar: NoSuchMethodException");
        } catch (InvocationTargetException e) {
            Logger.warning(LOGTAG, "could not determine if the device has a navigation bar: InvocationTargetException");
        } catch (IllegalAccessException e) {
            Logger.warning(LOGTAG, "could not determine if the device has a navigation bar: IllegalAccessException");
        }

        return TriState.Unknown;
    }

    public HelperFuncs.TriState getRecentAppsState() {
        // Below API 21 the answer is No without any lookup. From API 21 the config_hasRecents
        // system resource is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return hasRecentsResource();
        } else {
            return TriState.No;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Point getRealScreenSize() {
        Point realScreenSize = new Point();
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // From API 17 getRealSize is called directly. Below that it is tried by reflection, and on
        // failure the DisplayMetrics width and height are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(realScreenSize);
        } else {
            boolean getRealSizeWorked = true;
            try {
                Method getRealSize = Display.class.getMethod("getRealSize", new Class[]{Point.class});
                getRealSize.invoke(display, new Object[]{realScreenSize});
            } catch (NoSuchMethodException e) {
                Logger.warning(LOGTAG, "getRealScreenResolution: NoSuchMethod ");
                getRealSizeWorked = false;
            } catch (IllegalArgumentException e) {
                Logger.warning(LOGTAG, "getRealScreenResolution: IllegalArgumentException");
                getRealSizeWorked = false;
            } catch (IllegalAccessException e) {
                Logger.warning(LOGTAG, "getRealScreenResolution: IllegalAccessException");
                getRealSizeWorked = false;
            } catch (InvocationTargetException e) {
                Logger.warning(LOGTAG, "getRealScreenResolution: InvocationTargetException");
                getRealSizeWorked = false;
            }

            if (!getRealSizeWorked) {
                realScreenSize.x = getScreenWidth();
                realScreenSize.y = getScreenHeight();
            }
        }

        return realScreenSize;
    }

    public boolean isAndroidTv() {
        return ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
