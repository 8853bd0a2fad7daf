/*
 * Wraps one ScreenGrabber and publishes whether it is connected as LiveData. connect stores and
 * starts the grabber; release stops it, detaches its frame callback and drops it. dispose runs
 * release before the base disposal.
 */
package com.ixnevan.blizz.market.grabbing;

import android.annotation.TargetApi;
import android.arch.lifecycle.LiveData;
import android.content.Context;

import app.ui.NativeHandle;
import app.ui.ScreenGrabber;
import app.ui.StateLiveData;

@TargetApi(21)
public class ScreenGrabbingConnector extends NativeHandle
{
	private final StateLiveData<Boolean> connectedState = new StateLiveData<>();
	private ScreenGrabber grabber;

	public ScreenGrabbingConnector()
	{
		connectedState.update(false);
	}


	public void setGrabberListener(ScreenGrabber.FrameDataListener grabberCallback)
	{
		// Without a connected grabber the listener is dropped, so call this after connect.
		if (grabber != null)
		{
			grabber.setFrameCallback(grabberCallback);
		}
	}

	public void connect(ScreenGrabber grabber, Context context)
	{
		this.grabber = grabber;
		this.grabber.start(context);
		connectedState.update(true);
	}

	public void startGrabbing(Context context)
	{
		// Boolean.TRUE.equals also rejects a null value, so a restart needs both a grabber and a
		// state of true.
		if (grabber != null && Boolean.TRUE.equals(connectedState.getValue()))
		{
			grabber.restart(context);
		}
	}

	public void release()
	{
		if (grabber != null)
		{
			grabber.stop();
			grabber.setFrameCallback(null);
			grabber = null;
		}
		connectedState.update(false);
	}

	public LiveData<Boolean> getConnectedState()
	{
		return connectedState;
	}

	@Override
	public void dispose()
	{
		release();
		super.dispose();
	}
}
