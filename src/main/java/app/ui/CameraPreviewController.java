package app.ui;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a camera preview based on the android camera API.<br>
 * {@link #start()} opens a camera and starts the preview, {@link #stop()} stops the preview and closes the camera.<br>
 * {@link #setSurface(SurfaceHolder)} must be called before {@link #start()} to set the surface for the camera preview.<br>
 * {@link #updateResolution(int, int)} updates the preview resolution if preview is running; otherwise does nothing.<br>
 * Calling {@link #switchCamera()} stops the current camera, selects the next one and starts the preview.<br>
 * Calling {@link #release()} closes the camera and drops the frame buffer.
 */
class CameraPreviewController
{
	/**
	 * Supported sizes per camera id, shared by all instances. Entries are added on the first query
	 * and never removed, so each camera's list is read from its parameters once.
	 */
	private static final SparseArray<List<Point>> resolutionCache = new SparseArray<List<Point>>(getCameraCount());

	interface CameraHost
	{
		void onCameraClosed();

		Point chooseResolution(List<Point> availableResolutions);

		/**
		 * Called when the display orientation changed while the preview is running.
		 * @param resolutions all supported preview sizes of the current camera.
		 * @param portraitWidth the current preview width
		 * @param portraitHeight the current preview height
		 */
		void onSizesChanged(List<Point> resolutions, int portraitWidth, int portraitHeight);

		void onPreviewStarted(int portraitWidth, int portraitHeight, int landscapeWidth, int landscapeHeight);

		void onFrame(byte[] frame, ISimpleResultCallback bufferCallback);
	}

	/**
	 * True selects NV21 as the preview format and false selects YV12. The value is fixed for the
	 * instance's lifetime.
	 */
	private final boolean nv21Format;
	private final CameraHost host;
	private final Point previewSize = new Point();
	private int orientation;
	private SurfaceHolder surfaceHolder;
	private CameraHolder cameraHolder = null;
	private byte[] frameBuffer = null;
	private boolean previewing = false;
	/**
	 * Starts at the first front-facing camera. It is 0 if no camera faces front and -1 when the
	 * device has no camera.
	 */
	private int cameraId = findFrontCamera();

	CameraPreviewController(CameraHost host)
	{
		this.host = host;
		this.nv21Format = isBenqDevice();
	}

	/**
	 * Sets the surface for the camera preview. If the preview is running, it is restarted with the new surface.
	 *
	 * @param holder display surface to be attached to the camera
	 */
	void setSurface(SurfaceHolder holder)
	{
		// Passing the same holder again does not restart a running preview.
		if (surfaceHolder != null && surfaceHolder.equals(holder)) return;

		surfaceHolder = holder;

		// A running preview is stopped before the display is swapped. A failed swap closes the
		// camera and notifies the host.
		if (previewing)
		{
			cameraHolder.camera.stopPreview();
			try
			{
				cameraHolder.camera.setPreviewDisplay(surfaceHolder);
			}
			catch (IOException e)
			{
				Logger.error("CameraApi", "Set surface holder failed: " + e.getMessage());
				fail();
				return;
			}
			cameraHolder.camera.startPreview();
		}
	}

	/**
	 * Updates the resolution, if and only if the preview was running.
	 * @see #setOrientation(int)
	 * @param width of video
	 * @param height of video
	 */
	void updateResolution(int width, int height)
	{
		Logger.info("CameraApi", "update resolution to " + width + "x" + height);
		if (previewing)
		{
			// Restarts with setPreviewCallback false, so the callback is not set again here. A
			// reallocated buffer is queued afterwards.
			byte[] oldBuffer = frameBuffer;
			stopPreview();
			startPreview(surfaceHolder, width, height, orientation, false);
			if (previewing)
			{
				previewSize.set(width, height);
				if (frameBuffer != oldBuffer) cameraHolder.camera.addCallbackBuffer(frameBuffer);
			}
		}
	}

	/**
	 * Sets the display rotation. If the preview is running, the camera's display orientation is updated
	 * and the host is informed about the supported sizes.
	 * @param orientation display rotation, one of the {@link Surface} rotation values
	 * @see #getSupportedSizes()
	 * @see #updateResolution(int, int)
	 */
	void setOrientation(int orientation)
	{
		// An unchanged rotation returns early without a preview restart. When not previewing, the
		// value is only stored for the next start.
		if (this.orientation == orientation)
			return;

		this.orientation = orientation;

		if (previewing)
		{
			// The preview is paused while the display orientation changes and the host is given
			// the sizes.
			cameraHolder.camera.stopPreview();
			cameraHolder.camera.setDisplayOrientation(computeRotation(this.orientation, true));
			host.onSizesChanged(getSupportedSizes(), previewSize.x, previewSize.y);
			cameraHolder.camera.startPreview();
		}
	}

	/**
	 * Finds a camera and starts the video preview. The surface must be set before starting video transmission.
	 * @see #setSurface(SurfaceHolder)
	 * @see #stop()
	 */
	void start()
	{
		Preconditions.checkNotNull(surfaceHolder);

		openCamera();

		// If openCamera failed, cameraHolder is null and startPreview returns without effect.
		startPreview(surfaceHolder, previewSize.x, previewSize.y, orientation, true);
	}

	/**
	 * Stops the video preview, and closes the camera. It can be resumed by calling {@link #start()}.<br/>
	 * The surface will not be switched to null automatically. In order to do so {@link #setSurface(SurfaceHolder)}
	 * must be called explicitly after stopping video transmission.
	 * @see #start()
	 * @see #release()
	 */
	void stop()
	{
		stopPreview();
		close();
	}

	/**
	 * Switches to the next camera. The current camera is stopped and the preview is started with the new camera.
	 * @see #stop()
	 * @see #start()
	 */
	void switchCamera()
	{
		Logger.info("CameraApi", "Switch camera");
		stop();
		// Cycles through the cameras: with 3 cameras, id 2 becomes 0.
		cameraId++;
		cameraId %= getCameraCount();
		start();
	}

	/**
	 * Closes the camera and releases the {@link #frameBuffer}.
	 */
	void release()
	{
		close();

		// Release resources
		frameBuffer = null;
	}

	int getCameraId()
	{
		return cameraId;
	}

	/**
	 * @return true if the preview delivers NV21 frames, false for YV12
	 */
	boolean usesNv21()
	{
		return nv21Format;
	}

	void setCameraId(int cameraId)
	{
		this.cameraId = cameraId;
	}

	/**
	 * @return the supported preview sizes of the open camera, cached per camera id.
	 */
	private List<Point> getSupportedSizes()
	{
		// Requires an open camera.
		List<Point> sizes = resolutionCache.get(cameraHolder.cameraId);
		if (sizes == null)
		{
			sizes = new ArrayList<>();
			for (Camera.Size size : cameraHolder.camera.getParameters().getSupportedPreviewSizes())
			{
				sizes.add(new Point(size.width, size.height));
			}
			resolutionCache.put(cameraHolder.cameraId, sizes);
		}
		return sizes;
	}

	/**
	 * Opens a camera if and only if the current preview isn't running.
	 * @see Camera#open(int)
	 * @see #cameraId
	 */
	private void openCamera()
	{
		// While previewing, the current camera stays open and previewSize is unchanged.
		if (previewing) return;

		if (cameraId < 0)
		{
			Logger.error("CameraApi", "No Camera found!");
			fail();
			return;
		}

		try
		{
			// Camera.open throws a RuntimeException when the camera is in use or unavailable. That
			// path closes and notifies the host.
			cameraHolder = CameraHolder.open(cameraId);
		}
		catch (RuntimeException e)
		{
			Logger.error("CameraApi", "Open camera failed: " + e.getMessage());
			fail();
			return;
		}

		// The host's choice becomes the size that start() passes to startPreview.
		Point point = host.chooseResolution(getSupportedSizes());
		previewSize.set(point.x, point.y);
	}

	/**
	 * Starts the preview with the open camera. Does nothing, if the preview is already running or no camera is open.<br/>
	 * Sets up the display surface, enables the image with a buffer and makes sure that the preview size is set.
	 * @param holder display surface for the preview
	 * @param width preview size
	 * @param height preview size
	 * @param orientation of the camera
	 * @see #updateResolution(int, int)
	 * @see Camera#setDisplayOrientation(int)
	 * @see Camera.Parameters#setPreviewSize(int, int)
	 * @see #frameBuffer
	 */
	private void startPreview(SurfaceHolder holder, int width, int height, int orientation, boolean setPreviewCallback)
	{
		if (previewing || cameraHolder == null) return;

		try
		{
			cameraHolder.camera.setPreviewDisplay(holder);
		}
		catch (IOException e)
		{
			Logger.error("CameraApi", "Set surface holder failed: " + e.getMessage());
			fail();
			return;
		}

		int rotation = computeRotation(orientation, true);
		int outputWidth = width, outputHeight = height;
		// At 90 or 270 degrees the displayed image is rotated, so width and height swap: 640x480
		// at 90 gives 480x640.
		switch (rotation)
		{
			case 0:
			case 180:
				break;
			case 90:
			case 270:
				outputWidth = height;
				outputHeight = width;
				break;
			default:
				Logger.error("CameraApi", "Unknown rotation value " + rotation);
		}

		Logger.info("CameraApi", "start video transmission with " + outputWidth + 'x' + outputHeight);

		Camera.Parameters params = cameraHolder.camera.getParameters();

		// First set the preview size
		params.setPreviewSize(width, height);

		if (nv21Format)
		{
			params.setPreviewFormat(ImageFormat.NV21);
		}
		else
		{
			params.setPreviewFormat(ImageFormat.YV12);
		}

		Logger.info("CameraApi", "NV21 format is used - " + nv21Format);

		// Parameter changes only take effect once written back with setParameters.
		cameraHolder.camera.setParameters(params);
		cameraHolder.camera.setDisplayOrientation(rotation);

		// Allocate and setup the frame buffer
		allocateBuffer(width, height);
		// With buffered callbacks, frames arrive only while a buffer is queued. bufferCallback
		// queues frameBuffer again after the host is done with each frame.
		if (setPreviewCallback)
		{
			cameraHolder.camera.addCallbackBuffer(frameBuffer);
			cameraHolder.camera.setPreviewCallbackWithBuffer(previewCallback);
		}

		cameraHolder.camera.startPreview();
		host.onPreviewStarted(width, height, outputWidth, outputHeight);

		// Set only after startPreview ran. Every early return leaves it false.
		previewing = true;
	}

	/**
	 * Stops the preview, if a camera is open.
	 */
	private void stopPreview()
	{
		// Keeps the camera open and frameBuffer allocated. Only stop() and release() close the
		// camera.
		if ((cameraHolder == null)) return;

		Logger.info("CameraApi", "stop video transmission");

		cameraHolder.camera.stopPreview();

		// Preview is no longer running
		previewing = false;
	}

	/**
	 * Used to determine the preview format.<br/>
	 * Checks for the device's manufacturer, BENQ, and returns true if the model is one of the listed models.
	 * @return the flag
	 * @see #nv21Format
	 */
	private boolean isBenqDevice()
	{
		// Manufacturer and model match case-insensitively. Every other device uses YV12.
		return ("benq".equalsIgnoreCase(Build.MANUFACTURER) &&
				("RP553K".equalsIgnoreCase(Build.MODEL)
					||
				"RP653K".equalsIgnoreCase(Build.MODEL)
					||
				"RP755S".equalsIgnoreCase(Build.MODEL)
					||
				"RP860S".equalsIgnoreCase(Build.MODEL)
					||
				"RM5501K".equalsIgnoreCase(Build.MODEL)
					||
				"RM6501K".equalsIgnoreCase(Build.MODEL)
					||
				"RM7501K".equalsIgnoreCase(Build.MODEL)
					||
				"RM8601K".equalsIgnoreCase(Build.MODEL)));
	}

	/**
	 * Maps a Surface rotation to degrees for the open camera, so cameraHolder must be set. Unknown
	 * rotation values count as 0.
	 */
	int computeRotation(int orientation, boolean forCamera)
	{
		int degree = 0;
		switch (orientation)
		{
			case Surface.ROTATION_0:
				break;
			case Surface.ROTATION_90:
				degree = 90;
				break;
			case Surface.ROTATION_180:
				degree = 180;
				break;
			case Surface.ROTATION_270:
				degree = 270;
				break;
		}
		int result;
		// Front camera mounted at 270 with ROTATION_0 gives 270, then (360 - 270) % 360 = 90 for
		// the camera. A back camera at 90 with ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
		if (cameraHolder.info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
		{
			result = (cameraHolder.info.orientation + degree) % 360;
			if (forCamera)
			{
				result = (360 - result) % 360; // compensate the mirror
			}
		}
		else
		{
			// back-facing
			result = (cameraHolder.info.orientation - degree + 360) % 360;
		}
		return result;
	}

	private void fail()
	{
		shutdown(true);
	}

	private void close()
	{
		shutdown(false);
	}

	/**
	 * fail() also tells the host and resets cameraId to the front camera. close() does neither, so
	 * a later start() reuses the same id.
	 */
	private void shutdown(boolean closedByUnrecoverableError)
	{
		// Entire preview no longer active.
		previewing = false;

		if (cameraHolder != null)
		{
			cameraHolder.release();
			cameraHolder = null;
		}

		if (closedByUnrecoverableError)
		{
			host.onCameraClosed();
			cameraId = findFrontCamera();
		}
	}

	private void allocateBuffer(int width, int height)
	{
		// Uses 12 bits per pixel, as NV21 and YV12 do: 640x480 needs 640*480*12/8 = 460800 bytes.
		// An existing buffer of matching size is reused.
		int bufferSize = (width * height * 12) / Byte.SIZE;
		if (frameBuffer == null || frameBuffer.length != bufferSize) frameBuffer = new byte[bufferSize];
	}

	static int getCameraCount()
	{
		return Camera.getNumberOfCameras();
	}

	private static int findFrontCamera()
	{
		// No cameras yields -1, which openCamera rejects.
		if (getCameraCount() == 0) return -1;

		Camera.CameraInfo info = new Camera.CameraInfo();
		int numberOfCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numberOfCameras; i++)
		{
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
			{
				return i;
			}
		}
		return 0;
	}

	/**
	 * Passes each frame of the open camera to the host, if it fits the {@link #frameBuffer}.
	 */
	private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback()
	{
		@Override
		public void onPreviewFrame(byte[] data, Camera camera)
		{
			// Frames from a camera other than the open one, or arriving after close, are dropped.
			if (cameraHolder == null || cameraHolder.camera == null || data == null ||
					!cameraHolder.camera.equals(camera)) return;

			// Frames whose length differs from frameBuffer are not forwarded.
			if (data.length == frameBuffer.length) host.onFrame(data, bufferCallback);
		}
	};

	/**
	 * Hands the {@link #frameBuffer} back to the camera, so it can be reused for the next frame.
	 */
	private final ISimpleResultCallback bufferCallback = new SimpleResultCallbackBase(true)
	{
		@Override
		protected void onSuccess()
		{
			// After close, nothing is queued back.
			if (cameraHolder != null && frameBuffer != null)
			{
				cameraHolder.camera.addCallbackBuffer(frameBuffer);
			}
		}

		// No buffer is handed back on error.
		@Override
		protected void onError()
		{
		}
	};

	/**
	 * Holds an opened camera together with its id and info.
	 * @see #camera
	 * @see #cameraId
	 * @see #info
	 */
	static class CameraHolder
	{
		Camera camera;
		int cameraId = -1;
		Camera.CameraInfo info;

		private CameraHolder(Camera camera, int cameraId, Camera.CameraInfo info)
		{
			this.camera = camera;
			this.cameraId = cameraId;
			this.info = info;
		}

		static CameraHolder open(int cameraId)
		{
			final Camera camera = Camera.open(cameraId);
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(cameraId, info);
			return new CameraHolder(camera, cameraId, info);
		}

		void release()
		{
			// A second release leaves the camera untouched. The id and info are reset each time.
			if (camera != null)
			{
				camera.release();
				camera = null;
			}
			cameraId = -1;
			info = null;
		}
	}
}
