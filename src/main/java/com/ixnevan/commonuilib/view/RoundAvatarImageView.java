/*
 * Shows an avatar clipped to a round drawable, taken either from a placeholder resource or from a
 * URL fetched through ImageLoader. Every load goes through doLoad, which reads the current view
 * size, puts it into a "[size]" token in the URL and requests a square image of that size. When
 * the view has no size yet, the URL is also kept in pendingUrl, and the layout listener set up in
 * init loads it again once the bounds change to a non-empty size. Each bitmap shown, placeholder
 * or loaded, passes through setAvatar so it is drawn round. The placeholder resource id is shared
 * state: it is the loading placeholder and also the fallback when the URL is null or empty.
 */
package com.ixnevan.commonuilib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.ui.BitmapUtils;
import app.ui.CachePolicy;
import app.ui.ImageCallback;
import app.ui.ImageLoader;
import app.ui.ImageRequest;
import com.ixnevan.blizz.market.R;

public class RoundAvatarImageView extends ImageView
{
	/**
	 * Notified when a load starts and when it has finished or failed.
	 */
	interface LoadCallback
	{
		void onStart();

		void onComplete();
	}

	/**
	 * URL saved by doLoad while the view's width or height is zero, and cleared when the layout
	 * listener retries it; it holds the URL before any "[size]" substitution, so the retry uses
	 * the real size.
	 */
	private String pendingUrl = null;
	/**
	 * Placeholder resource id; 0 means none, in which case setAvatarFromResource clears the
	 * drawable instead of decoding a bitmap.
	 */
	private int placeHolderResource;

	public RoundAvatarImageView(Context context)
	{
		super(context);
		init(context, null);
	}

	public RoundAvatarImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public RoundAvatarImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs)
	{
		addOnLayoutChangeListener(new OnLayoutChangeListener()
		{
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
			{
				// Layouts that keep the same bounds are ignored, so the pending load is retried
				// only when the size actually changes.
				if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
				{
					return;
				}

				// Retry a load that was deferred while the view had no size yet
				if (pendingUrl != null && right - left > 0 && bottom - top > 0)
				{
					String url = pendingUrl;
					pendingUrl = null;
					// The retry passes isSimulator true, no callback and clearTarget false, so it
					// skips the placeholder and does not cancel an earlier request for this view.
					doLoad(url, true, null, false);
				}
			}
		});

		if (attrs != null)
		{
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAvatarImageView);
			final int N = typedArray.getIndexCount();
			int placeHolderResource = 0;
			for (int i = 0; i < N; ++i)
			{
				int attr = typedArray.getIndex(i);
				if (attr == R.styleable.RoundAvatarImageView_placeHolder)
				{
					placeHolderResource = typedArray.getResourceId(attr, 0);
				}
			}

			typedArray.recycle();

			// Only a non-zero placeHolder attribute is applied, which stores it in the field and
			// shows it at once; otherwise the field stays 0.
			if (placeHolderResource != 0)
			{
				setPlaceHolder(placeHolderResource);
			}
		}
		else
		{
			setImageDrawable(null);
		}
	}

	public void loadImage(String url, boolean isSimulator)
	{
		loadImageWithCallback(url, isSimulator, null);
	}

	void loadImageWithCallback(String url, boolean isSimulator, LoadCallback callback)
	{
		doLoad(url, isSimulator, callback, true);
	}

	private void doLoad(String url, boolean isSimulator, final LoadCallback callback, boolean clearTarget)
	{
		// The smaller side of the view, so the requested image is square and fits both dimensions;
		// it is 0 before the first layout.
		int size = Math.min(getWidth(), getHeight());
		if (size == 0)
		{
			pendingUrl = url;
		}

		if (clearTarget)
		{
			// Cancels any request still targeting this view, so a late result for an earlier URL
			// does not replace this one.
			ImageLoader.get(getContext()).cancelRequest(this);
		}

		if (url != null && url.contains("[size]"))
		{
			// Substitute the size placeholder with a power-of-two size
			String sizeStr = String.valueOf(pickPowerOfTwoSize(size));
			url = url.replace("[size]", sizeStr);
		}

		final String finalUrl = url;

		if (finalUrl != null && !finalUrl.isEmpty())
		{
			ImageRequest request = ImageLoader.get(getContext()).load(finalUrl);
			if (size > 0)
			{
				request.resize(size, size);
			}
			if(isSimulator){
				request.noPlaceholder();
			}else{
				Bitmap placeHolderBitmap = BitmapUtils.loadBitmap(getContext(), placeHolderResource);
				request.placeholder(BitmapUtils.toRoundDrawable(getResources(), placeHolderBitmap));
			}
			if (callback != null)
			{
				// Loads with a callback neither read from nor store into the memory cache, and are
				// tagged with the callback.
				request.memoryPolicy(CachePolicy.NO_CACHE, CachePolicy.NO_STORE);
				request.tag(callback);
			}

			request.into(this, new ImageCallback()
			{
				@Override
				public void onSuccess()
				{
					// The loader has already set its own drawable on this view; its bitmap is
					// taken back out and rewrapped as a round drawable.
					BitmapDrawable
					    drawable =
					    (BitmapDrawable)getDrawable();
					Bitmap bm = drawable.getBitmap();
					setAvatar(bm);
					invalidate();
					if (callback != null)
					{
						callback.onComplete();
					}
				}

				@Override
				public void onError()
				{
					if (callback != null)
					{
						callback.onComplete();
					}
				}
			});
			if (callback != null)
			{
				// onStart runs between pauseTag and resumeTag, so it is called while requests
				// tagged with this callback are paused.
				ImageLoader controller = ImageLoader.get(getContext());
				controller.pauseTag(callback);
				callback.onStart();
				controller.resumeTag(callback);
			}
		}
		else
		{
			// Avatar not set, rollback to latest placeholder
			setAvatarFromResource(placeHolderResource);
			if (callback != null)
			{
				callback.onComplete();
			}
		}
	}

	public void setPlaceHolder(int placeHolderResource)
	{
		this.placeHolderResource = placeHolderResource;
		setAvatarFromResource(this.placeHolderResource);
	}

	private void setAvatarFromResource(int resId)
	{
		if (resId != 0)
		{
			Bitmap avatar = BitmapUtils.loadBitmap(getContext(), resId);
			if (avatar == null)
			{
				// A non-zero resource id that decodes to no bitmap throws rather than leaving the
				// view empty.
				throw new IllegalStateException("bitmap is null");
			}
			setAvatar(avatar);
		}
		else
		{
			setImageDrawable(null);
		}
	}

	private void setAvatar(Bitmap s)
	{
		setImageDrawable(BitmapUtils.toRoundDrawable(getResources(), s));
	}

	/**
	 * Pick the smallest power of two from \{16, 32, ..., 512\} that is greater or equal to specified number, capped at 512.
	 */
	private int pickPowerOfTwoSize(int size)
	{
		// Doubles from 16 until it reaches size or 512: size 100 goes 16, 32, 64, 128 and returns
		// 128, size 1000 stops at 512, and any size up to 16, including 0, returns 16.
		int result = 16;
		while (result < size && result < 512)
		{
			result *= 2;
		}
		return result;
	}
}
