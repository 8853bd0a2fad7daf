/*
 * Base for fragments shown as panes inside a MultiPaneFragment parent, hosted by a
 * ToolbarActivity. Once the activity is created, it checks the host type and asks itself for its
 * menu resource through getMenuResource, which returns the subclass's getChildId. The protected
 * helpers look up the parent fragment, cast it to MultiPaneFragment, and then do one of four
 * things: fetch its shared ValueStore, register a pane under this fragment's child id, step the
 * parent back, or reset its panes. Each helper throws IllegalStateException when the parent is of
 * another type. The stateSaved flag is set from outside through setStateSaved and read by
 * same-package code through hasStateSaved.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.view.View;

public abstract class ChildFragment extends BaseFragment implements ToolbarMenuProvider {

    private boolean stateSaved = false;

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        if (!stateSaved) {
            setStateSaved(false);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        // Runs after the superclass so the activity and its support action bar exist. A host that
        // is not a ToolbarActivity fails fast with IllegalStateException, and so does a null
        // activity, since instanceof is false for null. A missing action bar is skipped silently.
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity activity = getActivity();
        if (activity instanceof ToolbarActivity) {
            final ToolbarActivity toolbarActivity = (ToolbarActivity) activity;
            final ActionBar actionBar = toolbarActivity.getSupportActionBar();
            if (actionBar != null) {
                getMenuResource(actionBar);
            }
        } else {
            throw new IllegalStateException("Activity is no AppCompatActivity! " + activity);
        }
    }

    @Override
    public void onDestroyView() {
        //force activity to call onPrepareOptionsMenu(menu)
        final FragmentActivity activity = getActivity();
        activity.invalidateOptionsMenu();
        super.onDestroyView();
    }

    @Override
    public int getMenuResource(@NonNull final ActionBar actionBar) {
        return getChildId();
    }

    protected abstract int getChildId();

    protected abstract boolean isChildReady();

    /**
     * Plain setter for the flag read by hasStateSaved; nothing in this class sets it back to false
     * once it is true.
     */
    public final void setStateSaved(final boolean restore) {
        stateSaved = restore;
    }

    final boolean hasStateSaved() {
        return stateSaved;
    }

    @NonNull
    protected final ValueStore getRootProvider() {
        final Fragment parent = getParentFragment();
        if (parent instanceof MultiPaneFragment) {
            final MultiPaneFragment rootFragment = (MultiPaneFragment) parent;
            return rootFragment.getHeadlessFragment();
        }

        throw new IllegalStateException("Parent fragment is no RootFragment: " + parent);
    }

    /**
     * Registers the given child under this fragment's own getChildId, not the child's, so the slot
     * used is that of the calling pane.
     */
    protected final void registerChild(@NonNull final ChildFragment child) {
        final Fragment parent = getParentFragment();
        if (parent instanceof MultiPaneFragment) {
            final MultiPaneFragment rootFragment = (MultiPaneFragment) parent;
            rootFragment.setPaneFragment(getChildId(), child);
        } else {
            throw new IllegalStateException("Parent fragment is no RootFragment: " + parent);
        }
    }

    /**
     * Delegates to the parent's navigateBack.
     */
    protected final void refreshRoot() {
        final Fragment parent = getParentFragment();
        if (parent instanceof MultiPaneFragment) {
            final MultiPaneFragment rootFragment = (MultiPaneFragment) parent;
            rootFragment.navigateBack();
        } else {
            throw new IllegalStateException("Parent fragment is no RootFragment: " + parent);
        }
    }

    protected final void resetRoot() {
        final Fragment parent = getParentFragment();
        if (parent instanceof MultiPaneFragment) {
            final MultiPaneFragment rootFragment = (MultiPaneFragment) parent;
            rootFragment.resetPanes();
        } else {
            throw new IllegalStateException("Parent fragment is no RootFragment: " + parent);
        }
    }
}
