/*
 * Links the search view in the options menu to the contact list filter. Every text change and
 * every submit passes the query to updateFilter, so the list filters while typing. A query saved
 * under EXTRA_SEARCHTEXT is read in the constructor and restored once the menu is built, by
 * expanding the search item and setting the text with submit. saveState writes the current query
 * only after setupSearchMenu has created the search view.
 */
package app.ui;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ixnevan.blizz.market.R;

/**
 * Controller for the searchView on the contactlist.
 *
 */
public class ContactSearchController {

    private static final String EXTRA_SEARCHTEXT = "SEARCHTEXT";

    static class SearchQueryListener implements SearchView.OnQueryTextListener {

        private final ContactListViewModel viewModel;

        SearchQueryListener(final ContactListViewModel viewModel){

            this.viewModel = viewModel;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting applies the same filter as a text change and returns true, which marks
            // the submit as handled.
            viewModel.updateFilter(query);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            viewModel.updateFilter(newText);
            return true;
        }
    }

    private final ContactListViewModel viewModel;
    private SearchView searchView;
    private CharSequence savedQuery;

    public ContactSearchController(final ContactListViewModel viewModel, final Bundle savedState) {

        this.viewModel = viewModel;
        if (savedState != null){
            savedQuery = savedState.getCharSequence(EXTRA_SEARCHTEXT);
        }
    }

    public void setupSearchMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.contactlist_options_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search );
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(viewModel));

        // Only a non-empty saved query expands the search item; setQuery with submit true then
        // re-applies the filter.
        if (!TextUtils.isEmpty(savedQuery)){
            searchItem.expandActionView();
            searchView.setQuery(savedQuery, true);
        }
    }

    public void saveState(Bundle savedState) {

        // Before the menu exists there is no search view, and nothing is saved.
        if (searchView != null){
            savedState.putCharSequence(EXTRA_SEARCHTEXT, searchView.getQuery());
        }
    }
}
