package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base for toggle widgets: a click flips the active state, and a subclass decides through
 * applyActive whether that change takes effect.
 */
abstract class Widget
{
	static class ToggleClickListener implements View.OnClickListener
	{
		private final Widget widget;

		ToggleClickListener(final Widget widget)
		{
			this.widget = widget;
		}

		@Override
		public void onClick(final View v)
		{
			widget.setActive(!widget.isActive());
		}
	}

	private final View	view;
	private boolean	active		= false;
	private boolean	updating	= false;

	Widget(final View view)
	{
		this.view = view;
		this.view.setOnClickListener(new ToggleClickListener(this));
	}

	final void setActive(final boolean active)
	{
		// Requesting the current state is a no-op. The state and the view's selection change only
		// when applyActive returns true.
		if ((this.active != active) && applyActive(active))
		{
			this.active = active;
			view.setSelected(active);
		}
	}

	final boolean isActive()
	{
		return active;
	}

	/**
	 * Widget is updating its state/view
	 * 
	 * @return true if updating.
	 */
	final boolean isUpdating()
	{
		return updating;
	}

	final void setWidgetEnabled(final boolean enabled)
	{
		// A disabled widget is always made inactive first, so it never stays active.
		if (!enabled)
		{
			setActive(false);
		}
		view.setEnabled(enabled);
	}

	final Context getContext()
	{
		return view.getContext();
	}

	void saveState(final Bundle state)
	{
		state.putBoolean(key("active"), isActive());
	}

	void restoreState(final Bundle state)
	{
		setActive(state.getBoolean(key("active")));
	}

	/**
	 * Creates a key which is unique to the class of this widget.
	 * 
	 * @param property
	 *            Widget property to store
	 * @return String key
	 */
	String key(final String property)
	{
		// The key depends only on the class, e.g. "Widget_app.ui.VideoWidget_active", so two
		// instances of one class share their keys.
		return ("Widget_" + this.getClass().getName()) + "_" + property;
	}

	/**
	 * Set the widget into final state.
	 */
	final void reset()
	{
		// While reset runs, isUpdating returns true, so the deactivation and onReset can be told
		// apart from a user toggle.
		updating = true;
		setActive(false);
		onReset();
		updating = false;
	}

	/**
	 * To be overriden for destruction.
	 */
	void onReset()
	{
	}

	/**
	 * Activate the widget. Override this method to implement the widget.
	 * 
	 * @param active
	 *            whether the widget should become active
	 * @return true if the state change was applied.
	 */
	abstract boolean applyActive(boolean active);
}
