package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import app.ui.Logger;

/**
 * Routes the meeting's audio through a Bluetooth headset while a meeting runs: start opens the
 * headset's voice (SCO) link when the device offers one and routes audio to it once the link is
 * up; stop closes what start opened.
 */
public final class BluetoothHelper {
    private static final String TAG = "BluetoothHelper";

    private final AudioManager audioManager;
    private boolean scoStarted;
    private boolean receiverRegistered;

    private final BroadcastReceiver scoStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
            // Audio goes to the headset only while the link is up.
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                audioManager.setBluetoothScoOn(true);
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                audioManager.setBluetoothScoOn(false);
            }
        }
    };

    public BluetoothHelper(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(Context context) {
        if (audioManager == null || !audioManager.isBluetoothScoAvailableOffCall()) {
            Logger.info(TAG, "Bluetooth voice link not available");
            return;
        }
        context.registerReceiver(scoStateReceiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
        receiverRegistered = true;
        audioManager.startBluetoothSco();
        scoStarted = true;
    }

    public void stop(Context context) {
        if (receiverRegistered) {
            context.unregisterReceiver(scoStateReceiver);
            receiverRegistered = false;
        }
        if (scoStarted) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            scoStarted = false;
        }
    }
}
