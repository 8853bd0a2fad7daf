/*
 * Sets up process-wide UI helpers, the native library with its session controller, push message
 * handling and the network controller. onCreate fills the static instance and installs the dialog
 * factory and dialog events. initNativeLib builds sessionController only when startup info is
 * available. initNetwork registers push wrappers and handlers, starts push registration, then
 * builds the NetworkController from sessionController's network control, so it needs initNativeLib
 * to have created sessionController first. The notification channel methods return or create the
 * channel names, descriptions and importance, and delete the silent channel.
 */
package com.ixnevan.blizz.market.application;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.os.Build;
import android.support.v7.app.AppCompatDelegate;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.application.TVApplicationAndroidBlizzWrapper;
import com.ixnevan.commonviewmodel.swig.ErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;
import com.ixnevan.fcm.services.RegistrationJobIntentService;
import com.ixnevan.fcm.swig.ChatMessageRegistrationWrapper;
import com.ixnevan.fcm.swig.MeetingInvitationRegistrationWrapper;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.helper.StringCompareHelper;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.IIPCMessagesViewModel;

import app.ui.ActivityStateSource;
import app.ui.AppLifecycleSource;
import app.ui.BaseApplication;
import app.ui.ChatNotificationHandler;
import app.ui.DefaultDialogBuilderFactory;
import app.ui.DefaultDialogEvents;
import app.ui.DialogFactoryProvider;
import app.ui.ErrorMessageHandler;
import app.ui.HelperFuncs;
import app.ui.IncomingSessionCallback;
import app.ui.MeetingInvitationHandler;
import app.ui.NetworkController;
import app.ui.NetworkEventSource;
import app.ui.NotificationChannelBuilder;
import app.ui.NotificationChannelType;
import app.ui.DialogEventsHolder;
import app.ui.SessionStartCallback;
import app.ui.UiLifecycleSource;
import app.ui.ActivityTracker;
import app.ui.PushServiceHelper;
import app.ui.PushMessageDispatcher;
import app.ui.PushRegistrations;

public class BlizzApplication extends BaseApplication
{
    /**
     * Created in initNativeLib only when NativeLibTvExt returns startup info, and null otherwise;
     * initNetwork reads its network control.
     */
    private TVApplicationAndroidBlizzWrapper sessionController;
    /**
     * Null until initNetwork has run, so getAppComponent returns null before that;
     * NetworkIntentReceiver reaches the controller through it.
     */
    private NetworkController appComponent;
    /**
     * Set in onCreate; getInstance returns null for any caller that runs before that.
     */
    private static BlizzApplication instance;
    /**
     * The three callbacks handed to sessionController.create are kept in fields for the lifetime
     * of this application object.
     */
    private ISessionDataSignalCallback sessionDataCallback;
    private IIntSignalCallback intSignalCallback;
    private ErrorMessageCallback errorMessageCallback;

    @Override
    public void onCreate()
    {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Static access from the broadcast receivers goes through this field, so it is assigned
        // during onCreate before any of them can use it.
        instance = this;

        StringCompareHelper.init();

        DialogFactoryProvider.setFactory(new DefaultDialogBuilderFactory());

        DialogEventsHolder.setInstance(new DefaultDialogEvents());
    }

    @Override
    public void initNetwork()
    {
        ActivityTracker activityTracker = ActivityTracker.getInstance();

        // Both push registration wrappers are added before the push service is initialized and
        // before the registration job is enqueued.
        PushRegistrations.add(new ChatMessageRegistrationWrapper());

        PushRegistrations.add(new MeetingInvitationRegistrationWrapper());

        PushMessageDispatcher.addHandler(new ChatNotificationHandler(this));
        PushMessageDispatcher.addHandler(new MeetingInvitationHandler());
        PushServiceHelper.initialize(this);

        RegistrationJobIntentService.enqueueRegistration(this);

        // Built after the push setup; sessionController must already exist here, because its
        // network control is passed in.
        appComponent = new NetworkController(getApplicationContext(), activityTracker, new UiLifecycleSource(), new NetworkEventSource(), new AppLifecycleSource(), sessionController.getNetworkControl());

        // Signalled only after appComponent exists, so code reacting to the start can reach the
        // controller.
        activityTracker.notifyAppStarted();
    }

    public NetworkController getAppComponent()
    {
        return appComponent;
    }

    public static BlizzApplication getInstance()
    {
        return instance;
    }

    @Override
    public void initNativeLib()
    {
        NativeLibTvExt.initialize();

        // A null result skips all native setup, which leaves sessionController and the callbacks
        // null.
        NativeLibTvExt.StartupInfo info = NativeLibTvExt.getStartupInfo(getApplicationContext());
        if(info != null)
        {
            sessionController = new TVApplicationAndroidBlizzWrapper();

            sessionDataCallback = new SessionStartCallback(this);
            intSignalCallback = new IncomingSessionCallback(this);
            errorMessageCallback = new ErrorMessageHandler(this);

            // Paths, version and device data come from the startup info, and the device
            // description comes from HelperFuncs; the callbacks receive session start, incoming
            // session and error events.
            sessionController.create(sessionDataCallback, intSignalCallback, errorMessageCallback, info.applicationPath, info.storagePath, info.cachePath, info.libraryPath, info.versionName, info.versionCode, info.manufacturer, info.model, HelperFuncs.getDeviceDescription(), info.locale);
        }
    }

    @Override
    public IIPCMessagesViewModel createMessagesViewModel(ActivityStateSource source)
    {
        // No messages view model is provided; null is returned for every source.
        return null;
    }

    /**
     * Nothing is torn down here.
     */
    @Override
    public void shutdownNetwork()
    {
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public String getChannelId()
    {
        // The channel id is the localized general channel name string.
        return getString(R.string.tv_general_notification_channel_name);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void configureChannel(NotificationChannelBuilder builder)
    {
        builder.setDescription(getString(R.string.tv_general_notification_channel_description));
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public int getChannelImportance()
    {
        return NotificationManager.IMPORTANCE_DEFAULT;
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void createChannels()
    {
        // Adds a separate chat channel with default importance, next to the general channel
        // described by the methods above.
        new NotificationChannelBuilder(this, NotificationChannelType.CHAT_NOTIFICATION, getString(R.string.tv_chat_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
                .setDescription(getString(R.string.tv_chat_channel_description))
                .createChannel();
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void createChannelsExtra()
    {
        // SILENT_NOTIFICATION is not used here. Need to remove / delete it.
        NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // getSystemService may return null, so the channel is deleted only when a manager is
        // available.
        if(notifManager != null)
            notifManager.deleteNotificationChannel(NotificationChannelType.SILENT_NOTIFICATION.getChannelId());
    }
}
