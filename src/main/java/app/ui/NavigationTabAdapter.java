package app.ui;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;

/**
 * The main window's pages, in tab order: join a meeting, contacts, chat. Each page has a title, a
 * navigation icon and a navigation id (the id of its item in the navigation panel).
 */
public class NavigationTabAdapter implements TabFragmentAdapter.FragmentProvider {

    private static final int TAB_JOIN = 0;
    private static final int TAB_CONTACTS = 1;
    private static final int TAB_CHAT = 2;

    @StringRes
    private static final int[] TITLES = {
            R.string.navigation_drawer_tab_join,
            R.string.navigation_drawer_tab_contacts,
            R.string.navigation_drawer_tab_chat};

    @DrawableRes
    private static final int[] ICONS = {
            R.drawable.navigation_join,
            R.drawable.navigation_contacts,
            R.drawable.navigation_chat};

    @IdRes
    private static final int[] NAV_IDS = {
            R.id.navigation_drawer_tab_join,
            R.id.navigation_drawer_tab_contacts,
            R.id.navigation_drawer_tab_chat};

    private final Resources resources;

    public NavigationTabAdapter(@NonNull final Resources resources) {
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return NAV_IDS.length;
    }

    @NonNull
    @Override
    public String getTitle(@IntRange(from = 0) final int position) {
        return resources.getString(TITLES[position]);
    }

    /**
     * Tabs take the width of their title.
     */
    @Override
    public int getTabWidth(@IntRange(from = 0) final int position) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getNavId(@IntRange(from = 0) final int position) {
        return NAV_IDS[position];
    }

    @Override
    public int getIconRes(@IntRange(from = 0) final int position) {
        return ICONS[position];
    }

    /**
     * -1 when no page has this navigation id.
     */
    @Override
    public int findPositionByNavId(final int navId) {
        for (int i = 0; i < NAV_IDS.length; i++) {
            if (NAV_IDS[i] == navId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A new fragment on every call; the pager adapter asks only for pages it doesn't hold yet.
     */
    @NonNull
    @Override
    public BaseFragment getFragment(@IntRange(from = 0) final int position) {
        switch (position) {
            case TAB_JOIN:
                return JoinMeetingFragment.newInstance();
            case TAB_CONTACTS:
                return new ContactsPagerFragment();
            case TAB_CHAT:
                return new ChatHostFragment();
            default:
                throw new IllegalArgumentException("No tab at position " + position);
        }
    }

    /**
     * No page has special tab flags.
     */
    @Override
    public int getTabFlags(@IntRange(from = 0) final int position) {
        return 0;
    }
}
