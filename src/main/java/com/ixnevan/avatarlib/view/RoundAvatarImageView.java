/*
 * Shows an avatar bitmap, either cropped to a circle or drawn plain, and loads it from a url
 * through requests made by a shared loader provider. A load needs a known size, so while the view
 * is still 0 wide or tall the url waits in pendingUrl until a layout change gives the view a
 * non-zero size. Requests that start are kept in activeRequests until the view is told they
 * completed or were removed. A request that fails to start falls back to the placeholder resource.
 * When a load completes, the bitmap held by the current drawable is wrapped again so the chosen
 * shape applies.
 */
package com.ixnevan.avatarlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashSet;
import java.util.Set;

import o.AvatarDrawables;
import o.AvatarLoaderProvider;
import o.AvatarStyleables;

public class RoundAvatarImageView extends AppCompatImageView implements AvatarRequest.AvatarRequestListener {
  /**
   * Drawable resource shown after a failed start. A value of 0 means none, and showing it then
   * clears the image instead.
   */
  public int placeholderResId;

  /**
   * Url waiting for a size. It is cleared before being loaded, so a single layout change loads it
   * only once.
   */
  @Nullable
  public String pendingUrl = null;

  public boolean isCircular = true;

  /**
   * Requests that started and have not yet reported completion or removal.
   */
  public final Set<AvatarRequest> activeRequests =
      new HashSet<>();

  public RoundAvatarImageView(final @NonNull Context context,
                              @Nullable final AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public final void init(final @NonNull Context context, final @Nullable AttributeSet attrs) {
    // Registered before the attrs check, so the deferred load also works for views built without
    // attributes.
    addOnLayoutChangeListener(
        (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> this.OnLayoutChange(
            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    if (attrs == null) {
      setImageDrawable(null);
      return;
    }
    final TypedArray typedArray =
        context.obtainStyledAttributes(attrs, AvatarStyleables.ROUND_AVATAR_IMAGE_VIEW);
    final int attrCount = typedArray.getIndexCount();
    int defaultPlaceholder = 0;
    boolean circular = true;
    // Only attributes that are actually set are visited, so unset ones keep the defaults: no
    // placeholder, and circular.
    for (int i = 0; i < attrCount; i++) {
      final int attr = typedArray.getIndex(i);
      if (attr == AvatarStyleables.ROUND_AVATAR_IMAGE_VIEW_PLACEHOLDER) {
        defaultPlaceholder = typedArray.getResourceId(attr, 0);
      } else if (attr == AvatarStyleables.ROUND_AVATAR_IMAGE_VIEW_CIRCULAR) {
        circular = typedArray.getBoolean(attr, true);
      }
    }
    // The array is recycled before the values are applied. isCircular is set first so the
    // placeholder is drawn with the chosen shape.
    typedArray.recycle();
    isCircular = circular;
    if (defaultPlaceholder != 0) {
      setPlaceHolder(defaultPlaceholder);
    }
  }

  private void OnLayoutChange(final @NonNull View v,
                              final int left,
                              final int top,
                              final int right,
                              final int bottom,
                              final int oldLeft,
                              final int oldTop,
                              final int oldRight,
                              final int oldBottom) {
    // Layout passes with unchanged bounds do nothing.
    if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
      return;
    }
    // Both sides must be positive, matching the size check in loadAvatarInternal. The retry uses
    // keepOldImage true, no callback and no image colors, whatever the deferred call asked for.
    if (pendingUrl != null && right - left > 0 && bottom - top > 0) {
      final String url = pendingUrl;
      pendingUrl = null;
      loadAvatarInternal(url, true, null, false);
    }
  }

  private void setAvatar(final @NonNull Bitmap bitmap) {
    setImageDrawable(isCircular ? AvatarDrawables.createCircularDrawable(getResources(), bitmap)
                                : AvatarDrawables.createDrawable(getResources(), bitmap));
  }

  private void setAvatarFromResource(@DrawableRes final int resourceId) {
    if (resourceId != 0) {
      final Bitmap bitmap = AvatarDrawables.decodeBitmap(getContext(), resourceId);
      // A non-zero resource that decodes to no bitmap throws, rather than leaving the old image in
      // place.
      if (bitmap == null) {
        throw new IllegalStateException("bitmap is null");
      }
      setAvatar(bitmap);
    } else {
      setImageDrawable(null);
    }
  }

  public final void loadAvatarInternal(@NonNull final String url, final boolean keepOldImage,
                                       @Nullable final AvatarRequest.AvatarRequestCallback callback,
                                       final boolean applyImageColors) {
    // The request size is the shorter side. For example, a 120x80 view asks for 80.
    final int size = Math.min(getWidth(), getHeight());
    // With size 0 no request is made here; the url is kept for the layout listener instead.
    if (size == 0) {
      // Size not known yet; the layout listener loads the url again once the view has a size.
      pendingUrl = url;
      return;
    }
    final AvatarRequest request =
        AvatarLoaderProvider.getInstance().newRequest();
    final boolean success =
        request.load(size, url, placeholderResId, this,
                                        getContext(), applyImageColors, keepOldImage, callback,
                                        this);
    // When the request does not start, nothing is tracked. The placeholder is shown (or the image
    // is cleared if it is 0), and the callback, if any, is told of the failure.
    if (success) {
      trackRequest(request);
    } else {
      setAvatarFromResource(placeholderResId);
      if (callback != null) {
        callback.onLoadFailed();
      }
    }
  }

  public void loadAvatar(@NonNull final String url, final boolean keepOldImage) {
    loadAvatarWithCallback(url, keepOldImage, null);
  }

  public void loadAvatarWithCallback(@NonNull final String url, final boolean keepOldImage,
                                     @Nullable final AvatarRequest.AvatarRequestCallback callback) {
    // Public loads ask for image colors; only the deferred layout retry passes false.
    loadAvatarInternal(url, keepOldImage, callback, true);
  }

  public void setPlaceHolder(@DrawableRes final int resourceId) {
    placeholderResId = resourceId;
    setAvatarFromResource(resourceId);
  }

  @Override
  public void onLoadCompleted(final @NonNull AvatarRequest request) {
    // Requires the current drawable to be a BitmapDrawable. Its bitmap is wrapped again so the
    // circular or plain setting applies.
    setAvatar(((BitmapDrawable) getDrawable()).getBitmap());
    invalidate();
    untrackRequest(request);
  }

  @Override
  public void onRequestRemoved(final @NonNull AvatarRequest request) {
    untrackRequest(request);
  }

  public final void trackRequest(final AvatarRequest request) {
    activeRequests.add(request);
  }

  public final void untrackRequest(final AvatarRequest request) {
    activeRequests.remove(request);
  }
}
