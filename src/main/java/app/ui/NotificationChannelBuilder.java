/*
 * Collects the settings of one notification channel and registers that channel with the system
 * NotificationManager. The channel id comes from the NotificationChannelType, which is the same id
 * buildNotification passes to the notification builder. On API levels below 26, createChannel does
 * nothing.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannelBuilder
{
  private final Context context;
  private boolean lights;
  private boolean lightsEnabled = false;
  private final String name;
  private final int importance;
  private String description;
  private final NotificationChannelType type;
  private boolean showBadge = true;
  private boolean vibrate;
  private boolean vibrationEnabled = false;
  
  public NotificationChannelBuilder(Context context, NotificationChannelType type, String name, int importance)
  {
    this.context = context;
    this.type = type;
    this.name = name;
    this.importance = importance;
  }
  
  public NotificationChannelBuilder setDescription(String description)
  {
    this.description = description;
    return this;
  }
  
  @TargetApi(Build.VERSION_CODES.O)
  public void createChannel()
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(buildChannel());
      }
    }
  }
  
  @TargetApi(Build.VERSION_CODES.O)
  NotificationChannel buildChannel()
  {
    NotificationChannel channel = new NotificationChannel(this.type.getChannelId(), this.name, this.importance);
    // The description is set only when HelperFuncs.isEmpty returns false for it.
    if (!HelperFuncs.isEmpty(this.description)) {
      channel.setDescription(this.description);
    }
    channel.setShowBadge(this.showBadge);
    // Vibration and lights are passed on only when their enabled flags are true; otherwise the
    // channel keeps the platform defaults.
    if (this.vibrationEnabled) {
      channel.enableVibration(this.vibrate);
    }
    if (this.lightsEnabled) {
      channel.enableLights(this.lights);
    }
    return channel;
  }
}
