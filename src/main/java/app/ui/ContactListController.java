/*
 * Binds a contact list view model to a RecyclerView whose rows are sort-group headers and
 * contacts. The adapter asks the view model for the item count, view type, stable ID and element
 * at each position, and creates a group or contact holder to match. Between connect and
 * disconnect, list changes from the view model reach the adapter through applyChange. A row click
 * first goes to the adapter's wrapper, which marks the row as selected, then to the caller's
 * listener. Each contact row also keeps its own change callback, connected only while the row is
 * bound and attached to the window, so visible rows refresh their name, picture and online state.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.BlizzAccountPicture;
import com.ixnevan.blizz.market.components.NonAutoMeasureLinearLayoutManager;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

/**
 * Controller for the contactlist.
 *
 */
public class ContactListController {

    public interface ContactClickListener {
        /**
         * Click listener for a contact
         *
         * @param id the id of the Contact
         */
        void onClick (long id, long dashboardid);
    }

    static class ContactGroupViewHolder extends RecyclerView.ViewHolder {

        /**
         * Group headers inflate the same row layout as contacts; the constructor then makes the
         * group text visible.
         */
        public static ContactGroupViewHolder create(final ViewGroup parent) {
            final View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);

            return new ContactGroupViewHolder(view);
        }

        private final TextView nameText;

        private ContactGroupViewHolder(final View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.contact_list_group_item_text);
            nameText.setVisibility(View.VISIBLE);
        }

        void bind(final SortGroupElementViewModel sortGroup) {
            nameText.setText(sortGroup.getGroupName());
        }
    }
    static class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
        public static ContactViewHolder create(final ViewGroup parent, final ContactClickListener launchListener) {
            final View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);

            return new ContactViewHolder(view, launchListener);
        }

        private ContactElementViewModel contact;
        private final TextView nameText;
        private final BlizzAccountPicture pictureView;
        private final ContactClickListener clickListener;
        /**
         * Updates only the name and picture in place. The final true argument marks it as an
         * update, unlike the initial bind, which passes false.
         */
        private final IGenericSignalCallback contactCallback =
                new GenericSignalCallback() {
                    @Override
                    public void OnCallback() {
                        nameText.setText(contact.getDisplayName());
                        pictureView.setAccount(contact.getAccountPictureUrl(),
                                OnlineStateType.fromSwigState(contact.getOnlineState()),
                                true);
                    }
                };

        private ContactViewHolder(final View view, final ContactClickListener clickListener) {

            super(view);
            nameText = view.findViewById(R.id.contact_list_item_textview);
            pictureView = view.findViewById(R.id.contact_list_item_accountpictureview);
            pictureView.setVisibility(View.VISIBLE);
            this.clickListener = clickListener;

            view.addOnAttachStateChangeListener(this);
        }

        void bind(final ContactElementViewModel contactElementViewModel) {
            contact = contactElementViewModel;
            nameText.setText(contactElementViewModel.getDisplayName());
            pictureView.setAccount(contactElementViewModel.getAccountPictureUrl(),
                    OnlineStateType.fromSwigState(contactElementViewModel.getOnlineState()),
                    false);
            itemView.setOnClickListener(this::onItemClicked);

            // A recycled holder may still be connected to the contact it showed before, so it is
            // disconnected first and then connected to the new one; otherwise the old contact's
            // changes would overwrite this row.
            contactCallback.disconnect();
            contactElementViewModel.registerForChanges(contactCallback);
        }

        private void onItemClicked(final View view) {
            // Passes both the list item id and the contact id, which the adapter's wrapper
            // receives as id and dashboardid.
            clickListener.onClick(contact.getId(), contact.getContactId());
        }

        @Override
        public void onViewAttachedToWindow(final View view) {
            // bind already connects the callback, so this only reconnects a row that was detached
            // and comes back on screen without being rebound.
            if (!contactCallback.isConnected()){
                contact.registerForChanges(contactCallback);
            }
        }

        @Override
        public void onViewDetachedFromWindow(final View view) {

            // Detached rows stop receiving updates until they are attached again or rebound.
            contactCallback.disconnect();
        }
    }

    static class ContactListAdapter extends SingleSelectionAdapter<RecyclerView.ViewHolder> {
        private final ContactListViewModel viewModel;
        private final ContactClickListener clickListener;

        ContactListAdapter(final ContactListViewModel viewModel,
                           final ContactClickListener clickListener) {

            // Stable IDs come from the view model through getItemId, which lets the RecyclerView
            // keep track of rows across changes.
            setHasStableIds(true);
            this.viewModel = viewModel;
            // Wraps the caller's listener so that every contact click updates the single selection
            // before the caller is told.
            this.clickListener = (id, dashboardid) -> handleItemClick(clickListener, id, dashboardid);
        }

        private void handleItemClick(final ContactClickListener listener,
                                     final long id,
                                     final long dashboardid) {

            setSelectedId(id);
            listener.onClick(id, dashboardid);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

            // View types are ContactListItemType values; any other value throws.
            if (viewType == ContactListItemType.SortGroup.getValue()) {
                return ContactGroupViewHolder.create(parent);
            } else if (viewType == ContactListItemType.Contact.getValue()) {
                return ContactViewHolder.create(parent, clickListener);
            }

            throw new IllegalStateException("Unknown view type = " + viewType);
        }

        @Override
        protected void onBindItem(final RecyclerView.ViewHolder holder, final int position) {

            // The holder class, chosen by getItemViewType, decides whether the position is read as
            // a sort group or as a contact element.
            if (holder instanceof ContactGroupViewHolder) {
                ((ContactGroupViewHolder) holder).bind(viewModel.getSortGroupElementAtPosition(position));
            } else if (holder instanceof ContactViewHolder) {
                ((ContactViewHolder) holder).bind(viewModel.getContactElementAtPosition(position));
            }
        }

        @Override
        public int getItemViewType(final int position) {
            return viewModel.getItemTypeAtPosition(position).getValue();
        }

        @Override
        public int getItemCount() {
            return viewModel.getSize();
        }

        @Override
        public long getItemId(final int position) {
            return viewModel.getItemIdAtPosition(position);
        }
    }

    private final ContactListViewModel viewModel;
    private final ContactListAdapter adapter;
    /**
     * Forwards each list change from the view model to the adapter as it arrives, for applyChange
     * to apply.
     */
    private final IListChangeSignalCallback listChangeCallback =
            new ListChangeSignalCallback() {
                @Override
                public void OnListChanged(final ListChangeArgs listChangeArgs) {

                    adapter.applyChange(listChangeArgs);
                }
            };

    public ContactListController(final ContactListViewModel viewModel,
                                 final RecyclerView recyclerView,
                                 final ContactClickListener clickListener){

        // The custom layout manager is set before the adapter is attached.
        recyclerView.setLayoutManager(new NonAutoMeasureLinearLayoutManager(recyclerView.getContext()));
        this.viewModel = viewModel;
        adapter = new ContactListAdapter(viewModel, clickListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Connects the controller to it's viewmodel and opens signalCallbacks.
     * Needs to be called, then the controller should be disconnected.
     */
    public void connect() {

        // No list changes reach the adapter while the callback is disconnected, so a full rebind
        // brings the adapter back in line before incremental changes resume.
        adapter.notifyDataSetChanged();
        viewModel.registerForListChanges(listChangeCallback);
    }

    /**
     * Disconnects the viewmodel manually, e.g. when the fragment is paused
     */
    public void disconnect(){

        // Stops list updates; the per-row contact callbacks are disconnected by the rows
        // themselves on detach.
        listChangeCallback.disconnect();
    }
}
