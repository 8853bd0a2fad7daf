/*
 * Splits the screen equally between the contact list as primary root and a detail fragment with no
 * contact (id -1) as secondary root.
 */
package app.ui;

public class ContactsPagerFragment extends MultiPaneFragment{

    @Override
    protected ChildFragment getPrimaryRoot() {
        return new ContactListFragment();
    }

    @Override
    protected ChildFragment getSecondaryRoot() {
        return ContactDetailFragment.newInstance(-1);
    }

    @Override
    protected int getPrimaryWeight() {
        return 1;
    }

    @Override
    protected int getSecondaryWeight() {
        return 1;
    }
}
