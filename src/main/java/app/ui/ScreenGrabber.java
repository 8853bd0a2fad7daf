package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.nio.ByteBuffer;

/**
 * Captures the screen through a MediaProjection into RGBA frames. Frames arrive on a background
 * thread at the listener set with setFrameCallback.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenGrabber
{
	/**
	 * Receives one captured frame: RGBA pixels, with stride bytes per row.
	 */
	public interface FrameDataListener
	{
		void onFrameData(byte[] data, int width, int height, int stride);
	}

	private static final String TAG = "ScreenGrabber";

	private final MediaProjection projection;
	private volatile FrameDataListener frameCallback;
	private HandlerThread thread;
	private Handler handler;
	private ImageReader imageReader;
	private VirtualDisplay virtualDisplay;
	private byte[] frameBuffer;

	public ScreenGrabber(MediaProjection projection)
	{
		this.projection = projection;
	}

	public void setFrameCallback(FrameDataListener callback)
	{
		frameCallback = callback;
	}

	/**
	 * Starts capturing at the current size of the default display. Does nothing while running.
	 */
	public synchronized void start(Context context)
	{
		if (virtualDisplay != null)
		{
			return;
		}

		if (thread == null)
		{
			thread = new HandlerThread(TAG);
			thread.start();
			handler = new Handler(thread.getLooper());
		}

		final DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
		final int width = metrics.widthPixels;
		final int height = metrics.heightPixels;
		Logger.info(TAG, "start grabbing " + width + "x" + height);

		imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
		imageReader.setOnImageAvailableListener(this::onImageAvailable, handler);
		virtualDisplay = projection.createVirtualDisplay(TAG, width, height, metrics.densityDpi,
		        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
	}

	/**
	 * Captures again at the display's current size, e.g. after a rotation.
	 */
	public synchronized void restart(Context context)
	{
		releaseDisplay();
		start(context);
	}

	/**
	 * Ends capturing for good; the projection cannot be started again.
	 */
	public synchronized void stop()
	{
		Logger.info(TAG, "stop grabbing");
		releaseDisplay();
		projection.stop();
		if (thread != null)
		{
			thread.quitSafely();
			thread = null;
			handler = null;
		}
	}

	private void releaseDisplay()
	{
		if (virtualDisplay != null)
		{
			virtualDisplay.release();
			virtualDisplay = null;
		}
		if (imageReader != null)
		{
			imageReader.setOnImageAvailableListener(null, null);
			imageReader.close();
			imageReader = null;
		}
	}

	private void onImageAvailable(ImageReader reader)
	{
		final Image image;
		try
		{
			image = reader.acquireLatestImage();
		}
		catch (IllegalStateException e)
		{
			// the reader was closed meanwhile
			return;
		}
		if (image == null)
		{
			return;
		}

		try
		{
			final FrameDataListener callback = frameCallback;
			if (callback == null)
			{
				return;
			}

			final Image.Plane plane = image.getPlanes()[0];
			final ByteBuffer buffer = plane.getBuffer();
			final int size = buffer.remaining();
			if (frameBuffer == null || frameBuffer.length != size)
			{
				frameBuffer = new byte[size];
			}
			buffer.get(frameBuffer);
			callback.onFrameData(frameBuffer, image.getWidth(), image.getHeight(), plane.getRowStride());
		}
		finally
		{
			image.close();
		}
	}
}
