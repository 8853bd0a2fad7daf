/*
 * Builds the session's toolbar widgets from views in the container and owns them for their
 * lifetime. Widgets are created in a fixed order: audio, video when a camera exists, chat,
 * conference, then participants. The chat, conference and participant widgets receive the same
 * collection that holds them all. Saved state is restored only after every widget exists, and
 * saveState, deactivateSpecialWidgets and dispose then walk that collection.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.ContactPickerActivity;

import java.util.ArrayList;
import java.util.Collection;

public class SessionWidgetManager
{
	/**
	 * Passed to the participant list widget: start activates the chat widget, and stop opens the
	 * contact picker for this session.
	 */
	static class WidgetCallbacks implements Startable
	{
		private final Activity	activity;
		private final int		sessionId;
		private Widget				activeWidget;

		WidgetCallbacks(final Activity activity, final int sessionId)
		{
			this.activity = activity;
			this.sessionId = sessionId;
		}

		void setActiveWidget(Widget widget)
		{
			activeWidget = widget;
		}

		@Override
		public void start()
		{
			if (activeWidget != null)
			{
				activeWidget.setActive(true);
			}
		}

		@Override
		public void stop()
		{
			// The session id travels as the "sessionId" intent extra.
			activity.startActivity(new Intent(activity, ContactPickerActivity.class).putExtra("sessionId", sessionId));
		}
	}

	private final Collection<Widget>	widgets;

	public SessionWidgetManager(final ViewModelLocator viewModelLocator,
	                            final Activity activity,
	                            final View widgetContainer,
	                            final ViewGroup rootLayout,
	                            final Bundle state,
	                            final int sessionId,
	                            final KeyedCallbackRegistry permissions,
	                            final WidgetVisibilityListener listener)
	{
		widgets = new ArrayList<Widget>();
		final WidgetCallbacks callbacks = new WidgetCallbacks(activity, sessionId);

		// Create audio widget (always first)
		ImageButton button = (ImageButton) widgetContainer.findViewById(R.id.session_widget_audio);
		UiHelper.announceContentDescription(button);
		widgets.add(new AudioButtonController(viewModelLocator, button, sessionId, permissions));

		// Create video widget
		final View videoButton = widgetContainer.findViewById(R.id.session_widget_video);
		UiHelper.announceContentDescription(videoButton);

		// Without a camera, no video widget is created and its button is hidden.
		if (VideoWidget.hasCamera())
		{
			final View container = widgetContainer.findViewById(R.id.video_preview_container);
			widgets.add(new VideoWidget(videoButton, container, sessionId, permissions));
		}
		else
		{
			videoButton.setVisibility(View.GONE);
		}

		final View chatButton = widgetContainer.findViewById(R.id.session_widget_chat);
		UiHelper.announceContentDescription(chatButton);
		final ChatWidget chatWidget = new ChatWidget(viewModelLocator, chatButton, widgets, rootLayout, sessionId, listener);
		// Registers chat as the widget that WidgetCallbacks.start activates.
		callbacks.setActiveWidget(chatWidget);
		widgets.add(chatWidget);

		final View moreButton = widgetContainer.findViewById(R.id.session_widget_more_menu);
		UiHelper.announceContentDescription(moreButton);
		final Widget conferenceWidget = new ConferenceWidget(viewModelLocator, moreButton, widgets, rootLayout, sessionId,
		        listener);
		widgets.add(conferenceWidget);
		final Widget participantWidget = new ParticipantListWidget(viewModelLocator, moreButton, widgets, rootLayout, sessionId, callbacks, listener);
		widgets.add(participantWidget);

		// The conference and participant widgets share the more button; clicking it shows a popup
		// from which one of them is activated.
		moreButton.setOnClickListener( (View v) -> showMoreMenu(conferenceWidget, participantWidget, v));

		// With no saved bundle, widgets keep the state they were constructed with.
		if (state != null)
		{
			for (Widget widget : widgets)
			{
				widget.restoreState(state);
			}
		}
	}
	private static void showMoreMenu(final Widget conferenceWidget, final Widget participantWidget, final View v)
	{
		PopupMenu menu = new PopupMenu(v.getContext(), v);
		Menu actions = menu.getMenu();

		actions.add(R.string.session_widget_conference).setOnMenuItemClickListener(
		        (MenuItem item) -> onConferenceSelected(conferenceWidget, item));

		actions.add(R.string.session_widget_participants).setOnMenuItemClickListener(
		        (MenuItem item) -> onParticipantsSelected(participantWidget, item));

		menu.show();
	}

	private static boolean onConferenceSelected(final Widget conferenceWidget, final MenuItem item)
	{
		conferenceWidget.setActive(true);
		// Returning true marks the menu click as handled.
		return true;
	}

	private static boolean onParticipantsSelected(final Widget viewModelWidget, final MenuItem item)
	{
		viewModelWidget.setActive(true);
		return true;
	}

	public boolean deactivateSpecialWidgets()
	{
		// Only BaseWidget instances count as special; the result tells whether any of them was
		// active before being switched off.
		boolean anySpecialsActivated = false;
		for (final Widget widget : widgets)
		{
			if (widget instanceof BaseWidget)
			{
				anySpecialsActivated |= widget.isActive();
				widget.setActive(false);
			}
		}
		return anySpecialsActivated;
	}

	public void dispose()
	{
		for (final Widget widget : widgets)
		{
			// Each widget is reset before the collection is cleared, so the manager holds no
			// widgets afterwards.
			widget.reset();
		}
		widgets.clear();
	}

	public void saveState(final Bundle state)
	{
		for (final Widget widget : widgets)
		{
			widget.saveState(state);
		}
	}

	public interface WidgetVisibilityListener
	{
		void onWidgetVisibilityChanged(boolean isVisible);
	}
}
