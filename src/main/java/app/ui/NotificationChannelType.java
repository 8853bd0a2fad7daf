/*
 * Maps each notification category to a fixed channel id string, used both when creating the
 * channel and when building notifications for it.
 */
package app.ui;

public enum NotificationChannelType
{
  GENERAL_NOTIFICATION("TV_GENERAL_NOTIFICATION_CHANNEL"),  CHAT_NOTIFICATION("TV_CHAT_MESSAGES_NOTIFICATION_CHANNEL"),  SESSION_NOTIFICATION("TV_SESSION_NOTIFICATION_CHANNEL"),  SILENT_NOTIFICATION("TV_SILENT_NOTIFICATION_CHANNEL");
  
  private String channelId;
  
  private NotificationChannelType(String channelId)
  {
    this.channelId = channelId;
  }
  
  public String getChannelId()
  {
    return this.channelId;
  }
}
