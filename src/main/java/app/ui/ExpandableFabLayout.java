package app.ui;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the item buttons of a floating action button unfold from it and fold back into it. The
 * items start out shown, as they are laid out in the container.
 */
public class ExpandableFabLayout
{
	private static final long ANIMATION_DURATION = 200;

	private final ConstraintLayout container;
	private final View mainButton;
	private final List<View> items = new ArrayList<>();
	private boolean expanded = true;

	public ExpandableFabLayout(ConstraintLayout container, View mainButton)
	{
		this.container = container;
		this.mainButton = mainButton;
		// folded items move over the main button, which must stay on top
		container.setClipChildren(false);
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
		mainButton.bringToFront();
		runIfPending(endAction);
	}

	/**
	 * Folds the items into the main button and hides them.
	 */
	public void collapseAnimated(Runnable after)
	{
		expanded = false;
		Runnable endAction = after;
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
	 * Hides the items at once, without animation.
	 */
	public void collapseContainer(Runnable after)
	{
		expanded = false;
		for (View item : items)
		{
			item.animate().cancel();
			item.setTranslationY(0f);
			item.setVisibility(View.INVISIBLE);
		}
		container.requestLayout();
		runIfPending(after);
	}

	/**
	 * The main button shows its arrow pointing down, where the items unfold.
	 */
	public void showArrowDown()
	{
		mainButton.animate().rotation(0f).setDuration(ANIMATION_DURATION).start();
	}

	/**
	 * The main button shows its arrow pointing up.
	 */
	public void showArrowUp()
	{
		mainButton.animate().rotation(180f).setDuration(ANIMATION_DURATION).start();
	}

	private float offsetToMainButton(View item)
	{
		return mainButton.getY() - item.getY();
	}

	private static void onCollapsed(View item, Runnable after)
	{
		item.setVisibility(View.INVISIBLE);
		item.setTranslationY(0f);
		item.setAlpha(1f);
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
