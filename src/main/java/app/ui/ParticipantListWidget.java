/*
 * Shows a session's participants with lock, mute-all and invite controls, all driven by one
 * IParticipantWidgetViewModel. ParticipantAdapter asks that view model for the item count and each
 * position's item type, then builds and binds a ParticipantViewHolder, PendingViewHolder or
 * InvitedViewHolder. onShow connects the list and state listeners, resets the adapter and
 * refreshes every button, and onHide disconnects both listeners, so updates flow only while the
 * widget is shown. Normal and pending rows each connect their own change listener when their view
 * is attached to the window and disconnect it on detach, so only rows on screen react to signals.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IParticipantWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IPendingParticipantViewModel;
import com.ixnevan.commonuilib.view.RoundAvatarImageView;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import java.util.Collection;

class ParticipantListWidget extends BaseWidget
{
	private final IParticipantWidgetViewModel viewModel;
	private final ListChangeAdapter<RecyclerView.ViewHolder> adapter;
	private final TextView lockButton;
	private final TextView muteAllButton;
	private final TextView inviteButton;

	ParticipantListWidget(ViewModelLocator viewModelLocator, View view, Collection<Widget> widgets, ViewGroup fragmentContainer, final int id, Startable actionHandler, SessionWidgetManager.WidgetVisibilityListener visibilityListener)
	{
		super(view, widgets, fragmentContainer, R.layout.widget_sessionlist, visibilityListener);

		// The locator is handed createViewModel(id) as a supplier instead of a ready view model,
		// so whether and when one is created is left to the locator.
		this.viewModel = viewModelLocator.get(IParticipantWidgetViewModel.class, () -> createViewModel(id));

		// The adapter reads the same view model as the widget, so changes applied through
		// participantsListener and the item lookups in onBindViewHolder come from one source.
		this.adapter = new ParticipantAdapter(viewModel, actionHandler);

		lockButton = (TextView) getView().findViewById(R.id.widget_sessionlist_button_lock_meeting);
		lockButton.setOnClickListener(v -> onLockMeetingClick(v));

		muteAllButton = (TextView) getView().findViewById(R.id.widget_sessionlist_button_mute_all);
		inviteButton = (TextView) getView().findViewById(R.id.widget_sessionlist_button_invite_contact);
		// Tapping invite calls stop() on the shared actionHandler, the same handler whose start()
		// the row menu's start-chat action calls.
		inviteButton.setOnClickListener(v -> onInviteClick(actionHandler, v));

		RecyclerView participantList = (RecyclerView) getView().findViewById(R.id.widget_sessionlist_participant_list);
		// RecyclerView lays out no rows without a layout manager, so this must be set before any
		// rows can appear.
		participantList.setLayoutManager(new LinearLayoutManager(getContext()));
		participantList.setAdapter(adapter);
	}

	private static IParticipantWidgetViewModel createViewModel(int id)
	{
		return SessionWindowViewModelFactory.getParticipantWidgetViewModel(id);
	}

	private void onLockMeetingClick(View v)
	{
		// A toggle that needs confirming is answered with a message: a dialog shows it, and only
		// its OK button calls confirmUnlockMeeting. A plain success needs nothing more here.
		this.viewModel.toggleLockedMeeting(new StringResultCallbackBase(true)
		{
			@Override
			protected void onError(String message)
			{
				// The positive button is the only path to confirmUnlockMeeting; Cancel has no
				// listener, and since the dialog is cancelable, backing out also sends nothing.
				DialogInterface.OnClickListener listener = this::onConfirmClick;
				new AlertDialog.Builder(getContext())
					.setTitle(R.string.widget_participants_unlockmeeting)
					.setMessage(message)
					.setCancelable(true)
					.setNegativeButton(R.string.tv_cancel, null)
					.setPositiveButton(R.string.tv_ok, listener)
					.show();
			}

			private void onConfirmClick(DialogInterface dialog, int whichButton)
			{
				viewModel.confirmUnlockMeeting();
			}

			@Override
			protected void onSuccess()
			{
				// do nothing
			}
		});
	}

	private static void onInviteClick(Startable actionHandler, View v)
	{
		actionHandler.stop();
	}

	/**
	 * Registering for list changes before handleReset leaves no gap between the reset and the
	 * connection in which a change could be missed. The four calls after it refresh lock
	 * visibility, lock text, mute-all mode and invite visibility, which are the same steps
	 * stateListener runs for bits 1, 2, 4 and 8.
	 */
	@Override
	void onShow()
	{
		viewModel.registerForListChanges(participantsListener);
		adapter.handleReset();

		viewModel.registerForChanges(stateListener);
		show();
		hide();
		onHideComplete();
		updateInviteButton();
	}

	@Override
	void onHide()
	{
		// Nothing is refreshed while hidden; because onShow resets the list and repaints every
		// button, changes made in between still show up on the next show.
		participantsListener.disconnect();
		stateListener.disconnect();
	}

	/**
	 * Sets the lock button's visibility from isLockMeetingAvailable; GONE frees the button's space
	 * in the layout.
	 */
	private void show()
	{
		if (viewModel.isLockMeetingAvailable())
		{
			lockButton.setVisibility(View.VISIBLE);
		}
		else
		{
			lockButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The label names the action a tap would perform: unlock while the meeting is locked, lock
	 * otherwise.
	 */
	private void hide()
	{
		if (viewModel.isMeetingLocked())
		{
			lockButton.setText(R.string.widget_participants_unlockmeeting);
		}
		else
		{
			lockButton.setText(R.string.widget_participants_lockmeeting);
		}
	}

	/**
	 * Mute-all wins when both actions are available, unmute-all is used only when mute-all is not,
	 * and the button is hidden when neither is. Each visible branch sets the text and the click
	 * listener together, so a tap always runs the action its label names.
	 */
	private void onHideComplete()
	{
		if (viewModel.isMuteAllAvailable())
		{
			muteAllButton.setVisibility(View.VISIBLE);
			muteAllButton.setText(R.string.widget_participants_muteall);
			muteAllButton.setOnClickListener(muteAllListener);
		}
		else if (viewModel.isUnmuteAllAvailable())
		{
			muteAllButton.setVisibility(View.VISIBLE);
			muteAllButton.setText(R.string.widget_participants_unmuteall);
			muteAllButton.setOnClickListener(unmuteAllListener);
		}
		else
		{
			muteAllButton.setVisibility(View.GONE);
		}
	}

	private void updateInviteButton()
	{
		if (viewModel.isInviteContactAvailable())
		{
			inviteButton.setVisibility(View.VISIBLE);
		}
		else
		{
			inviteButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Kept as fields so onHideComplete switches between two fixed listeners instead of creating a
	 * new one on each refresh.
	 */
	private final View.OnClickListener muteAllListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			viewModel.muteAll();
		}
	};
	private final View.OnClickListener unmuteAllListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			viewModel.unmuteAll();
		}
	};

	/**
	 * Forwards each list change to the adapter, which applies it to the rows; connected in onShow
	 * and disconnected in onHide.
	 */
	private final IListChangeSignalCallback participantsListener = new ListChangeSignalCallback()
	{
		@Override
		public void OnListChanged(ListChangeArgs listChangeArgs)
		{
			adapter.applyChange(listChangeArgs);
		}
	};

	/**
	 * Each set bit refreshes one control, and several bits can arrive together: for example
	 * changes = 5 (bits 1 and 4) runs show() and onHideComplete() but leaves the lock label and
	 * the invite button as they are.
	 */
	private final IIntSignalCallback stateListener = new IntSignalCallback()
	{
		@Override
		public void OnCallback(int changes)
		{
			if (BitFlags.isBitSet(changes, 1))
			{
				show();
			}

			if (BitFlags.isBitSet(changes, 2))
			{
				hide();
			}

			if (BitFlags.isBitSet(changes, 4))
			{
				onHideComplete();
			}

			if (BitFlags.isBitSet(changes, 8))
			{
				updateInviteButton();
			}
		}
	};

	/**
	 * Holds no listener: the name and picture are set once per bind and change only when the row
	 * is bound again.
	 */
	static class InvitedViewHolder extends RecyclerView.ViewHolder
	{
		private final TextView nameView;
		private final RoundAvatarImageView avatarView;

		public static InvitedViewHolder create(ViewGroup p)
		{
			LayoutInflater inflater = LayoutInflater.from(p.getContext());
			View view = inflater.inflate(R.layout.widget_sessionlist_invited_item, p, false);
			return new InvitedViewHolder(view);
		}

		private InvitedViewHolder(View itemView)
		{
			super(itemView);

			nameView = (TextView) itemView.findViewById(R.id.widget_sessionlist_item_name);
			avatarView = (RoundAvatarImageView) itemView.findViewById(R.id.widget_sessionlist_item_accountpicture);
		}

		void bind(InvitedParticipantViewModel participant)
		{
			nameView.setText(participant.getName());
			avatarView.loadImage(participant.getAccountPictureUrl(), false);
		}
	}

	/**
	 * Row with accept and deny buttons. The viewModel field is replaced on each bind, while the
	 * state listener's lifetime follows attachment of the row's view.
	 */
	static class PendingViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener
	{
		private IPendingParticipantViewModel viewModel;

		private final TextView nameView;
		private final RoundAvatarImageView avatarView;

		/**
		 * Signals that arrive before the first bind are ignored. Bit 1 refreshes the name and bit
		 * 2 reloads the picture with animation, unlike the load in bind, which does not animate.
		 */
		private final IIntSignalCallback stateListener = new IntSignalCallback()
		{
			@Override
			public void OnCallback(int changes)
			{
				if (viewModel == null)
				{
					return;
				}

				if (BitFlags.isBitSet(changes, 1))
				{
					updateName();
				}

				if (BitFlags.isBitSet(changes, 2))
				{
					updateAvatar(true);
				}
			}
		};

		public static PendingViewHolder create(ViewGroup p)
		{
			LayoutInflater inflater = LayoutInflater.from(p.getContext());
			View view = inflater.inflate(R.layout.widget_sessionlist_pending_item, p, false);
			return new PendingViewHolder(view);
		}

		private PendingViewHolder(View itemView)
		{
			super(itemView);

			nameView = itemView.findViewById(R.id.widget_sessionlist_item_name);
			avatarView = itemView.findViewById(R.id.widget_sessionlist_item_accountpicture);

			itemView.findViewById(R.id.widget_sessionlist_item_button_accept).setOnClickListener(this::onAcceptClick);
			itemView.findViewById(R.id.widget_sessionlist_item_button_deny).setOnClickListener(this::onDenyClick);

			// The holder listens to its own view so the state listener is connected only while the
			// row is on screen.
			itemView.addOnAttachStateChangeListener(this);
		}

		private void onAcceptClick(View v)
		{
			this.viewModel.accept();
		}

		private void onDenyClick(View v)
		{
			this.viewModel.deny();
		}

		/**
		 * The isConnected check keeps a repeated attach from registering the listener twice.
		 * Registration uses the viewModel set by bind, which RecyclerView performs before it
		 * attaches a row.
		 */
		@Override
		public final void onViewAttachedToWindow(View view)
		{
			if (!this.stateListener.isConnected())
			{
				this.viewModel.registerForChanges(this.stateListener);
			}
		}

		@Override
		public final void onViewDetachedFromWindow(View view)
		{
			this.stateListener.disconnect();
		}

		/**
		 * The field is set before the updates so they read the new participant; the picture is
		 * loaded with animate false, while change signals pass true.
		 */
		void bind(IPendingParticipantViewModel participant)
		{
			this.viewModel = participant;
			updateName();
			updateAvatar(false);
		}

		private void updateName()
		{
			nameView.setText(viewModel.getName());
		}

		private void updateAvatar(boolean animate)
		{
			avatarView.loadImage(viewModel.getAccountPictureUrl(), animate);
		}
	}

	/**
	 * Row for a joined participant with name, optional title, picture, audio and video toggles and
	 * an overflow menu. The actionHandler is shared with the widget and is started when a chat is
	 * opened from the menu.
	 */
	static class ParticipantViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener, View.OnClickListener
	{
		private ParticipantViewModel participant;
		private final Startable actionHandler;

		private final TextView nameView;
		private final TextView titleView;
		private final RoundAvatarImageView avatarView;
		private final View audioButton;
		private final View videoButton;
		private final View menuButton;

		/**
		 * Uses the same null guard as the pending row; bits 1, 2, 4, 64 and 128 refresh name,
		 * title, picture, audio and video. Bits 8, 16 and 32 are not checked, so signals carrying
		 * only those bits leave the row unchanged.
		 */
		private final IIntSignalCallback stateListener = new IntSignalCallback()
		{
			@Override
			public void OnCallback(int changes)
			{
				if (participant == null)
				{
					return;
				}

				if (BitFlags.isBitSet(changes, 1))
				{
					updateName();
				}

				if (BitFlags.isBitSet(changes, 2))
				{
					updateTitle();
				}

				if (BitFlags.isBitSet(changes, 4))
				{
					updateAvatar(true);
				}

				if (BitFlags.isBitSet(changes, 64))
				{
					updateAudioButton();
				}

				if (BitFlags.isBitSet(changes, 128))
				{
					updateVideoButton();
				}
			}
		};

		public static ParticipantViewHolder create(ViewGroup p, Startable actionHandler)
		{
			LayoutInflater inflater = LayoutInflater.from(p.getContext());
			View view = inflater.inflate(R.layout.widget_sessionlist_item, p, false);
			return new ParticipantViewHolder(view, actionHandler);
		}

		private ParticipantViewHolder(View itemView, Startable actionHandler)
		{
			super(itemView);

			this.actionHandler = actionHandler;

			nameView = itemView.findViewById(R.id.widget_sessionlist_item_name);
			titleView = itemView.findViewById(R.id.widget_sessionlist_item_title);
			avatarView = itemView.findViewById(R.id.widget_sessionlist_item_accountpicture);

			audioButton = itemView.findViewById(R.id.widget_sessionlist_item_audio);
			videoButton = itemView.findViewById(R.id.widget_sessionlist_item_video);
			menuButton = itemView.findViewById(R.id.widget_sessionlist_item_menu);

			menuButton.setOnClickListener(this);
			audioButton.setOnClickListener(this::onAudioClick);
			videoButton.setOnClickListener(this::onVideoClick);

			itemView.addOnAttachStateChangeListener(this);
		}

		private void onAudioClick(View v)
		{
			// sanity - do not apply changes if action is not available
			if (!participant.canManageAllowedToSpeak())
			{
				return;
			}

			participant.toggleAllowedToSpeak();
		}

		private void onVideoClick(View v)
		{
			// sanity - do not apply changes if action is not available
			if (!participant.canManageAllowedToShowVideo())
			{
				return;
			}

			participant.toggleAllowedToShowVideo();
		}

		/**
		 * Registers on the participant set by bind; the isConnected check prevents double
		 * registration on a repeated attach.
		 */
		@Override
		public final void onViewAttachedToWindow(View view)
		{
			if (!this.stateListener.isConnected())
			{
				this.participant.registerForChanges(this.stateListener);
			}
		}

		@Override
		public final void onViewDetachedFromWindow(View view)
		{
			this.stateListener.disconnect();
		}

		/**
		 * Every field is refreshed in one pass, so a recycled holder keeps nothing from its
		 * previous participant.
		 */
		void bind(ParticipantViewModel participant)
		{
			this.participant = participant;
			updateName();
			updateTitle();
			updateAvatar(false);
			updateAudioButton();
			updateVideoButton();
		}

		/**
		 * An empty title, as HelperFuncs.isEmpty judges it, hides the view instead of leaving a
		 * blank line; GONE collapses its space.
		 */
		private void updateTitle()
		{
			String title = participant.getTitle();

			if (HelperFuncs.isEmpty(title))
			{
				titleView.setVisibility(View.GONE);
			}
			else
			{
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(title);
			}
		}

		private void updateName()
		{
			nameView.setText(participant.getName());
		}

		private void updateAvatar(boolean animate)
		{
			avatarView.loadImage(participant.getAccountPictureUrl(), animate);
		}

		/**
		 * The selected state is set even when the button is then hidden, so it is already correct
		 * if the button reappears after a later signal.
		 */
		private void updateAudioButton()
		{
			audioButton.setSelected(participant.isSpeakingAllowed());

			if (participant.canManageAllowedToSpeak())
			{
				audioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				audioButton.setVisibility(View.GONE);
			}
		}

		private void updateVideoButton()
		{
			videoButton.setSelected(participant.isShowVideoAllowed());

			if (participant.canManageAllowedToShowVideo())
			{
				videoButton.setVisibility(View.VISIBLE);
			}
			else
			{
				videoButton.setVisibility(View.GONE);
			}
		}

		/**
		 * The menu is rebuilt on every tap from the participant's current permissions. The rights
		 * submenu is added only if at least one of chat or upload can be managed, and its
		 * checkboxes show the current values. When no entry qualifies the menu stays empty and is
		 * not shown.
		 */
		@Override
		public void onClick(View view)
		{
			Context context = view.getContext();
			PopupMenu popupMenu = new PopupMenu(context, view);
			Menu menu = popupMenu.getMenu();

			if (participant.canEditName())
			{
				menu.add(R.string.widget_participants_option_editname).setOnMenuItemClickListener(item -> onEditNameItemClick(context, item));
			}

			if (participant.canStartChat())
			{
				menu.add(R.string.widget_participants_option_startchat).setOnMenuItemClickListener(this::onStartChatItemClick);
			}

			if (participant.canAssignAsOrganizer())
			{
				menu.add(R.string.widget_participants_option_assignasorganizer).setOnMenuItemClickListener(this::onAssignOrganizerItemClick);
			}

			boolean canAllowChat = participant.canManageAllowedToChat();
			boolean canAllowUploadFiles = participant.canManageAllowedToUploadFiles();

			if (canAllowChat || canAllowUploadFiles)
			{
				SubMenu rightsMenu = menu.addSubMenu(R.string.widget_participants_option_managerights);

				if (canAllowChat)
				{
					rightsMenu.add(R.string.widget_participants_option_allowchat)
						.setCheckable(true)
						.setChecked(participant.isChatAllowed())
						.setOnMenuItemClickListener(this::onAllowChatItemClick);
				}

				if (canAllowUploadFiles)
				{
					rightsMenu.add(R.string.widget_participants_option_allowuploadfiles)
						.setCheckable(true)
						.setChecked(participant.isUploadFilesAllowed())
						.setOnMenuItemClickListener(this::onAllowUploadItemClick);
				}
			}

			if (participant.canRemoveParticipant())
			{
				menu.add(R.string.widget_participants_option_removeparticipant).setOnMenuItemClickListener(this::onRemoveItemClick);
			}

			if (menu.size() > 0)
			{
				popupMenu.show();
			}
		}

		/**
		 * Each menu handler returns true so the menu treats the click as consumed.
		 */
		private boolean onEditNameItemClick(Context context, MenuItem item)
		{
			showEditNameDialog(context);
			return true;
		}

		private boolean onStartChatItemClick(MenuItem item)
		{
			startChat();
			return true;
		}

		private boolean onAssignOrganizerItemClick(MenuItem item)
		{
			assignOrganizer();
			return true;
		}

		/**
		 * The permission is checked again because it can change between opening the menu and
		 * tapping the item.
		 */
		private boolean onAllowChatItemClick(MenuItem item)
		{
			if (participant.canManageAllowedToChat())
			{
				participant.toggleAllowedToChat();
			}

			return true;
		}

		private boolean onAllowUploadItemClick(MenuItem item)
		{
			if (participant.canManageAllowedToUploadFiles())
			{
				participant.toggleAllowedToUploadFiles();
			}

			return true;
		}

		private boolean onRemoveItemClick(MenuItem item)
		{
			removeParticipant();
			return true;
		}

		private void showEditNameDialog(Context context)
		{
			// sanity - do not apply changes if action is not available
			if (!participant.canEditName())
			{
				return;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.tv_widget_participants_editname_dialog_title);
			// The entered text arrives in onInputEntered and is passed straight to setName; the
			// Cancel button has no listener and only closes the dialog.
			builder.setPositiveButton(R.string.tv_ok, new DialogUtils.LineInputClickListener()
			{
				@Override
				public void onInputEntered(String text)
				{
					participant.setName(text);
				}
			});
			builder.setNegativeButton(R.string.tv_cancel, null);
			builder.setView(R.layout.dialog_content_lineinput);
			AlertDialog dialog = builder.show();
			// The input field is prefilled with the current name. It can be looked up only after
			// show() has inflated the layout.
			EditText editText = (EditText) dialog.findViewById(R.id.LineInputText);
			editText.setText(participant.getName());
		}

		/**
		 * The participant is selected before start() is called, so the selection is already in
		 * place when the handler runs.
		 */
		private void startChat()
		{
			// sanity - do not apply changes if action is not available
			if (!participant.canStartChat())
			{
				return;
			}

			participant.selectForChat();
			actionHandler.start();
		}

		private void assignOrganizer()
		{
			// sanity - do not apply changes if action is not available
			if (!participant.canAssignAsOrganizer())
			{
				return;
			}

			participant.assignAsOrganizer();
		}

		private void removeParticipant()
		{
			// sanity - do not apply changes if action is not available
			if (!participant.canRemoveParticipant())
			{
				return;
			}

			participant.removeParticipant();
		}
	}

	/**
	 * ListChangeAdapter applies list changes; this subclass only maps each position to a holder
	 * type, creates the holder and binds it from the view model.
	 */
	static class ParticipantAdapter extends ListChangeAdapter<RecyclerView.ViewHolder>
	{
		private final IParticipantWidgetViewModel viewModel;
		private final Startable actionHandler;

		ParticipantAdapter(IParticipantWidgetViewModel viewModel, Startable actionHandler)
		{
			this.viewModel = viewModel;
			this.actionHandler = actionHandler;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType)
		{
			// viewType is the item-type value returned by getItemViewType. An unknown value throws
			// instead of returning a holder that no branch of onBindViewHolder could bind.
			if (viewType == IParticipantWidgetViewModel.ParticipantItemType.Normal.getValue())
			{
				return ParticipantViewHolder.create(p, actionHandler);
			}
			else if (viewType == IParticipantWidgetViewModel.ParticipantItemType.Pending.getValue())
			{
				return PendingViewHolder.create(p);
			}
			else if (viewType == IParticipantWidgetViewModel.ParticipantItemType.Invited.getValue())
			{
				return InvitedViewHolder.create(p);
			}
			else
			{
				throw new IllegalStateException("Unknown view type = " + viewType);
			}
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			// Dispatch is by holder class, which matches the type chosen in onCreateViewHolder, so
			// each position is read through the getter for its own kind of item.
			if (holder instanceof ParticipantViewHolder)
			{
				((ParticipantViewHolder) holder).bind(viewModel.getParticipant(position));
			}
			else if (holder instanceof PendingViewHolder)
			{
				((PendingViewHolder) holder).bind(viewModel.getPendingParticipant(position));
			}
			else if (holder instanceof InvitedViewHolder)
			{
				((InvitedViewHolder) holder).bind(viewModel.getInvitedParticipant(position));
			}
		}

		@Override
		public int getItemViewType(int position)
		{
			return viewModel.getItemType(position).getValue();
		}

		@Override
		public int getItemCount()
		{
			// Cast to int because RecyclerView counts items as int.
			return (int) viewModel.getSize();
		}
	}

}
