/*
 * Base fragment that puts its options menu into the activity's toolbars instead of the standard
 * menu, using the secondary toolbar if present and otherwise the primary one. The toolbar
 * references are looked up on attach, dropped in onDestroyView and looked up again when the menu
 * is next built. Subclasses turn the menu on with showsToolbarMenu and fill it in
 * populateToolbarMenu.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ixnevan.blizz.market.R;

public abstract class ToolbarFragment extends BaseFragment {
	private Toolbar primaryToolbar;
	private Toolbar secondaryToolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			primaryToolbar =
				(Toolbar) activity.findViewById(R.id.tv_toolbar_primary);
			secondaryToolbar =
				(Toolbar) activity.findViewById(R.id.tv_toolbar_secondary);
			// Rebuilds the options menu so the toolbars get this fragment's items.
			activity.invalidateOptionsMenu();
		}
	}

	@Override
	public void onDestroyView() {
		secondaryToolbar = null;
		primaryToolbar = null;
		super.onDestroyView();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Looks the toolbars up again only when both are null, as after onDestroyView or after
		// attaching to a context that is not an Activity.
		if (primaryToolbar == null && secondaryToolbar == null && getActivity() != null) {
			primaryToolbar =
				(Toolbar) getActivity().findViewById(R.id.tv_toolbar_primary);
			secondaryToolbar =
				(Toolbar) getActivity().findViewById(R.id.tv_toolbar_secondary);
		}
		Toolbar menuToolbar = secondaryToolbar;
		if (menuToolbar == null) {
			menuToolbar = primaryToolbar;
		}
		if (menuToolbar != null && menuToolbar.getMenu() != null) {
			// Cleared even when no menu is shown, so items left by another fragment do not stay
			// visible.
			menuToolbar.getMenu().clear();
			if (showsToolbarMenu()) {
				populateToolbarMenu(menuToolbar.getMenu(), inflater);
				menuToolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
			}
		}
		// When the secondary toolbar carries the menu, the primary one is emptied as well.
		if (primaryToolbar != null && primaryToolbar != menuToolbar
				&& primaryToolbar.getMenu() != null) {
			primaryToolbar.getMenu().clear();
		}
	}

	/**
	 * Toolbar clicks take the normal options-item path, so subclasses handle them in
	 * onOptionsItemSelected.
	 */
	protected boolean onMenuItemClicked(MenuItem menuItem) {
		return onOptionsItemSelected(menuItem);
	}

	protected boolean showsToolbarMenu() {
		return false;
	}

	protected void populateToolbarMenu(Menu menu, MenuInflater inflater) {
	}

}
