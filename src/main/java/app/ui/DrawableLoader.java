package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;

/**
 * Loads colors and drawables from resources in the same way on every API level, using the
 * context's theme.
 */
public final class DrawableLoader
{
	private DrawableLoader()
	{
	}

	public static int getColor(final Context context, @ColorRes final int colorId)
	{
		return ContextCompat.getColor(context, colorId);
	}

	/**
	 * Vector drawables are inflated on older API levels too.
	 */
	public static Drawable load(final Context context, @DrawableRes final int drawableId)
	{
		return AppCompatResources.getDrawable(context, drawableId);
	}
}
