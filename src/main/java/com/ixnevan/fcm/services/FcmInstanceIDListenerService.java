/*
 * On a push token refresh, logs it and queues a registration job so that the new token gets
 * registered.
 */
package com.ixnevan.fcm.services;

import com.google.firebase.iid.FirebaseInstanceIdService;

import app.ui.Logger;

public class FcmInstanceIDListenerService extends FirebaseInstanceIdService {
  @Override
  public void onTokenRefresh()
  {
    Logger.info("FcmInstanceIdService", "Token refresh required");
    RegistrationJobIntentService.enqueueRegistration(this);
  }
}
