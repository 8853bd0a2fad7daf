/*
 * Hosts a hierarchy of ChildFragments in one or two pane containers, using the child id as the
 * hierarchy level. In onAttach a boolean resource picks a two-pane or single-pane controller, and
 * every navigation, Back and menu call then goes to that controller. Controllers place fragments
 * through the child FragmentManager and name back stack entries after the child id. onCreateView
 * hands the pane fragments, found or restored, to setRoots, and onSaveInstanceState stores them
 * under the keys that restore reads back. The controller is created in onAttach, so it exists
 * before onCreateView and every later callback uses it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnevan.blizz.market.R;

public abstract class MultiPaneFragment extends BaseFragment
	implements ToolbarMenuProvider, BackPressHandler {
	/**
	 * Container ids of the two panes; the single-pane controller only ever uses pane1Id.
	 */
	private static final int pane1Id = R.id.fragment_root_1;
	private static final int pane2Id = R.id.fragment_root_2;

	/**
	 * Strategy for rendering one or more child panes.
	 */
	interface PaneController
		extends ToolbarMenuProvider, BackPressHandler {

		/**
		 * Either argument may be null; the controller rebuilds its panes from what it gets and
		 * falls back to the subclass roots for missing panes.
		 */
		void setRoots(ChildFragment childFragment1, ChildFragment childFragment2);

		/**
		 * Places the given Fragment at the level of the hierarchy.
		 *
		 * This function must handle pushing and popping the backstack, in
		 * order to provide proper Back key handling.
		 *
		 * @param level    Specifies where in the hierarchy starting with 0,
		 *                 1, 2, ... this Fragment is supposed to be placed.
		 * @param fragment The fragment to place
		 */
		void placeFragment(int level, ChildFragment fragment);

		void goBack();

		void resetToRoots();

		void populateMenu(Menu menu, MenuInflater inflater);

		boolean onMenuItemSelected(MenuItem item);
	}

	/**
	 * PaneController for Two-Pane mode.
	 */
	class TwoPaneController implements PaneController {
		/**
		 * Inner, non-static class, so it works on the enclosing fragment's child manager and
		 * rootView; it is only created in onAttach.
		 */
		private TwoPaneController() {
		}

		/**
		 * Example: a restored pane1 fragment with child id 0 stays in pane1 and pane2 gets
		 * childFragment2 or the secondary root; a pane1 fragment with a higher id is moved to
		 * pane2 under the primary root, and childFragment2 is then not used.
		 */
		@Override
		public void setRoots(
			ChildFragment childFragment1, ChildFragment childFragment2) {

			// clear backstack (the hierarchy picture might have changed)
			while (getChildFragmentManager().getBackStackEntryCount() > 0) {
				// The immediate pop makes the count drop on each pass; an asynchronous pop would
				// leave the count unchanged and the loop would not end.
				getChildFragmentManager().popBackStackImmediate();
			}

			if (childFragment1 != null) {
				if (childFragment1.getChildId() == 0) {
					// this Fragment is supposed to be the root, so do not remove it
					showPane(pane1Id, childFragment1);

				} else {
					// remove any lingering pane1 fragments
					FragmentManager fm = getChildFragmentManager();
					Fragment fragment = fm.findFragmentById(pane1Id);
					// Several fragments can be stacked in one container, so the loop removes one
					// at a time and runs the removal at once before looking again.
					while (fragment != null){
						fm.beginTransaction().remove(fragment).commit();
						fm.executePendingTransactions();

						fragment = fm.findFragmentById(pane1Id);
					}

					// put the root of this branch into pane1
					showPane(pane1Id, getPrimaryRoot());

					// put child Fragment into pane2
					showPane(pane2Id, childFragment1);

					updateWeights();

					// Returns early so that childFragment2 cannot overwrite pane2 in this branch.
					return;
				}

			} else{
				showPane(pane1Id, getPrimaryRoot());
			}

			if (childFragment2 != null) {
				// Pane2 only holds non-root levels, so a root-level fragment here throws instead
				// of being shown.
				if (childFragment2.getChildId() == 0) {
					throw new IllegalStateException(
						"childFragment2 has a root hierarchy level!");
				}
				showPane(pane2Id, childFragment2);
			} else {
				showPane(pane2Id, getSecondaryRoot());
			}

			updateWeights();
		}

		/**
		 * Turns the integer weights into fractions, for example 1 and 2 give 0.333 and 0.667; the
		 * float denominator keeps the division from being integer division. Needs rootView from
		 * onCreateView and LinearLayout panes.
		 */
		private void updateWeights(){
			int pane1Weight = getPrimaryWeight();
			int pane2Weight = getSecondaryWeight();

			float denominator = pane1Weight + pane2Weight;

			LinearLayout pane1 = (LinearLayout) rootView.findViewById(pane1Id);
			LinearLayout.LayoutParams params1 =
				(LinearLayout.LayoutParams) pane1.getLayoutParams();
			params1.weight = pane1Weight / denominator;
			pane1.setLayoutParams(params1);

			LinearLayout pane2 = (LinearLayout) rootView.findViewById(pane2Id);
			LinearLayout.LayoutParams params2 =
				(LinearLayout.LayoutParams) pane2.getLayoutParams();
			params2.weight = pane2Weight / denominator;
			pane2.setLayoutParams(params2);

		}

		/**
		 * Accepted pairs of level and child id: level 0 with id 0 goes to pane1 and id 1 to pane2;
		 * level 1 with id 1 or 2 goes to pane2, and id 2 also adds a back stack entry named "2";
		 * level 2 with id 1 pops to entry "2" inclusive, then replaces pane2.
		 */
		@Override
		public void placeFragment(int level, ChildFragment fragment) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			if (level == 0) {
				if (fragment.getChildId() == 0) {
					transaction.replace(pane1Id, fragment);

				} else if (fragment.getChildId() == 1) {
					transaction.replace(pane2Id, fragment);
				}

			} else if (level == 1) {
				if (fragment.getChildId() == 1) {
					transaction.replace(pane2Id, fragment);

				} else if (fragment.getChildId() == 2) {
					transaction.replace(pane2Id, fragment);
					transaction.addToBackStack(fragmentTag(fragment));
				}

			} else if (level == 2) {

					if (fragment.getChildId() == 1) {
						// Pops back to the entry named after this level before
						// replacing pane2.
						getChildFragmentManager().popBackStack(String.valueOf(level), FragmentManager.POP_BACK_STACK_INCLUSIVE);
						transaction.replace(pane2Id, fragment);
					}
			}
			// An empty transaction means no case above matched this pair of level and child id.
			if (transaction.isEmpty()) {
				throw new IllegalStateException(
					"Unexpected state: " + level + ", " + fragment);

			}
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		}

		/**
		 * Back stack entries come from level-1 placements with child id 2; with none left, pane2
		 * falls back to the secondary root.
		 */
		@Override
		public void goBack() {
			if (getChildFragmentManager().getBackStackEntryCount() > 0) {
				getChildFragmentManager().popBackStack();

			} else {
				showPane(pane2Id, getSecondaryRoot());
			}
		}

		/**
		 * The secondary root is fetched once, then used both to stop the removal loop and as the
		 * fragment finally shown in pane2.
		 */
		@Override
		public void resetToRoots() {
			FragmentManager fm = getChildFragmentManager();
			ChildFragment frag2 = getSecondaryRoot();

			if (fm.getBackStackEntryCount() > 0) {
				while (fm.getBackStackEntryCount() > 0) {
					fm.popBackStackImmediate();
				}
			} else {
				// Without back stack entries, stacked pane2 fragments are removed until none is
				// left or the top one has the secondary root's class, which showPane then leaves
				// in place.
				Fragment fragment = fm.findFragmentById(pane2Id);
				while (fragment != null &&
					!fragment.getClass().equals(frag2.getClass())){

					fm.beginTransaction().remove(fragment).commit();
					fm.executePendingTransactions();

					fragment = fm.findFragmentById(pane2Id);
				}

			}
			showPane(pane1Id, getPrimaryRoot());
			showPane(pane2Id, frag2);
		}

		/**
		 * Only child ids above 1 in pane2 consume Back; for ids 0 and 1 it returns false so the
		 * caller can handle the press.
		 */
		@Override
		public boolean handleBackPress() {
			Fragment fragment2 = getChildFragmentManager().findFragmentById(pane2Id);
			ChildFragment childFragment = toChildFragment(fragment2);

			if (childFragment.getChildId() > 1) {
				goBack();
				return true;
			}
			return false;
		}

		/**
		 * Calls getMenuResource on each visible pane's child with the shared action bar, and
		 * always returns 0 itself.
		 */
		@Override
		public int getMenuResource(ActionBar actionBar) {
			Fragment fragment1 = getChildFragmentManager().findFragmentById(MultiPaneFragment.pane1Id);
			if (fragment1 != null && fragment1.isVisible()) {
				ChildFragment childFragment1 = toChildFragment(fragment1);
				childFragment1.getMenuResource(actionBar);
			}

			Fragment fragment2 = getChildFragmentManager().findFragmentById(MultiPaneFragment.pane2Id);
			if (fragment2 != null && fragment2.isVisible()) {
				ChildFragment childFragment2 = toChildFragment(fragment2);
				childFragment2.getMenuResource(actionBar);
			}

			return 0;
		}

		/**
		 * The passed menu is not filled here: each pane's menu goes into its own toolbar in the
		 * activity, the primary toolbar for pane1 and the secondary one for pane2.
		 */
		@Override
		public void populateMenu(Menu menu, MenuInflater inflater) {
			updateToolbarWeights();

			inflateToolbarMenu(inflater, R.id.tv_toolbar_primary, pane1Id);
			inflateToolbarMenu(inflater, R.id.tv_toolbar_secondary, pane2Id);

		}

		/**
		 * Gives the two toolbars the same weight fractions as the panes, computed the same way as
		 * in updateWeights.
		 */
		private void updateToolbarWeights () {
			int pane1Weight = getPrimaryWeight();
			int pane2Weight = getSecondaryWeight();

			float denominator = pane1Weight + pane2Weight;


			Toolbar toolbar1 =
				(Toolbar) getActivity().findViewById(R.id.tv_toolbar_primary);
			LinearLayout.LayoutParams params1 =
				(LinearLayout.LayoutParams) toolbar1.getLayoutParams();
			params1.weight = pane1Weight / denominator;
			toolbar1.setLayoutParams(params1);

			Toolbar toolbar2 =
				(Toolbar) getActivity().findViewById(R.id.tv_toolbar_secondary);
			LinearLayout.LayoutParams params2 =
				(LinearLayout.LayoutParams) toolbar2.getLayoutParams();
			params2.weight = pane2Weight / denominator;
			toolbar2.setLayoutParams(params2);
		}

		private void inflateToolbarMenu(MenuInflater menuInflater,
										int toolbarId,
										int fragmentId) {
			Toolbar toolbar1 =
				(Toolbar) getActivity().findViewById(toolbarId);

			Menu menu = toolbar1.getMenu();
			// Cleared first so that rebuilding the menu replaces the items instead of adding to
			// them.
			menu.clear();

			ChildFragment topFrag = toChildFragment(getChildFragmentManager().findFragmentById(fragmentId));

			if (topFrag != null && topFrag.isChildReady()) {
				topFrag.onCreateOptionsMenu(menu, menuInflater);
			}
			// The listener captures the fragment found now; it is replaced the next time the menu
			// is populated.
			toolbar1.setOnMenuItemClickListener(
				item -> dispatchMenuItem(topFrag, item));
		}

		private boolean
		dispatchMenuItem(final ChildFragment frag, final MenuItem item) {
			// Readiness is checked again at click time, since the fragment may have changed state
			// after its menu was inflated.
			return frag.isChildReady() && frag.onOptionsItemSelected(item);
		}

		@Override
		public boolean onMenuItemSelected(MenuItem item) {
			Fragment fragment1 = getChildFragmentManager().findFragmentById(pane1Id);
			Fragment fragment2 = getChildFragmentManager().findFragmentById(pane2Id);

			ChildFragment fragment1Child = toChildFragment(fragment1);
			ChildFragment fragment2Child = toChildFragment(fragment2);

			// Because && binds tighter than ||, pane1 gets the item first, and pane2 only sees it
			// if pane1 is not ready or does not consume it.
			return fragment1Child.isChildReady() &&
				fragment1.onOptionsItemSelected(item) ||
				fragment2Child.isChildReady() &&
					fragment2.onOptionsItemSelected(item);
		}
	}

	/**
	 * PaneController for Single Pane mode.
	 */
	class SinglePaneController implements PaneController {
		private SinglePaneController() {
		}

		/**
		 * Both set: clear the back stack, show the root, then push the child onto the back stack
		 * so Back returns to the root. Only childFragment1 set: show it. Otherwise the primary
		 * root is shown, even when only childFragment2 is set.
		 */
		@Override
		public void setRoots(
			ChildFragment childFragment1, ChildFragment childFragment2) {

			if (childFragment2 != null && childFragment1 != null) {
				// clear backstack (the hierarchy picture might have changed)
				while (getChildFragmentManager().getBackStackEntryCount() > 0) {
					getChildFragmentManager().popBackStackImmediate();
				}

				// put root into pane1
				showPane(pane1Id, childFragment1);

				// put child Fragment into pane1 as well
				if (childFragment2.isChildReady()) {
					replacePane(pane1Id, childFragment2, true);
				}

			} else if (childFragment1 != null) {
				showPane(pane1Id, childFragment1);

			} else {
				showPane(pane1Id, getPrimaryRoot());
			}
		}

		/**
		 * If level is at least the child id, the entry named after this id and everything above it
		 * are popped first; for example, placing id 1 at level 1 drops an existing "1" entry
		 * before pushing a new one. Id 0 never goes on the back stack, so Back cannot pop past the
		 * root, and only ids above 1 animate.
		 */
		@Override
		public void placeFragment(int level, ChildFragment fragment) {
			if (level >= fragment.getChildId()) {
				getChildFragmentManager().popBackStack(fragmentTag(fragment), FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}

			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(pane1Id, fragment);
			if (fragment.getChildId() > 0) {
				transaction.addToBackStack(fragmentTag(fragment));
			}
			if (fragment.getChildId() > 1) {
				transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			}
			transaction.commit();
		}

		@Override
		public void goBack() {
			// count the added child fragments
			int addedCount = 0;
			// The null check is needed because the list returned by getFragments() can hold null
			// slots.
			for (Fragment fragment : getChildFragmentManager().getFragments()) {
				if (fragment != null && fragment.isAdded()) {
					addedCount++;
				}
			}

			// With more than one fragment added, the pop runs at once and the options menu is
			// rebuilt for the new top fragment; otherwise the pop is queued.
			if (addedCount > 1) {
				getChildFragmentManager().popBackStackImmediate();
				getActivity().invalidateOptionsMenu();

			} else {
				getChildFragmentManager().popBackStack();
			}
		}

		@Override
		public void resetToRoots() {
			// showPane does nothing if a fragment of the primary root's class is already in pane1.
			showPane(pane1Id, getPrimaryRoot());
		}

		@Override
		public boolean handleBackPress() {
			Fragment fragment1 = getChildFragmentManager().findFragmentById(pane1Id);
			ChildFragment childFragment = toChildFragment(fragment1);

			// Any non-root fragment in the single pane consumes Back.
			if (childFragment.getChildId() > 0) {
				goBack();
				return true;
			}

			return false;
		}

		@Override
		public int getMenuResource(ActionBar actionBar) {
			Fragment fragment = getChildFragmentManager().findFragmentById(MultiPaneFragment.pane1Id);
			if (fragment != null && fragment.isVisible()) {
				ChildFragment childFragment = toChildFragment(fragment);
				return childFragment.getMenuResource(actionBar);
			}
			// Returns 0 when pane1 is empty or its fragment is not visible.
			return 0;
		}

		@Override
		public void populateMenu(Menu menu, MenuInflater inflater) {

			Fragment fragment = getChildFragmentManager().findFragmentById(pane1Id);

			ChildFragment childFragment = toChildFragment(fragment);

			// Unlike two-pane mode, the child's items go straight into the menu passed in.
			if (childFragment.isChildReady()) {
				fragment.onCreateOptionsMenu(menu, inflater);
			}
		}

		@Override
		public boolean onMenuItemSelected(MenuItem item) {
			Fragment fragment = getChildFragmentManager().findFragmentById(pane1Id);

			ChildFragment childFragment = toChildFragment(fragment);
			return childFragment.isChildReady() && fragment.onOptionsItemSelected(item);
		}
	}

	// Attributes
	private View rootView;
	/**
	 * Chosen in onAttach; all lifecycle, menu and Back calls below go through it.
	 */
	private PaneController controller;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Read on every attach, so a recreated fragment uses the value for the configuration it is
		// attached in.
		boolean twoPaneMode =
			context.getResources().getBoolean(R.bool.use_two_pane);

		controller =
			twoPaneMode ? new TwoPaneController() : new SinglePaneController();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this call the framework would not route onCreateOptionsMenu and
		// onOptionsItemSelected to this fragment, and so not to the controller.
		setHasOptionsMenu(true);

		// The headless fragment is added only on first creation. A plain commit: this fragment may
		// be created inside the pager's own running transaction, where commitNow throws.
		if (savedInstanceState == null && useHeadlessFragment()) {
			getFragmentManager()
				.beginTransaction()
				.add(new KeyValueFragment(), "HeadlessFragment")
				.commit();
		}

	}

	// Public Methods

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Kept in a field because updateWeights looks up the panes inside it.
		rootView = inflater.inflate(R.layout.fragment_root, container, false);

		attachChildFragments(savedInstanceState);

		return rootView;
	}

	/**
	 * Fragments already in the containers win; saved references are only used for empty panes.
	 * toChildFragment throws if either is not a ChildFragment.
	 */
	private void attachChildFragments(Bundle savedInstanceState) {
		Fragment fragment1 = getChildFragmentManager().findFragmentById(pane1Id);
		Fragment fragment2 = getChildFragmentManager().findFragmentById(pane2Id);

		// fall back to the fragments stored in the saved state
		if (savedInstanceState != null) {
			if (fragment1 == null) {
				fragment1 =
					getChildFragmentManager().getFragment(savedInstanceState, "KEY_CHILD_FRAGMENT_1");
			}

			if (fragment2 == null) {
				fragment2 =
					getChildFragmentManager().getFragment(savedInstanceState, "KEY_CHILD_FRAGMENT_2");
			}
		}

		controller.setRoots(toChildFragment(fragment1),
			toChildFragment(fragment2));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		FragmentActivity activity = getActivity();
		// getMenuResource needs the support action bar, so any host other than a ToolbarActivity
		// fails here at once.
		if (!(activity instanceof ToolbarActivity)) {
			throw new IllegalStateException(
				"Activity is no AppCompatActivity! " + activity);
		}

		ToolbarActivity toolbarActivity = (ToolbarActivity) activity;
		// Called for its effects on the action bar; the returned menu resource is not used here.
		getMenuResource(toolbarActivity.getSupportActionBar());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones attachChildFragments reads back on restore; empty panes
		// are not saved.
		saveChildFragment(outState, "KEY_CHILD_FRAGMENT_1", pane1Id);
		saveChildFragment(outState, "KEY_CHILD_FRAGMENT_2", pane2Id);

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		controller.populateMenu(menu, inflater);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The controller gets the item first; the superclass only sees items the controller does
		// not consume.
		return controller.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public boolean handleBackPress() {
		return controller.handleBackPress();
	}

	@Override
	public int getMenuResource(ActionBar actionBar) {
		// Home-as-up is turned on whenever menu setup runs, in both pane modes.
		actionBar.setDisplayHomeAsUpEnabled(true);
		return controller.getMenuResource(actionBar);
	}

	// Protected Methods

	protected abstract ChildFragment getPrimaryRoot();

	protected abstract ChildFragment getSecondaryRoot();

	/**
	 * Only the ratio of the two weights matters; both are divided by their sum.
	 */
	protected abstract int getPrimaryWeight();

	protected abstract int getSecondaryWeight();

	/**
	 * Subclasses return true to have a KeyValueFragment added on first creation, which
	 * getHeadlessFragment then looks up by tag.
	 */
	protected boolean useHeadlessFragment() {
		return false;
	}

	// Private Methods

	private void saveChildFragment(Bundle out, String key, int paneId) {
		Fragment childFragment = getChildFragmentManager().findFragmentById(paneId);
		if (childFragment != null) {
			getChildFragmentManager().putFragment(out, key, childFragment);
		}
	}

	/**
	 * Same as replacePane without a back stack entry.
	 */
	private void showPane(int paneId, ChildFragment childFragment) {
		replacePane(paneId, childFragment, false);
	}

	private void replacePane(int paneId, ChildFragment childFragment,
							 boolean addToBackStack) {
		FragmentManager fm = getChildFragmentManager();
		Fragment current = fm.findFragmentById(paneId);
		// Compares classes, not instances, so a new instance of the class already showing does not
		// replace it.
		if (current != null && current.getClass()
			.equals(childFragment.getClass())) {
			return; //Don't do anything if the same fragment is already showing
		}

		FragmentTransaction transaction = fm.beginTransaction();

		// getId() is the container the fragment is in now; a nonzero id other than this pane means
		// it sits in the other pane.
		if (childFragment.getId() != 0 &&
			childFragment.getId() != paneId) {

			// clean backstack for children on different level
			if (fm.getBackStackEntryCount() > 0) {
				// A null name with the inclusive flag pops every back stack entry at once.
				fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}

			// remove ChildFragment from its former container
			transaction.remove(childFragment);
			// The removal is committed and run first, and only then is the fragment placed into
			// the new pane through a fresh transaction.
			transaction.commit();
			fm.executePendingTransactions();

			// reset transaction
			transaction = fm.beginTransaction();

			// place ChildFragment into other container
			transaction.replace(paneId, childFragment);

		} else {
			transaction.replace(paneId, childFragment);
		}

		if (addToBackStack) {
			transaction.addToBackStack(fragmentTag(childFragment));
		}
		transaction.commit();
	}

	/**
	 * Null passes through as null; any fragment that is not a ChildFragment throws.
	 */
	private static ChildFragment toChildFragment(Fragment baseFragment) {
		if (baseFragment == null) {
			return null;
		}
		if (baseFragment instanceof ChildFragment) {
			return (ChildFragment) baseFragment;
		}

		throw new IllegalStateException(
			"fragment is no ChildFragment: " + baseFragment);
	}

	/**
	 * Back stack entry names are the child id as text, for example id 2 gives "2"; the named pops
	 * in the controllers look entries up by these names.
	 */
	private static String fragmentTag(ChildFragment fragment) {
		return String.valueOf(fragment.getChildId());
	}

	// Package Methods

	final void setPaneFragment(int level, ChildFragment fragment) {
		controller.placeFragment(level, fragment);
	}

	final void navigateBack() {
		controller.goBack();
	}

	final void resetPanes() {
		controller.resetToRoots();
	}

	final ValueStore getHeadlessFragment() {
		// Returns null when the headless fragment was never added, that is when
		// useHeadlessFragment returns false.
		return (ValueStore) getFragmentManager().findFragmentByTag("HeadlessFragment");
	}
}
