/*
 * Opens MainActivity with the received meeting id stored under the "meetingid" extra.
 */
package com.ixnevan.blizz.market.application;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.blizz.market.activity.MainActivity;

import app.ui.BaseReferrerReceiver;

public class ReferrerIntentReceiver extends BaseReferrerReceiver
{
    @Override
    public void onReferrerReceived(String meetingId, Context context)
    {
        Intent intent = new Intent(context, MainActivity.class);
        // The context here is not an Activity, and starting an activity from such a context
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("meetingid", meetingId);

        context.startActivity(intent);
    }
}
