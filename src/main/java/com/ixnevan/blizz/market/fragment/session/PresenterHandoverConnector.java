package com.ixnevan.blizz.market.fragment.session;

import android.arch.lifecycle.LiveData;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;
import com.ixnevan.commonviewmodel.swig.PresenterHandoverData;
import com.ixnevan.commonviewmodel.swig.PresenterHandoverSignalCallback;

import app.ui.NativeHandle;
import app.ui.PresenterHandoverViewModel;
import app.ui.StateLiveData;

/**
 * Class that listens to {@link PresenterHandoverViewModel presenterHandoverViewModel} and
 * exposes whether another participant wants to become the new presenter.
 */
public class PresenterHandoverConnector extends NativeHandle
{
    private HandoverInfo handoverInfo;
    private CountDownTimer countDownTimer;
    private final StateLiveData<Boolean> handoverState = new StateLiveData<>();

    private final PresenterHandoverViewModel presenter;
    private final IPresenterHandoverSignalCallback handoverCallback = new PresenterHandoverSignalCallback()
    {
        @Override
        public void OnCallback(final PresenterHandoverData handoverData)
        {
            // Despite the name, this is the current uptime; the expiry is this plus the timeout.
            final long expire = SystemClock.uptimeMillis();
            // The timeout arrives in seconds, and the long multiply avoids int overflow. For
            // example, 30 becomes 30000 ms.
            long timeout = handoverData.getTimeout() * 1000L;

            handoverInfo = new HandoverInfo(expire + timeout, handoverData.getDisplayName());
            // A request still unanswered is closed first, so its dialog and countdown make way
            // for this one.
            handoverState.update(false);
            handoverState.update(true);

            // With total timeout+1000 and interval timeout, one tick falls near the timeout and
            // onFinish a second later. With 30 s, the auto-deny fires at about 31 s, after
            // getRemainingMillis() has gone negative.
            if(countDownTimer != null)
                countDownTimer.cancel();

            countDownTimer = new CountDownTimer(timeout + 1000L, timeout)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                }

                @Override
                public void onFinish()
                {
                    // Timeout, deny request
                    handoverInfo = null;
                    handoverState.update(false);
                    // An unanswered request is denied once the timer runs out.
                    presenter.acceptPresenterHandover(false);
                }
            }.start();
        }
    };

    public PresenterHandoverConnector(final PresenterHandoverViewModel presenter)
    {
        this.presenter = presenter;

        presenter.registerForChanges(handoverCallback);

        // Starts at false so observers see no pending request before the first callback.
        handoverState.update(false);
    }

    public LiveData<Boolean> getHandoverState()
    {
        return handoverState;
    }

    public HandoverInfo getHandoverInfo()
    {
        return handoverInfo;
    }

    /**
     * Cancels the handover request
     * @param allow if {@code true} the handover is accepted otherwise denied
     */
    public void cancelHandover(boolean allow)
    {
        // Cancelling first keeps onFinish() from sending a second, denying answer after this one.
        if(countDownTimer != null)
            countDownTimer.cancel();

        handoverInfo = null;
        handoverState.update(false);

        presenter.acceptPresenterHandover(allow);
    }

    @Override
    public void release()
    {
        if(countDownTimer != null)
            countDownTimer.cancel();

        handoverInfo = null;
        handoverState.update(false);

        // The callback is disconnected before the view model is released.
        handoverCallback.disconnect();
        presenter.release();
    }

    /**
     * Container class for UI information for the presenter handover.
     */
    public static class HandoverInfo
    {
        /**
         * Time when the request expires (milliseconds since boot)
         *
         * @see android.os.SystemClock#uptimeMillis()
         */
        private final long expiryMillis;

        /**
         * The name that is to be displayed to inform about the handover request
         */
        private final String displayName;

        private HandoverInfo(long expiryMillis, String displayName)
        {
            this.expiryMillis = expiryMillis;
            this.displayName = displayName;
        }

        /**
         * @return The remaining time, in milliseconds, until automatic expiry (updated dynamically).
         * The result may be negative if the timeout has already expired.
         */
        public long getRemainingMillis()
        {
            long startMillis = SystemClock.uptimeMillis();
            // Uses the same uptime clock as the expiry; the result is negative once the expiry has
            // passed.
            return expiryMillis - startMillis;
        }

        public String getDisplayName()
        {
            return displayName;
        }
    }
}
