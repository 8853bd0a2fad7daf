/*
 * Forwards timer broadcasts to the app's network controller; createIntent builds the matching
 * intent, marked with TYPE 1.
 */
package com.ixnevan.blizz.market.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkIntentReceiver extends BroadcastReceiver
{
   @Override
   public void onReceive(Context context, Intent intent)
   {
       if(intent != null)
       {
           // A missing TYPE reads as 0 and is ignored; type 1 needs BlizzApplication's instance
           // and its network controller to exist.
           if (1 == intent.getIntExtra("TYPE", 0))
              BlizzApplication.getInstance().getAppComponent().onTimerTimeout();
       }
   }

    public static Intent createIntent(Context context)
    {
        Intent intent = new Intent(context, NetworkIntentReceiver.class);
        intent.putExtra("TYPE", 1);
        return intent;
    }
}
