/*
 * Camera-sharing toggle for a session: activating it starts video through the view model, and a
 * camera controller feeds preview frames and chosen resolutions back to that view model. A surface
 * view hosts the preview; the controller starts when its surface is created and stops when it is
 * destroyed. The view model's change signal updates the resolution, enabled state and preview
 * visibility. An orientation listener keeps the controller's rotation current while sharing, and
 * camera permission is requested through the callback registry before activation.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

import java.util.List;

import app.ui.CameraPreviewController.CameraHost;
import app.ui.VideoWidgetViewModel.Resolution;

class VideoWidget extends Widget
{
	/**
	 * The widget is only built when at least one camera exists.
	 */
	static boolean hasCamera()
	{
		return CameraPreviewController.getCameraCount() > 0;
	}

	/**
	 * Wraps the preview container and keeps its height matched to the video aspect ratio.
	 */
	static class PreviewHolder
	{
		private final View			container;
		private final SurfaceView	preview;
		/**
		 * NaN until the first video size is known; resizing is skipped while it is NaN.
		 */
		private float				aspectRatio	= Float.NaN;

		PreviewHolder(final View container, final View.OnClickListener onSwapClick)
		{
			this.container = container;
			this.preview = (SurfaceView) container.findViewById(R.id.video_preview);
			this.preview.setZOrderMediaOverlay(true);

			// The switch button and its gradient appear only with two or more cameras.
			if (CameraPreviewController.getCameraCount() > 1)
			{
				final View switchButton = container.findViewById(R.id.video_preview_switch_camera);
				container.findViewById(R.id.video_preview_gradient).setVisibility(View.VISIBLE);
				switchButton.setVisibility(View.VISIBLE);
				switchButton.setOnClickListener(onSwapClick);
				UiHelper.announceContentDescription(switchButton);
			}

			this.container.addOnLayoutChangeListener( (final View v, final int left, final int top, final int right,
			                                           final int bottom, final int oldLeft, final int oldTop,
			                                           final int oldRight, final int oldBottom) -> {
				onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
			});
		}

		private void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom,
		                            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom)
		{
			// Only a change in width or height recomputes the height, so moves without resizing do
			// nothing.
			if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop)))
			{
				updateAspectRatio(aspectRatio);
			}
		}

		void setVideoSize(final int width, final int height)
		{
			aspectRatio = ((float) width) / height;
			updateAspectRatio(aspectRatio);
		}

		private void updateAspectRatio(final float aspectRatio)
		{
			if (Float.isNaN(aspectRatio) || (container.getVisibility() == View.GONE))
			{
				return;
			}

			final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
			// Height follows width, e.g. a 1080-wide container with 640 by 480 video gets height
			// round(1080 / 1.333) = 810.
			layoutParams.height = Math.round(container.getWidth() / aspectRatio);
			container.setLayoutParams(layoutParams);
		}

		void show()
		{
			container.setVisibility(View.VISIBLE);
		}

		void hide()
		{
			container.setVisibility(View.GONE);
		}
	}

	interface RotationListener
	{
		void onRotationChanged(int rotation);
	}

	/**
	 * Reports the display rotation; the raw sensor angle is ignored and only triggers a check.
	 */
	static class OrientationListener extends OrientationEventListener
	{
		private int					rotation;
		private final WindowManager	windowManager;
		private long				lastChangeTime;
		private final RotationListener	listener;

		OrientationListener(final Context context, final RotationListener listener)
		{
			super(context, SensorManager.SENSOR_DELAY_NORMAL);
			this.listener = listener;
			windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			rotation = windowManager.getDefaultDisplay().getRotation();
			lastChangeTime = SystemClock.uptimeMillis();
		}

		int getRotation()
		{
			return rotation;
		}

		@Override
		public void onOrientationChanged(final int orientation)
		{
			// Sensor events closer than 100 ms to the last check are dropped, which limits display
			// queries.
			if ((SystemClock.uptimeMillis() - lastChangeTime) < 100)
			{
				return;
			}
			lastChangeTime = SystemClock.uptimeMillis();
			final int newRotation = windowManager.getDefaultDisplay().getRotation();
			// The listener hears only actual rotation changes, not every sensor event.
			if (newRotation != rotation)
			{
				rotation = newRotation;
				listener.onRotationChanged(newRotation);
			}
		}
	}

	private final KeyedCallbackRegistry			permissions;
	private final VideoWidgetViewModel			cameraViewModel;
	private final CameraPreviewController		cameraController;
	/**
	 * Change flags from the view model: bit 1 pushes the preferred resolution to the camera, bit 2
	 * refreshes the enabled state, and bit 4 refreshes preview visibility; several bits can arrive
	 * together.
	 */
	private final IIntSignalCallback			signalCallback	= new IntSignalCallback()
																{
																	@Override
																	public void OnCallback(final int aChangeFlags)
																	{
																		if (BitFlags.isBitSet(aChangeFlags, 1))
																		{
																			final Resolution resolution = cameraViewModel
																			        .getPreferredResolution();

																			cameraController.updateResolution(
																			        resolution.getWidth(),
																			        resolution.getHeight());
																		}

																		if (BitFlags.isBitSet(aChangeFlags, 2))
																		{
																			updateEnabled();
																		}

																		if (BitFlags.isBitSet(aChangeFlags, 4))
																		{
																			updatePreview();
																		}
																	}
																};
	private final PreviewHolder					preview;
	private final OrientationListener			orientationListener;

	VideoWidget(final View button, final View container, final int sessionId, final KeyedCallbackRegistry permissions)
	{
		super(button);

		cameraViewModel = SessionWindowViewModelFactory.getVideoWidgetViewModel(sessionId);
		// Host callbacks translate between the camera's sizes and the view model's resolutions,
		// computing the rotation from the current display rotation each time.
		cameraController = new CameraPreviewController(new CameraHost() {
			@Override
			public Point chooseResolution(final List<Point> sizes)
			{
				final int rotation = cameraController.computeRotation(orientationListener.getRotation(), false);
				// The view model picks a resolution from the offered list, and its choice is
				// handed back to the camera.
				final Resolution r = cameraViewModel.setPossibleResolutions(toResolutionVector(sizes, rotation));

				return new Point(r.getWidth(), r.getHeight());
			}

			@Override
			public void onPreviewStarted(final int width, final int height,
			                             final int previewWidth, final int previewHeight)
			{
				final int rotation = cameraController.computeRotation(orientationListener.getRotation(), false);
				cameraViewModel.setCurrentResolutionAndColorFormat(width, height, rotation,
				        cameraController.usesNv21());
				VideoWidget.this.preview.setVideoSize(previewWidth, previewHeight);
			}

			@Override
			public void onSizesChanged(final List<Point> sizes, final int width, final int height)
			{
				final int rotation = cameraController.computeRotation(orientationListener.getRotation(), false);
				cameraViewModel.setPossibleResolutions(toResolutionVector(sizes, rotation));
				cameraViewModel.setCurrentResolutionAndColorFormat(width, height, rotation,
				        cameraController.usesNv21());
			}

			private ResolutionVector toResolutionVector(final List<Point> sizes, final int rotation)
			{
				final ResolutionVector resolutions = new ResolutionVector();
				for (final Point size : sizes)
				{
					// At 90 or 270 degrees, width and height are swapped, e.g. 640x480 is offered
					// as 480x640.
					if ((rotation == 90) || (rotation == 270))
					{
						resolutions.add(new Resolution(size.y, size.x));
					}
					else
					{
						resolutions.add(new Resolution(size.x, size.y));
					}
				}
				return resolutions;
			}

			@Override
			public void onFrame(final byte[] data, final ISimpleResultCallback callback)
			{
				cameraViewModel.onFrameData(data, data.length, callback);
			}

			private void deactivate()
			{
				VideoWidget.this.setActive(false);
			}

			@Override
			public void onCameraClosed()
			{
				// Deactivation is posted to the main looper rather than run inside the callback.
				new Handler(Looper.getMainLooper()).post( () -> { deactivate(); });
			}
		});

		// The click handler is attached to the switch button and cycles the camera.
		preview = new PreviewHolder(container, (final View v) -> { onPreviewClicked(v);});
		preview.preview.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height)
			{
			}

			@Override
			public void surfaceCreated(final SurfaceHolder holder)
			{
				// The surface is handed over before starting, so the camera starts only once the
				// preview surface exists.
				cameraController.setSurface(holder);
				cameraController.start();
			}

			@Override
			public void surfaceDestroyed(final SurfaceHolder holder)
			{
				cameraController.stop();
			}
		});

		this.permissions = permissions;
		// Rotation changes go straight to the controller, which also gets the starting rotation
		// now.
		orientationListener = new OrientationListener(getContext(), cameraController::setOrientation);
		cameraController.setOrientation(orientationListener.getRotation());

		cameraViewModel.registerForChanges(signalCallback);
		updateEnabled();
		updatePreview();
		// The initial state mirrors whether the session already shares video.
		setActive(cameraViewModel.isSharingVideo());
	}

	private void onPreviewClicked(final View v)
	{
		cameraController.switchCamera();
	}

	@Override
	boolean applyActive(final boolean active)
	{
		if (active)
		{
			// If sharing is not allowed, activation fails and false is returned.
			if (cameraViewModel.isSharingVideoAllowed())
			{
				// When the registry reports the camera permission as not registered, a callback is
				// registered instead and false is returned, leaving the widget inactive; a later
				// grant calls setActive(true) again, and a denial leaves it off.
				if (permissions.isRegistered(Manifest.permission.CAMERA))
				{
					startPreview();
					return true;
				}
				else
				{
					final PermissionCallback callback = new PermissionCallback() {
						@Override
						public void onPermissionGranted()
						{
							VideoWidget.this.setActive(true);
						}

						@Override
						public void onPermissionDenied()
						{
						}
					};
					permissions.register(Manifest.permission.CAMERA, callback);
				}
			}
		}
		else
		{
			stopPreview();
			return true;
		}
		return false;
	}

	/**
	 * Start video preview.
	 */
	private void startPreview()
	{
		cameraViewModel.startVideo();
		// Orientation tracking runs only while video is started and the device can report
		// orientation.
		if (orientationListener.canDetectOrientation())
		{
			orientationListener.enable();
		}
	}

	private void stopPreview()
	{
		orientationListener.disable();
		cameraViewModel.stopVideo();
	}

	@Override
	void onReset()
	{
		super.onReset();
		// After reset has deactivated the widget, the signal is disconnected and the camera
		// released, so no further callbacks reach it.
		signalCallback.disconnect();
		cameraController.release();
	}

	@Override
	void restoreState(final Bundle state)
	{
		// The camera index is applied before super restores the active flag, so a restored
		// activation starts on the saved camera.
		cameraController.setCameraId(state.getInt(key("cameraindex")));
		super.restoreState(state);
	}

	@Override
	void saveState(final Bundle state)
	{
		super.saveState(state);
		// key() prefixes the name with the class name, keeping this entry apart from other
		// widgets' entries.
		state.putInt(key("cameraindex"), cameraController.getCameraId());
	}

	private void updateEnabled()
	{
		// Disabling also deactivates the widget, since setWidgetEnabled(false) calls
		// setActive(false).
		setWidgetEnabled(cameraViewModel.isSharingVideoAllowed());
	}

	private void updatePreview()
	{
		// Preview visibility follows the view model, not the active flag.
		if (cameraViewModel.isDisplayingLocalVideo())
		{
			preview.show();
		}
		else
		{
			preview.hide();
		}
	}
}
