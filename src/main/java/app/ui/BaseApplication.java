/*
 * Abstract application base that runs a fixed start-up sequence in onCreate. It loads the native
 * library and logging first, then initializes preferences and the native extension, applies
 * first-run defaults, checks a stored build version to run one-time migrations, and adjusts
 * device-identifier settings. It then creates notification channels on API 26 and later, and
 * finally starts the network and visibility tracking. Subclasses supply network start and stop,
 * the messages view model, and the general channel's id, importance and configuration through
 * abstract hooks. The first-run check, the version check and the credential migration all read
 * through PreferencesHolder, so its init has to come before them.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.ixnevan.blizz.market.R;
import com.ixnevan.corelib.logging.NativeLogger;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.NativeResources;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.statistics.AndroidStartStatistics;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.IIPCMessagesViewModel;

import java.io.File;
import java.util.Locale;
import java.util.Random;

public abstract class BaseApplication extends Application {

    /**
     * Last locale seen, starting from the process default; onConfigurationChanged compares against
     * it so NativeResources.setLocale runs only when the locale really differs.
     */
    private Locale currentLocale = Locale.getDefault();

    @Override
    public void onCreate() {
        super.onCreate();

        // Loaded before the native logger and the other native-backed calls below; the listener
        // only forwards loader messages to logcat under a fixed tag.
        LibraryLoader.setLogger(new LibraryLoader.Listener() {
            @Override
            public void onLog(String message) {
                Log.d("ReLinker", message);
            }
        }).loadLibrary(getApplicationContext(), "gnustl_shared");
        AppContext.init(getApplicationContext());
        AppInitializer.init(this);
        // The external files directory is used only when it is available and exists; otherwise
        // setLogDirectory is skipped and the native logger gets whatever Logger.getLogDirectory
        // reports.
        File logDir = getApplicationContext().getExternalFilesDir(null);
        if (logDir != null && logDir.exists()) {
            Logger.setLogDirectory(logDir.getPath());
        }
        Logger.setNativeLogger(new NativeLogger(Logger.getLogDirectory(getApplicationContext())));
        Logger.info("App startup", "TeamViewer startup");

        NotificationHelper.setContext(getApplicationContext());
        // Must be initialized before isFirstStart and the version check below, which both read
        // through it.
        PreferencesHolder.init(getApplicationContext());
        initLogging();

        // Called only for its side effect; the returned directory is not used.
        getFilesDir();

        initNativeLib();
        CustomSettingsLoader.load(this);

        // Check for first run
        boolean firstStart = isFirstStart();
        // firstStart was captured before BUILD_VERSION is written below; reading it afterwards
        // would always see a non-empty store. On a first start with a large screen, touch input
        // and best-fit resolution become defaults, committed synchronously.
        if(firstStart && new DeviceCapabilities(getApplicationContext()).isLargeScreen()) {
            SharedPreferences.Editor editor = PreferencesHolder.getPreferences().edit();
            editor.putString("INPUT_METHOD", InputMethod.Touch.name());
            editor.putString("PREFERRED_RESOLUTION", ResolutionPreference.BestFit.name());
            editor.commit();
        }

        // Check for update
        SharedPreferences preferences = PreferencesHolder.getPreferences();
        // A missing key reads as 0, so it counts as older than 15. Example: stored 0 is rewritten
        // as 15 and, unless this is a first start, migrateOnVersionChange(0, 15) runs; stored 15
        // skips everything. The new version is written before the migration runs.
        int currentVersion = preferences.getInt("BUILD_VERSION", 0);
        if (currentVersion < 15) {
            preferences.edit().putInt("BUILD_VERSION", 15).apply();
            // A first start has no older data, so only existing installs migrate.
            if (!firstStart) {
                migrateOnVersionChange(currentVersion, 15);
            }
        }

        VersionInfoLogger.logVersionInfo();
        MemoryLogger.getInstance().logMemoryInfo();

        cleanupOldSessions();

        Logger.info("App startup", "Network startup");

        // Return value intentionally unused
        BackendFactoryAndroid.GetFrontendDispatcher();

        new DeviceCapabilities(getApplicationContext()).logCapabilities();

        // Channel APIs exist only from API 26; the @TargetApi methods called from here rely on
        // this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels();
        }

        initNetwork();
        // The visibility listener is attached only when the subclass returns a messages view
        // model; a null return leaves the activity state source without one here.
        ActivityStateSource activityStateSource = ActivityTracker.getInstance();
        IIPCMessagesViewModel messagesViewModel = createMessagesViewModel(activityStateSource);
        if (messagesViewModel != null) {
            activityStateSource.setStateListener(new VisibilityListener(messagesViewModel));
        }
        StatisticsReporter.reportStatistics();
        AndroidStartStatistics.recordStart(this);
    }

    /**
     * Sets bit 1 of the MID force-update setting when the device id check matches and the stored
     * MID version is below 2. The OR keeps other bits: a stored 2 becomes 3, a stored 1 stays 1.
     */
    private void cleanupOldSessions() {
        // Force a MID update when the id is all zeros and the MID version is still below 2
        if ("000000000000".equals(DeviceIds.getMacAddress()) &&
            Settings.getInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_VERSION) < 2) {
            Logger.warn("TVApplication", "Forcing MID version update");
            int forceMidUpdate = 1;
            forceMidUpdate |= Settings.getInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_FORCE_UPDATE);
            Settings.setInt(Settings.Scope.MACHINE, ServerSettingKeys.P_MID_FORCE_UPDATE, forceMidUpdate);
        }
    }

    /**
     * Being final, this lets subclasses take part in shutdown only through shutdownNetwork, which
     * runs after the initializer and singletons are torn down.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
        Logger.info("TVApplication", "TeamViewer shutdown");

        AppInitializer.shutdown();
        SingletonManager.destroy();
        shutdownNetwork();
    }

    /**
     * Base initialization always runs; an extension is loaded only when one is found for this
     * context, otherwise nothing more happens.
     */
    protected void initNativeLib() {
        NativeLibTvExt.initialize();

        NativeLibTvExt.Extension extLib = NativeLibTvExt.findExtension(getApplicationContext());
        if (extLib != null) {
            NativeLibTvExt.loadExtension(extLib);
        }
    }

    /**
     * The toast text depends on the current connection mode: RemoteControl gets its own warning,
     * every other mode the generic low-memory text.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Logger.warn("TVApplication", "Android reported low memory");

        int resId;
        switch (ActiveSessionManager.getInstance().getCurrentConnectionMode()) {
            case RemoteControl:
                resId = R.string.tv_warningMessage_LowOnMemoryInRemoteControlSession;
                break;
            default:
                resId = R.string.tv_warningMessage_LowOnMemory;
                break;
        }
        NotificationHelper.showToastRes(resId);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.info("TVApplication", "Configuration changed");

        // currentLocale is updated before forwarding, so later callbacks with the same locale are
        // ignored.
        if (!newConfig.locale.equals(currentLocale)) {
            currentLocale = newConfig.locale;
            NativeResources.setLocale(newConfig.locale);
        }
    }

    /**
     * First start means the whole default preference store is empty, so any key written by an
     * earlier run, including BUILD_VERSION, ends first-start status.
     */
    private boolean isFirstStart() {
        return PreferencesHolder.getPreferences().getAll().isEmpty();
    }

    /**
     * Each threshold step runs only when the update crosses it: oldVersion below and newVersion at
     * or above. Example: (1000, 2000) crosses 1969 and rotates logs, but not 3658 or 3846. With
     * legacy credentials on, the plain-preference blanking runs on every call, whether or not the
     * 3846 step ran.
     */
    private void migrateOnVersionChange(int oldVersion, int newVersion) {
        if (oldVersion < 1969 && newVersion >= 1969) {
            Logger.rotateLogs();
            Logger.info("App startup", "log files rotated due update");
        }

        if (AppConfig.useLegacyCredentials) {
            if (oldVersion < 3846 && newVersion >= 3846) {
                migrateCredentials();

            }
            // Clear the stored password and account name
            PreferencesHolder.getPreferences().edit()
                    .putString("PL_PASSWORD", "")
                    .putString("PL_ACCOUNTNAME", "")
                    .commit();
        }

        if (!AppConfig.keepDeviceIdentifiers && oldVersion < 3658 && newVersion >= 3658) {
            Logger.info("TVApplication", "Removing obsolete device identifiers.");

            // Generate new non-zero client IC
            Random r = new Random();
            int clientIC;
            do {
                clientIC = r.nextInt();
            } while(clientIC == 0);
            Settings.setInt(Settings.Scope.MACHINE, ServerSettingKeys.P_CLIENT_IC, clientIC);

            // Reset the registered client ID
            Settings.setInt(Settings.Scope.MACHINE, ServerSettingKeys.P_REGISTERED_CLIENT_ID, 0);
        }
    }

    /**
     * Moves login data from the encrypted store into user-scoped settings and blanks the encrypted
     * entries. A missing auto-login flag defaults to true, which maps to the KeepMeSignedIn flag,
     * else 0. The token and token id are copied only when auto-login is on, the id parses to a
     * positive number, and both token and account name are non-empty; otherwise they are just
     * cleared.
     */
    private void migrateCredentials() {
        Logger.info("TVApplication", "Version update: Migrating credentials.");

        EncryptedPreferences securePreferences = EncryptedPreferences.getInstance();

        boolean useAutoLogin = PreferencesHolder.getPreferences()
                .getBoolean("PL_AUTO_LOGIN", true);
        if (useAutoLogin) {
            Settings.setInt(Settings.Scope.USER, UserSettingKeys.P_BUDDY_LOGINFLAGS, LoginOption.KeepMeSignedIn.getFlag());
        } else {
            Settings.setInt(Settings.Scope.USER, UserSettingKeys.P_BUDDY_LOGINFLAGS, 0);
        }

        String username = securePreferences.getString("PL_ACCOUNTNAME", "");

        // migrate the account name if it is not empty
        if (!HelperFuncs.isEmpty(username)) {
            Settings.setString(Settings.Scope.USER, UserSettingKeys.P_BUDDY_LOGINNAME, username);
            // remove the account name from the secure preferences
            securePreferences.putString("PL_ACCOUNTNAME", "");
        }

        String token = securePreferences.getString("PL_TOKEN", "");
        if (!HelperFuncs.isEmpty(token)) {
            // remove the token from the secure preferences
            securePreferences.putString("PL_TOKEN", "");
        }

        // The default "0" gives tokenId 0, which fails the later tokenId > 0 check. A non-numeric
        // value such as "abc" is logged and also leaves tokenId at 0. The entry is reset to "0"
        // before parsing, so a bad value is discarded either way.
        String tokenIdStr = securePreferences.getString("PL_TOKEN_ID", "0");
        int tokenId = 0;
        if (!HelperFuncs.isEmpty(tokenIdStr)) {
            // remove the token id from the secure preferences
            securePreferences.putString("PL_TOKEN_ID", "0");
            try {
                tokenId = Integer.parseInt(tokenIdStr);
            }
            catch (NumberFormatException e) {
                Logger.error("TVApplication", "Failed to evaluate token Id. ");
            }
        }

        // migrate token and token id if auto login is on and token, token id and account name are set
        if (useAutoLogin && tokenId > 0 && !HelperFuncs.isEmpty(token) && !HelperFuncs.isEmpty(username)) {
            Settings.setInt(Settings.Scope.USER, UserSettingKeys.P_BUDDY_LOGINTOKENID, tokenId);
            Settings.setString(Settings.Scope.USER, UserSettingKeys.P_BUDDY_LOGINTOKEN, token);
        }
    }

    private void initLogging() {
        LogInitializer.init();
    }

    /**
     * Creates the general channel first, then the subclass's required channels, then its optional
     * ones.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannels() {
        createGeneralNotification();
        createChannels();
        createChannelsExtra();
    }

    /**
     * The subclass's id and importance feed the builder, and configureChannel adjusts it before
     * createChannel, so any configuration has to happen inside that hook.
     */
    private void createGeneralNotification() {
        NotificationChannelBuilder generalNotificationBuilder = new NotificationChannelBuilder(
                this, NotificationChannelType.GENERAL_NOTIFICATION, getChannelId(), getChannelImportance());
        configureChannel(generalNotificationBuilder);
        generalNotificationBuilder.createChannel();
    }

    // Optionally may be overridden by concrete implementations
    @TargetApi(Build.VERSION_CODES.O)
    protected void createChannelsExtra() {}

    /**
     * initNetwork runs near the end of onCreate, after the channels exist; shutdownNetwork runs
     * last in onTerminate; createMessagesViewModel may return null to skip visibility tracking.
     */
    protected abstract void initNetwork();
    protected abstract void shutdownNetwork();
    protected abstract IIPCMessagesViewModel createMessagesViewModel(ActivityStateSource activityStateSource);

    @TargetApi(Build.VERSION_CODES.O)
    protected abstract String getChannelId();
    @TargetApi(Build.VERSION_CODES.O)
    protected abstract int getChannelImportance();
    @TargetApi(Build.VERSION_CODES.O)
    protected abstract void configureChannel(NotificationChannelBuilder builder);
    @TargetApi(Build.VERSION_CODES.O)
    protected abstract void createChannels();

    /**
     * Passes background and foreground changes from the activity state source to the messages view
     * model; onCreate only creates it with a non-null model.
     */
    static class VisibilityListener implements ActivityStateListener {

        private final IIPCMessagesViewModel viewModel;

        VisibilityListener(IIPCMessagesViewModel messagesViewModel) {
            this.viewModel = messagesViewModel;
        }

        @Override
        public void onVisibilityChanged(boolean inBackground) {
            if (inBackground) {
                viewModel.SetAppVisibilityBackground();
            }
            else {
                viewModel.SetAppVisibilityForeground();
            }
        }
    }
}
