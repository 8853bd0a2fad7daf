/*
 * Shows toasts and builds, posts and cancels system notifications through static methods that
 * share one Context stored by setContext. A toast request from any thread is wrapped in a task for
 * TaskExecutor.MAIN, which creates the toast through obtainToast and shows it. The public build
 * methods all lead into buildNotification. They differ in the Intent they attach, whether a
 * big-text style is added and whether priority is lowered. setContext must run before any method
 * that reads the stored context; only showToast and showToastRes check it for null.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

public class AppNotificationManager
{
  /**
   * Read by every method here that does not take its own Context argument.
   */
  private static Context context;
  /**
   * Created on the first toast request below API level 26 and kept for every later request.
   */
  private static Toast cachedToast;
  private static Toast spareToast;
  
  public static void setContext(Context appContext)
  {
    context = appContext;
  }
  
  private static boolean isLegacyAndroid()
  {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
  }
  
  /**
   * Uses the stored context; when none is set it logs an error and shows nothing instead of
   * throwing.
   */
  public static void showToast(String message)
  {
    if (context == null)
    {
      Logger.error("TVNotificationManager", "message: could not show toast. No context available");
      return;
    }
    postToast(context, message, Toast.LENGTH_LONG);
  }
  
  public static void showToastIn(Context toastContext, String message)
  {
    postToast(toastContext, message, Toast.LENGTH_LONG);
  }
  
  public static void showToastRes(int messageId)
  {
    if (context == null)
    {
      Logger.error("TVNotificationManager", "message: could not show toast. No context available");
      return;
    }
    showToastResDuration(context, messageId, Toast.LENGTH_LONG);
  }
  
  public static void showToastResIn(Context toastContext, int messageId)
  {
    showToastResDuration(toastContext, messageId, Toast.LENGTH_LONG);
  }
  
  /**
   * Resolves the string resource on the calling thread, then hands the text to postToast.
   */
  public static void showToastResDuration(Context toastContext, int messageId, int duration)
  {
    postToast(toastContext, toastContext.getString(messageId), duration);
  }
  
  /**
   * The toast is built and shown inside the task submitted to TaskExecutor.MAIN, not on the
   * calling thread; the final parameters are what the anonymous Runnable captures.
   */
  public static void postToast(final Context toastContext, final String message, final int duration)
  {
    TaskExecutor.MAIN.submit(new Runnable()
    {
      @Override
      public void run()
      {
        Toast toast = AppNotificationManager.obtainToast(message, duration, toastContext);
        toast.show();
      }
    });
  }
  
  // Below API level 26 a single toast instance is reused and only its text is replaced.
  static Toast obtainToast(String message, int duration, Context toastContext)
  {
    if (isLegacyAndroid()) {
      return getCachedToast(message, duration, toastContext);
    }
    return makeToast(message, duration, toastContext);
  }
  
  /**
   * The first call creates the toast with the given duration and context; later calls only swap
   * the text, so a later LENGTH_SHORT request still shows with the first request's duration.
   */
  private static Toast getCachedToast(String message, int duration, Context toastContext)
  {
    if (cachedToast == null)
    {
      cachedToast = makeToast(message, duration, toastContext);
      return cachedToast;
    }
    updateToastText(cachedToast, message);
    return cachedToast;
  }
  
  private static Toast makeToast(String message, int duration, Context toastContext)
  {
    return Toast.makeText(toastContext, message, duration);
  }
  
  private static void updateToastText(Toast toast, String message)
  {
    toast.setText(message);
  }
  
  /**
   * Attaches the caller's Intent as is, with no big-text style and no lowered priority.
   */
  public static Notification buildNotificationWithIntent(String title, String details, String text, int icon, boolean ongoing, Intent intent, int requestCode, NotificationChannelType type)
  {
    return buildNotification(title, details, text, icon, false, ongoing, intent, requestCode, type, false);
  }
  
  /**
   * Opens the app's launch activity; it passes no details and asks for low priority, so the
   * notification carries only title and text.
   */
  public static Notification buildSimpleNotification(String title, String text, int icon, boolean ongoing, int requestCode, NotificationChannelType type)
  {
    return buildLaunchIntentNotification(title, null, text, icon, false, ongoing, requestCode, type, true);
  }
  
  /**
   * Opens the app's launch activity and adds a big-text style that holds the title and details.
   */
  public static Notification buildLaunchNotification(String title, String details, String text, int icon, boolean ongoing, int requestCode, NotificationChannelType type)
  {
    return buildLaunchIntentNotification(title, details, text, icon, true, ongoing, requestCode, type, false);
  }
  
  private static Notification buildLaunchIntentNotification(String title, String details, String text, int icon, boolean expanded, boolean ongoing, int requestCode, NotificationChannelType type, boolean lowPriority)
  {
    // Looks up the launcher Intent of this app's own package; NEW_TASK lets it start from a
    // notification, and SINGLE_TOP reuses the activity if it is already on top.
    PackageManager packageManager = context.getPackageManager();
    String packageName = context.getPackageName();
    
    Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    
    return buildNotification(title, details, text, icon, expanded, ongoing, launchIntent, requestCode, type, lowPriority);
  }
  
  private static Notification buildNotification(String title, String details, String text, int icon, boolean expanded, boolean ongoing, Intent intent, int requestCode, NotificationChannelType type, boolean lowPriority)
  {
    // FLAG_CANCEL_CURRENT drops any earlier PendingIntent matching this requestCode and Intent, so
    // new extras replace old ones instead of being ignored.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    
    long now = System.currentTimeMillis();
    
    NotificationBuilders.Builder builder = new NotificationBuilders.Builder(context, type.getChannelId());
    builder.setIcon(icon);
    builder.setText(text);
    builder.setTime(now);
    // Details are optional; buildSimpleNotification passes null, so no detail line is set.
    if (details != null) {
      builder.setDetails(details);
    }
    builder.setTitle(title);
    builder.setIntent(pendingIntent);
    // Auto-cancel removes the notification when the user taps it.
    builder.setAutoCancel(true);
    builder.setOngoing(ongoing);
    // Low priority is applied only when requested and only on API level 21 or higher.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (lowPriority)) {
      builder.setPriority(NotificationCompat.PRIORITY_LOW);
    }
    if (expanded)
    {
      // The expanded style repeats the title and uses the details as its body text.
      NotificationBuilders.TextStyle style = new NotificationBuilders.TextStyle();
      style.setTitle(title);
      style.setText(details);
      builder.setStyle(style);
    }
    return builder.build();
  }
  
  public static void showNotification(Notification notification, int notificationId)
  {
    // On Android TV devices from API level 21, the notification becomes a recommendation before it
    // is posted; elsewhere it is posted unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
      DeviceCapabilities deviceCapabilities = new DeviceCapabilities(AppContext.get());
      if (deviceCapabilities.isAndroidTv()) {
        applyRecommendationStyle(notification);
      }
    }
    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      // Posting with an id that is already in use replaces the earlier notification with that id.
      notificationManager.notify(notificationId, notification);
    } else {
      Logger.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
    }
  }
  
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private static void applyRecommendationStyle(Notification notification)
  {
    // Mutates the passed Notification in place: it sets the recommendation category, a large icon
    // decoded from resources and the accent color.
    notification.category = Notification.CATEGORY_RECOMMENDATION;
    notification.largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.tv_icon_recommendation);
    notification.color = context.getResources().getColor(R.color.tv_colorRecommendation);
  }
  
  public static void removeNotification(int notificationId)
  {
    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      // Cancels by the same id that was given to showNotification.
      notificationManager.cancel(notificationId);
    } else {
      Logger.error("TVNotificationManager", "removeNotification: NotificationManager is NULL");
    }
  }
}
