/*
 * Runs push registration work in the background, where enqueueRegistration queues a REGISTRATION
 * intent and onHandleWork applies its action to each wrapper from PushRegistrations, then notifies
 * the registration callback if one is set. Registration fetches the current push token and makes
 * two native calls per wrapper, creating the push registration before registering the client,
 * while deletion destroys each wrapper's registration.
 */
package com.ixnevan.fcm.services;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnevan.fcm.swig.BaseRegistrationWrapper;

import java.util.List;
import java.util.Locale;

import app.ui.Logger;
import app.ui.PushRegistrations;
import app.ui.RegistrationCallback;

public class RegistrationJobIntentService extends JobIntentService {
  @SuppressWarnings("SameParameterValue")
  public static void enqueueWork(Context context, Intent intent)
  {
    // Every enqueue uses job id 1000, so all of this work shares one job queue.
    enqueueWork(context, RegistrationJobIntentService.class, 1000 /* job id */, intent);
  }

  public static void enqueueRegistration(Context context)
  {
    Intent intent = new Intent(context, RegistrationJobIntentService.class);
    intent.setAction("com.ixnevan.fcm.services.action.REGISTRATION");
    enqueueWork(context, intent);
  }

  @Override
  public void onHandleWork(Intent intent)
  {
    // A null intent returns before the callback is notified.
    if (intent == null) {
      Logger.error("RegistrationJobIntentService", "Service restarted");
      return;
    }

    List<BaseRegistrationWrapper> wrappers = PushRegistrations.getWrappers();
    // With no wrappers the callback is not notified either.
    if (wrappers.isEmpty()) {
      Logger.warning("RegistrationJobIntentService", "Registration not possible");
      return;
    }
    for (BaseRegistrationWrapper registrationWrapper : wrappers) {
      final String action = intent.getAction();
      if (action != null) {
        switch (action) {
          case "com.ixnevan.fcm.services.action.REGISTRATION":
            // Fetched again for each wrapper rather than once per job.
            final String pushNotificationToken = FirebaseInstanceId.getInstance().getToken();
            if (isTokenInvalid(pushNotificationToken)) {
              Logger.warning("RegistrationJobIntentService", "Token invalid");
              // Only this wrapper is skipped, and the callback below still fires even when every
              // token was invalid.
              continue;
            }
            registerToken(registrationWrapper, pushNotificationToken);
            break;
          case "com.ixnevan.fcm.services.action.DELETION":
            registrationWrapper.DestroyPushNotificationRegistration();
            Logger.info("RegistrationJobIntentService", "Push notification unregistered");
            break;
          default:
            Logger.warning("RegistrationJobIntentService", "Unknown action");
            break;
        }
      }
      else {
        Logger.warning("RegistrationJobIntentService", "No action");
      }
    }
    final RegistrationCallback callback = PushRegistrations.getCallback();
    if (callback != null) {
      callback.onRegistrationFinished();
    }
  }

  private boolean isTokenInvalid(String token)
  {
    return (token == null) || token.isEmpty();
  }

  private void registerToken(BaseRegistrationWrapper registrationWrapper, String pushNotificationToken)
  {
    final boolean isRegistered =
      registrationWrapper.CreatePushNotificationRegistration(pushNotificationToken, Locale.getDefault().getLanguage());
    if (isRegistered) {
      // The client is registered only after the push registration succeeds, and neither step is
      // retried here.
      if (registrationWrapper.RegisterClient(pushNotificationToken)) {
        Logger.info("RegistrationJobIntentService", "Firebase refreshed token");
      }
      else {
        Logger.warning("RegistrationJobIntentService", "Client registration failed");
      }
    }
    else {
      Logger.warning("RegistrationJobIntentService", "Push notification registration failed");
    }
  }
}
