/*
 * Receives push messages and hands each message's data map to every listener from
 * PushMessageDispatcher, while deleted-message notices are only logged.
 */
package com.ixnevan.fcm.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.ui.Logger;
import app.ui.PushMessageDispatcher;
import app.ui.PushMessageListener;

public class FcmListenerService extends FirebaseMessagingService {
  @Override
  public void onDeletedMessages()
  {
    super.onDeletedMessages();
    Logger.debug("FcmListenerService", "onDeletedMessages called!");
  }

  @Override
  public void onMessageReceived(RemoteMessage message)
  {
    // An exception from one listener skips the listeners after it.
    for (PushMessageListener callback : PushMessageDispatcher.getListeners()) {
      callback.onPushMessage(message.getData());
    }
  }
}
