package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.TypedValue;

/**
 * Bitmaps from drawable resources, and drawables from bitmaps.
 */
public final class BitmapUtils {
    /**
     * Edge used for a drawable without an intrinsic size (such as a plain shape), in dp.
     */
    private static final int DEFAULT_SIZE_DP = 48;

    private BitmapUtils() {
    }

    /**
     * Loads any drawable resource as a bitmap: a bitmap resource as it is, any other drawable drawn
     * at its intrinsic size. Returns null for the resource id 0.
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        final Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final int defaultSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_SIZE_DP, context.getResources().getDisplayMetrics()));
        final int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
        final int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable toDrawable(Resources resources, Bitmap bitmap) {
        return bitmap != null ? new BitmapDrawable(resources, bitmap) : null;
    }

    /**
     * The bitmap cut to a circle.
     */
    public static Drawable toRoundDrawable(Resources resources, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        final RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.setCircular(true);
        drawable.setAntiAlias(true);
        return drawable;
    }
}
