package com.ixnevan.fcm.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.ui.Logger;
import app.PushMessage;
import app.PushMessageListener;
import app.PushMessageListeners;

public class FcmListenerService extends FirebaseMessagingService {
  @Override
  public void onDeletedMessages()
  {
    super.onDeletedMessages();
    Logger.debug("FcmListenerService", "onDeletedMessages called!");
  }

  /**
   * Every listener receives the data in turn; an exception from one stops delivery to the rest.
   */
  @Override
  public void onMessageReceived(PushMessage message)
  {
    for (PushMessageListener callback : PushMessageListeners.getListeners()) {
      callback.onPushMessage(message.getData());
    }
  }
}
