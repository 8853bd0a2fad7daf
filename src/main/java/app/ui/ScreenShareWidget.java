/*
 * Shares the device screen in a session: it gets capture consent through MediaProjection, checks
 * overlay permission on Android O and later, then connects a ScreenGrabber and forwards each
 * grabbed frame to IScreenShareViewModel. Activation goes through applyActive, which launches the
 * consent intent via the host; the host must pass results back to onActivityResult, which either
 * starts grabbing or first asks for overlay permission while holding the consent data in
 * pendingIntent. View-model signals drive the enabled state and the sharing state, whose changes
 * refresh two overlays, announce a content description and show a toast. dispose resets this
 * widget and each child widget.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.ixnevan.blizz.market.grabbing.PresenterActionsOverlay;
import com.ixnevan.blizz.market.grabbing.PresenterFrameOverlay;
import com.ixnevan.blizz.market.grabbing.ScreenGrabbingConnector;
import com.ixnevan.blizz.market.swig.sessionwindow.IScreenShareViewModel;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

import java.util.ArrayList;
import java.util.Collection;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenShareWidget extends Widget
{
	private final IScreenShareViewModel viewModel;
	private final IntentLauncher host;
	private final ScreenGrabbingConnector grabbingConnector;
	/**
	 * The constructor adds one entry, the audio button controller, so that dispose can reset it
	 * with this widget.
	 */
	private final Collection<Widget> childWidgets = new ArrayList<>();
	private final PresenterFrameOverlay frameOverlay;
	private final PresenterActionsOverlay actionsOverlay;
	private final View rootView;

	public ScreenShareWidget(ViewModelLocator viewModelLocator, View rootView, final int id, IntentLauncher host, KeyedCallbackRegistry crossFragmentCallbacks)
	{
		super(rootView);

		this.rootView = rootView;
		this.viewModel = viewModelLocator.get(IScreenShareViewModel.class, () -> createViewModel(id));
		this.host = host;
		this.grabbingConnector = viewModelLocator.get(ScreenGrabbingConnector.class);
		// Each value of the connector's connected state is passed to setActive, keeping the
		// widget's active state in step with the grabbing connection.
		this.grabbingConnector.getConnectedState().observe(viewModelLocator.getStore(), this::setActive);
		// Registered so a configuration change restarts grabbing; onReset unregisters it.
		getContext().registerComponentCallbacks(configCallbacks);

		frameOverlay = viewModelLocator.get(PresenterFrameOverlay.class, this::createFrameOverlay);
		actionsOverlay = viewModelLocator.get(PresenterActionsOverlay.class, this::createActionsOverlay);

		childWidgets.add(new AudioButtonController(viewModelLocator, actionsOverlay.getAudioButton(), id, crossFragmentCallbacks));

		viewModel.registerForChanges(stateListener);
		refreshState();
		setActive(true);
	}

	public static boolean isSupported()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	private static IScreenShareViewModel createViewModel(int id)
	{
		return SessionWindowViewModelFactory.getScreenShareViewModel(id);
	}

	private PresenterFrameOverlay createFrameOverlay()
	{
		return new PresenterFrameOverlay(getContext(), viewModel);
	}

	private PresenterActionsOverlay createActionsOverlay()
	{
		return new PresenterActionsOverlay(getContext(), viewModel);
	}

	/**
	 * Activating returns true only when grabbing is already connected. Otherwise it requests
	 * capture consent and returns false, and the outcome arrives in onActivityResult.
	 * Deactivating stops transmission unless isUpdating.
	 */
	@Override
	boolean applyActive(boolean active)
	{
		// Consent data held from an earlier, unfinished overlay-permission request is dropped on
		// every state change.
		pendingIntent = null;

		if (active)
		{
			Preconditions.checkArgument(isSupported());

			// While grabbing is still connected, activation succeeds at once without asking for
			// consent again.
			Boolean isConnected = this.grabbingConnector.getConnectedState().getValue();
			if (isConnected)
			{
				return true;
			}

			MediaProjectionManager projectionManager = (MediaProjectionManager)getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
			// If the service is unavailable, no request is made and activation simply reports
			// false.
			if (projectionManager != null)
			{
				this.host.launch(projectionManager.createScreenCaptureIntent(), INTENT_SCREEN_CAPTURE);
			}
			return false;
		}
		else
		{
			if (!isUpdating())
			{
				stopTransmission();
			}
		}

		return true;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Preconditions.checkArgument(isSupported());

		Logger.debug(NAME, "onActivityResult(): requestCode = " + requestCode + ", resultCode = " + resultCode + ", canDrawOverlays = " + canDrawOverlays());

		// Consent that is refused or cancelled matches neither branch and is dropped with no
		// message.
		if (requestCode == INTENT_SCREEN_CAPTURE && resultCode == Activity.RESULT_OK)
		{
			if (canDrawOverlays())
			{
				startScreenGrabbing(resultCode, data);
			}
			else
			{
				this.pendingIntent = data;
				// Opens the overlay settings page for this app; the result comes back with
				// INTENT_OVERLAY_PERMISSION whatever the user chose, so the next branch checks
				// canDrawOverlays again.
				this.host.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName())), INTENT_OVERLAY_PERMISSION);
			}
		}

		if (requestCode == INTENT_OVERLAY_PERMISSION)
		{
			if (canDrawOverlays())
			{
				Preconditions.checkNotNull(this.pendingIntent);
				// RESULT_OK is used because pendingIntent is stored only from an OK capture
				// result; it is cleared after use so it is not reused.
				startScreenGrabbing(Activity.RESULT_OK, this.pendingIntent);
				this.pendingIntent = null;
			}
			else
			{
				NotificationHelper.showToastRes(R.string.toast_screen_sharing_no_permission);
			}
		}
	}

	private boolean canDrawOverlays()
	{
		// Before O no runtime check is made and overlays count as allowed.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Settings.canDrawOverlays(getContext());
	}

	/**
	 * Grabbing is connected first, then startTransmission starts the screen and sets the frame
	 * listener, then both overlays show; the actions overlay's dismiss action goes to the home
	 * screen.
	 */
	private void startScreenGrabbing(int resultCode, Intent data)
	{
		MediaProjectionManager projectionManager = (MediaProjectionManager)this.getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
		MediaProjection projection = projectionManager.getMediaProjection(resultCode, data);
		Logger.info(NAME, "start screen grabbing");
		this.grabbingConnector.connect(new ScreenGrabber(projection), getContext());

		startTransmission();
		frameOverlay.show();
		actionsOverlay.showOverlay(rootView, this::dismissOverlays);
	}

	public void dispose()
	{
		reset();
		for (Widget w: childWidgets)
		{
			w.reset();
		}
		childWidgets.clear();
	}

	@Override
	void onReset()
	{
		stateListener.disconnect();
		getContext().unregisterComponentCallbacks(configCallbacks);
		frameOverlay.hide();
		actionsOverlay.hideOverlay();
	}

	private void startTransmission()
	{
		Logger.info(NAME, "start screen transmission");
		this.viewModel.startScreen();
		this.grabbingConnector.setGrabberListener(this::sendFrame);
	}

	/**
	 * Each frame is passed on whole, its full length with width, height and stride unchanged.
	 */
	private void sendFrame(byte[] data, int width, int height, int stride)
	{
		this.viewModel.updateScreen(data, data.length, width, height, stride);
	}

	private void stopTransmission()
	{
		Logger.info(NAME, "stop screen transmission");
		this.viewModel.stopScreen();
	}

	/**
	 * Stopped is checked before paused and running, so each signal produces one announcement and
	 * one toast at most. On stop the grabber is released and SessionActivity is started before the
	 * start label is announced.
	 */
	private void updateShareState()
	{
		actionsOverlay.refreshPlayState();
		frameOverlay.updateTintFromState();

		if (this.viewModel.isScreenSharingStopped())
		{
			Logger.info(NAME, "stop screen grabbing");
			this.grabbingConnector.release();

			Intent intent = new Intent(getContext(), SessionActivity.class);
			getContext().startActivity(intent);

			rootView.setContentDescription(getContext().getString(R.string.widget_screensharing_start));
			UiHelper.announceContentDescription(rootView);
			showToast(R.layout.toast_screensharing_end);
		}
		else if (this.viewModel.isScreenSharingPaused())
		{
			rootView.setContentDescription(getContext().getString(R.string.widget_screensharing_stop));
			UiHelper.announceContentDescription(rootView);
			showToast(R.layout.toast_screensharing_pause);
		}
		else if (this.viewModel.isScreenSharingRunning())
		{
			rootView.setContentDescription(getContext().getString(R.string.widget_screensharing_stop));
			UiHelper.announceContentDescription(rootView);
			showToast(R.layout.toast_screensharing_play);
		}
	}

	/**
	 * Created on first use and reused; each showToast call sets a freshly inflated layout on it.
	 */
	private Toast toast;

	private void showToast(int layoutResID)
	{
		if (toast == null)
		{
			toast = new Toast(getContext());
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
		}

		toast.setView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
		toast.show();
	}

	private void refreshState()
	{
		// Enabled only on Lollipop or later and only while amIPresenter holds.
		setWidgetEnabled(isSupported() && viewModel.amIPresenter());
	}

	private void dismissOverlays()
	{
		UiHelper.goToHomeScreen(getContext());
	}

	/**
	 * Bit 1 refreshes the enabled state and bit 2 the sharing state; changes = 3 runs both, in
	 * that order.
	 */
	private final IIntSignalCallback stateListener = new IntSignalCallback()
	{
		@Override
		public void OnCallback(int changes)
		{
			if (BitFlags.isBitSet(changes, 1))
			{
				refreshState();
			}

			if (BitFlags.isBitSet(changes, 2))
			{
				updateShareState();
			}
		}
	};

	private final ComponentCallbacks configCallbacks = new ComponentCallbacks()
	{
		@Override
		public void onConfigurationChanged(Configuration configuration)
		{
			// After any configuration change, such as a rotation, grabbing is started again with
			// the current context.
			grabbingConnector.startGrabbing(getContext());
		}

		@Override
		public void onLowMemory()
		{
		}
	};

	/**
	 * Request codes that separate the two results in onActivityResult. They must stay distinct.
	 */
	private static final int INTENT_SCREEN_CAPTURE = 1;
	private static final int INTENT_OVERLAY_PERMISSION = 2;

	private static final String NAME = "ShareScreenWidget";
	/**
	 * Holds consent data between the capture result and the overlay-permission result; cleared
	 * once used and at the start of each applyActive.
	 */
	private Intent pendingIntent;
}
