/*
 * A session screen counts as active when the session status model reports any session, or when the
 * activity being tracked as current is a session or incoming-session screen. In that case the
 * request is declined through the incoming-session model found for its id. Otherwise the
 * incoming-session screen is started with the request id as an extra.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ixnevan.blizz.market.activity.IncomingSessionActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

/**
 * Incoming session callback -> on incoming session, shows the incoming session dialog, or declines the
 * request while a session screen is active.
 */
public class IncomingSessionCallback extends IntSignalCallback
{
    private final @NonNull Context context;

    public IncomingSessionCallback(@NonNull Context context)
    {
        this.context = context;
    }

    @Override
    public void OnCallback(int requestId)
    {
         if(isSessionScreenActive())
         {
             IncomingSessionViewModel isvm = MainWindowViewModelFactory.getIncomingSessionViewModel(requestId);
             // If no model exists for the id, nothing happens: the request is neither declined nor
             // shown.
             if(isvm != null)
                 isvm.declineInvitation();
         }
         else
         {
             Intent intent = new Intent(this.context, IncomingSessionActivity.class);
             intent.putExtra("EXTRA_REQUESTID", requestId);
             // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is
             // not an activity.
             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             this.context.startActivity(intent);
         }
    }

    private boolean isSessionScreenActive(){
        SessionStatusViewModel ssvm = MainWindowViewModelFactory.getSessionStatusViewModel();
        // The session status model is checked before the current activity, so running sessions
        // count as active even when another screen is in front.
        if(ssvm != null && ssvm.hasAnySessions())
            return true;

        Activity activity = ActivityTracker.getInstance().getCurrentActivity();

        return (activity instanceof SessionActivity) || (activity instanceof IncomingSessionActivity);
    }
}
