/*
 * Shows one contact chosen by its id, with name, picture, online state and buttons to start a chat
 * or a meeting. The id comes from the saved state if there is one, otherwise from the fragment
 * arguments, and -1 means no contact. In that case, or when no detail view model exists for the
 * id, no view is created. Between onResume and onPause a change callback re-runs bindContact,
 * which refreshes the views or calls refreshRoot once the contact is removed. Starting a chat
 * sends a local broadcast with the serialized conversation ID. Deleting goes through a
 * confirmation dialog and an edit view model.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatViewModelAndroid;
import com.ixnevan.commonuilib.view.RoundAvatarImageView;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * Fragment to display a contact.
 *
 */

public class ContactDetailFragment extends ChildFragment {

    /**
     * Bundle key used both for the creation arguments and for the saved instance state.
     */
    private static final String EXTRA_ID = "ID";
    private static final String ACTION_ENTER_CHAT =
            "com.ixnevan.blizz.market.contact_detail_fragment.ACTION_ENTER_CHAT";
    private static final String EXTRA_CONVERSATION_ID =
            "com.ixnevan.blizz.market.contact_detail_fragment.EXTRA_CONVERSATION_ID";

    /**
     * -1 marks a fragment with no contact, such as the one built by newInstance(-1).
     */
    private long contactId = -1;
    private ContactDetailViewModel contactModel;
    private final IGenericSignalCallback contactCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            // Passes true so the picture reload is marked as an update, unlike the first bind in
            // onResume.
            bindContact(true);
        }
    };

    public static ContactDetailFragment newInstance(final long id) {

        final Bundle args = new Bundle();
        args.putLong(EXTRA_ID, id);
        final ContactDetailFragment fragment = new ContactDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state, which onSaveInstanceState fills with EXTRA_ID, takes priority over the
        // creation arguments.
        if (savedInstanceState == null){
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null){
            contactId = savedInstanceState.getLong(EXTRA_ID, -1);
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState) {

        // Repeats the lookup from onCreate, because the fragment can be shown again with a new
        // saved state after its view was destroyed.
        if (savedInstanceState == null){
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null){
            contactId = savedInstanceState.getLong(EXTRA_ID, -1);
        }

        // Returning null leaves the fragment without a view, so onResume, the menu and bindContact
        // all see a null contactModel and do nothing.
        if (contactId == -1){
            //We weren't properly set up, we can't continue.
            return null;
        }

        setStateSaved(true);

        // Fetched again for each new view and cleared in onDestroyView, so the model only lives as
        // long as the view.
        contactModel = ContactListFactory.getContactDetailViewModel(contactId);

        if (contactModel == null) {
            return null;
        }

        final View rootView = inflater.inflate(R.layout.fragment_contact_detail, container, false);
        rootView.findViewById(R.id.contact_detail_start_chat).setOnClickListener(this::onStartChatClicked);
        rootView.findViewById(R.id.contact_detail_start_meeting).setOnClickListener(this::onStartMeetingClicked);

        return rootView;
    }

    private void onStartChatClicked(final View v) {

        // Without a start-chat view model the click is ignored.
        final IStartChatViewModelAndroid startChatViewModel =
                ChatViewModelLocatorAndroid.GetStartChatViewModelAndroid();
        if (startChatViewModel == null) {
            return;
        }

        // Asks for a private room with the contact's chat endpoint. The resulting ID is serialized
        // into the broadcast, because a ChatConversationID cannot be put into an Intent as it is.
        final ChatConversationID chatConversationID =
                startChatViewModel.RequestPrivateRoomWithEndPoint(contactModel.getChatEndPoint());
        final Intent broadcast =
                new Intent(ACTION_ENTER_CHAT);
        broadcast.putExtra(EXTRA_CONVERSATION_ID, ChatConversationIDSerializer.Serialize(chatConversationID));
        LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(broadcast);
    }

    private void onStartMeetingClicked(final View v) {

        if (contactModel != null){
            Logger.info("ContactDetailFragment", "Invite contact to meeting...");
            contactModel.startMeeting();
        }
    }

    @Override
    public int getMenuResource(ActionBar actionBar) {
        // The action bar title is the contact name once a model exists; otherwise the title is
        // left unchanged.
        if (contactModel != null){
            actionBar.setTitle(contactModel.getDisplayName());
        }

        return super.getMenuResource(actionBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contactModel != null){
            // Connected before the first bind, so a change that arrives during binding is not
            // lost.
            contactModel.registerForChanges(contactCallback);
            bindContact(false);
        }
    }

    @Override
    public void onPause() {
        // Disconnected before super.onPause so no callback runs bindContact while the fragment is
        // pausing.
        contactCallback.disconnect();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong(EXTRA_ID, contactId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Dropping the model makes every later null check treat the fragment as unbound until a
        // new view is created.
        contactModel = null;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        if (contactModel != null){
            // The edit menu, which holds the delete item, is only inflated when the contact can be
            // edited.
            if (contactModel.canEdit()){
                inflater.inflate(R.menu.contact_edit_menu, menu);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.contact_delete){
            showDeleteConfirmation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeleteConfirmation(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.title_delete_contacts);
        builder.setMessage(R.string.contact_confirm_delete);
        builder.setPositiveButton(R.string.tv_yes, this::onDeleteConfirmed);
        builder.setNegativeButton(R.string.tv_no, ContactDetailFragment::onDeleteCancelled);
        builder.create().show();
    }

    private void onDeleteConfirmed(final DialogInterface dialogInterface, final int i) {
        deleteContact();
        dialogInterface.dismiss();
    }

    private static void onDeleteCancelled(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }

    private void deleteContact() {
        // Deletion needs a real contact id and an edit view model for it; if either is missing,
        // confirming the dialog does nothing.
        if (contactId != -1){
            final ContactEditViewModel editModel = ContactListFactory.getContactEditViewModel(contactId);
            if (editModel != null){
                editModel.deleteContact(SimpleResultCallbackBase.DELETE);
            }
        }
    }

    @Override
    protected int getChildId() {
        return 1;
    }

    @Override
    protected boolean isChildReady() {
        // A detail child counts as ready only once it has a contact id, so the empty secondary
        // root built with -1 reports false.
        return contactId != -1;
    }

    private void bindContact(boolean isUpdate) {
        // A contact deleted elsewhere leads to refreshRoot instead of binding stale data into the
        // views.
        if (contactModel.isRemoved()){
            refreshRoot();
        } else {
            // getView is non-null here because bindContact only runs between onResume and onPause,
            // when the callback is connected and a model, and so a view, exists.
            final View parentView = getView();
            final RoundAvatarImageView accountPicture = parentView.findViewById(R.id.contact_detail_accountpicture);
            accountPicture.loadImage(contactModel.getAccountPictureUrl(), isUpdate);
            final TextView nameText = parentView.findViewById(R.id.contact_detail_displayname);
            nameText.setText(contactModel.getDisplayName());
            updateOnlineState(parentView);
            parentView.findViewById(R.id.contact_detail_start_chat).setEnabled(contactModel.canStartChat());
            parentView.findViewById(R.id.contact_detail_start_meeting).setEnabled(contactModel.canStartMeeting());
        }

    }

    private void updateOnlineState(final View parentView) {
        OnlineStateType swig = OnlineStateType.fromSwigState(contactModel.getOnlineState());
        final ImageView onlineStateContainer = parentView.findViewById(R.id.contact_online_state);
        // NOSTATE hides the indicator completely; every other state shows the icon of that state
        // type.
        if (swig.equals(OnlineStateType.NOSTATE)){
            onlineStateContainer.setVisibility(View.GONE);
        } else {
            onlineStateContainer.setVisibility(View.VISIBLE);
            onlineStateContainer.setImageResource(swig.getIconRes());
        }
    }
}
