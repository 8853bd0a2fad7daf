package app.ui;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the item buttons of a floating action button unfold from it and fold back into it. The
 * items start out shown, as they are laid out in the container: below the main button, which is
 * laid out first.
 */
public class ExpandableFabLayout
{
	private static final long ANIMATION_DURATION = 200;

	private final ConstraintLayout container;
	private final ImageSwitcher mainButton;
	private final List<View> items = new ArrayList<>();
	private boolean expanded = true;

	public ExpandableFabLayout(ConstraintLayout container, ImageSwitcher mainButton)
	{
		this.container = container;
		this.mainButton = mainButton;
		// folded items move over the main button, which must stay on top
		container.setClipChildren(false);
		mainButton.setTranslationZ(1f);
	}

	public void addItemView(View item)
	{
		items.add(item);
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	/**
	 * Unfolds the items from the main button to their laid-out places below it.
	 */
	public void expandDownwards(Runnable after)
	{
		showArrowDown();
		expanded = true;
		Runnable endAction = after;
		for (View item : items)
		{
			item.animate().cancel();
			item.setTranslationY(offsetToMainButton(item));
			item.setAlpha(0f);
			item.setVisibility(View.VISIBLE);
			item.animate().translationY(0f).alpha(1f).setDuration(ANIMATION_DURATION).withEndAction(endAction).start();
			// only the first animation reports the end
			endAction = null;
		}
		runIfPending(endAction);
	}

	/**
	 * Folds the items into the main button and hides them; then the main button is laid out first
	 * again.
	 */
	public void collapseAnimated(Runnable after)
	{
		expanded = false;
		Runnable endAction = () -> layOutMainButtonFirst(after);
		for (View item : items)
		{
			final View view = item;
			final Runnable last = endAction;
			item.animate().cancel();
			item.animate().translationY(offsetToMainButton(item)).alpha(0f).setDuration(ANIMATION_DURATION)
			        .withEndAction(() -> onCollapsed(view, last)).start();
			endAction = null;
		}
		runIfPending(endAction);
	}

	/**
	 * Shows the items at once above the main button, which is laid out last, for a main button at
	 * the bottom of the screen: the caller offsets the content by the items' height, so that the
	 * main button stays where it was.
	 */
	public void collapseContainer(Runnable after)
	{
		expanded = true;
		mainButton.bringToFront();
		for (View item : items)
		{
			item.animate().cancel();
			item.setTranslationY(0f);
			item.setAlpha(1f);
			item.setVisibility(View.VISIBLE);
		}
		container.requestLayout();
		runIfPending(after);
	}

	/**
	 * The main button shows its arrow pointing down, where the items unfold: its second image, as
	 * its first points up.
	 */
	public void showArrowDown()
	{
		mainButton.setDisplayedChild(1);
	}

	/**
	 * The main button shows its arrow pointing up.
	 */
	public void showArrowUp()
	{
		mainButton.setDisplayedChild(0);
	}

	private float offsetToMainButton(View item)
	{
		return mainButton.getY() - item.getTop();
	}

	private static void onCollapsed(View item, Runnable after)
	{
		item.setVisibility(View.INVISIBLE);
		item.setTranslationY(0f);
		item.setAlpha(1f);
		runIfPending(after);
	}

	private void layOutMainButtonFirst(Runnable after)
	{
		final ViewGroup row = (ViewGroup) mainButton.getParent();
		while (row.getChildAt(0) != mainButton)
		{
			row.getChildAt(0).bringToFront();
		}
		runIfPending(after);
	}

	private static void runIfPending(Runnable action)
	{
		if (action != null)
		{
			action.run();
		}
	}
}
