/*
 * Builds the contact list screen. One view model feeds both the RecyclerView controller and the
 * search controller, so search filtering changes what the list shows. A login view manager is
 * handed the login, progress, list and add-button container IDs. On resume the list is connected
 * and the login view bound; on pause they are released in reverse order, and onDestroyView drops
 * all three controllers. Clicking a contact registers a detail child for its id. The add button
 * opens an email dialog whose trimmed input goes to the view model, and any error is shown in an
 * alert.
 */
package app.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonviewmodel.swig.StringErrorResultCallback;

/**
 * Fragment to display the list of contacts available for the user.
 *
 */
public class ContactListFragment extends ChildFragment {

    private ContactListController contactListController;
    private ContactSearchController searchController;
    private LoginViewManager loginController;

    /**
     * Only failures produce UI, an alert with the error text; a successful add shows nothing here.
     */
    private final StringErrorResultCallback addContactCallback = new StringResultCallbackBase(true) {
        @Override
        protected void onError(String s) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.add_contact_title);
            builder.setMessage(s);
            builder.setPositiveButton(R.string.tv_ok, null);
            builder.show();
        }

        @Override
        protected void onSuccess() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateSaved(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate the fragment
        final View rootView = inflater.inflate(R.layout.fragment_contact_list, container, false);

        //set up recycler view
        final RecyclerView recyclerView = rootView.findViewById(R.id.contact_list_recyclerview);
        // Called with false.
        final ContactListViewModel viewModel = ContactListFactory.getContactListViewModel(false);
        // The controller holds the RecyclerView's adapter; list updates flow only after connect is
        // called in onResume.
        contactListController = new ContactListController(viewModel, recyclerView, this::onContactClicked);

        // SearchController, requires the AdapterViewModel
        searchController = new ContactSearchController(viewModel, savedInstanceState);

        // set up the login container
        final BlizzLoginViewModel loginViewModel = MainWindowViewModelFactory.getBlizzLoginViewModel();
        loginController = new LoginViewManager(
                loginViewModel,
                rootView,
                R.id.contact_login_container,
                R.id.contact_login_view,
                R.id.contact_login_in_progress_container,
                R.id.contact_login_in_progress_view,
                R.id.contact_list_recyclerview,
                R.id.contact_list_add_contact
        );

        // The view model is captured here, so the dialog adds to the same list the controller
        // shows.
        rootView.findViewById(R.id.contact_list_add_contact).setOnClickListener(v -> showAddContactDialog(viewModel, v));

        return rootView;
    }

    private void onContactClicked(final long id, final long dashboardid) {
        registerChild(ContactDetailFragment.newInstance(id));
    }

    private void showAddContactDialog(final ContactListViewModel viewModel, final View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.add_contact_title);
        builder.setView(R.layout.dialog_enter_email);

        builder.setNegativeButton(R.string.tv_cancel, null);
        builder.setPositiveButton(R.string.tv_add_contact_action, new DialogUtils.LineInputClickListener() {
            @Override
            protected void onInputEntered(final String email) {
                // Leading and trailing whitespace is removed from the email before it is sent.
                viewModel.addContact(addContactCallback, email.trim());
            }

            @Override
            protected void onInputError(final String errorMessage) {
                // Input errors from the dialog are passed to the callback's OnError, the same
                // object the view model receives for add failures.
                addContactCallback.OnError(errorMessage);
            }
        });

        builder.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        //setup the search options menu
        searchController.setupSearchMenu(menu, inflater);
    }

    @Override
    public void onResume() {

        super.onResume();
        contactListController.connect();
        // Binding after the list is connected keeps the login view in step with the current state
        // once the fragment is visible.
        loginController.bind();
    }

    @Override
    public void onStart() {
        super.onStart();
        loginController.stop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // The controllers are nulled in onDestroyView, and state can still be saved after that.
        if (searchController != null){
            searchController.saveState(outState);
        }
    }

    @Override
    public void onPause() {

        // Releases in the reverse order of onResume.
        loginController.unbind();
        contactListController.disconnect();
        super.onPause();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        loginController = null;
        contactListController = null;
        searchController = null;
    }


    @Override
    protected int getChildId() {
        // The contact list is child 0, and it always reports ready.
        return 0;
    }

    @Override
    protected boolean isChildReady() {
        return true;
    }
}
