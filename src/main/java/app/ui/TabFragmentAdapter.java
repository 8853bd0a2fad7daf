/*
 * Adapts a FragmentProvider to a FragmentPagerAdapter: page count, titles and fragments all come
 * from the provider. It also records the fragment the pager marks as primary. Each time that
 * happens it calls an optional listener, which the navigation strategies use to refresh the
 * toolbar.
 */
package app.ui;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    @Nullable
    private BaseFragment currentFragment = null;

    @NonNull
    private final FragmentProvider provider;

    @Nullable
    private OnCurrentFragmentChangedListener changeListener = null;

    public interface OnCurrentFragmentChangedListener {

        void onCurrentFragmentChanged(@NonNull BaseFragment fragment, @IntRange(from = 0) int position);
    }

    public TabFragmentAdapter(@NonNull final FragmentManager fm, @NonNull final FragmentProvider provider) {
        super(fm);
        this.provider = provider;
    }

    @Override
    public BaseFragment getItem(@IntRange(from = 0) final int i) {
        return provider.getFragment(i);
    }

    /**
     * Source of page data; within this adapter, only getCount, getTitle and getFragment are
     * called.
     */
    public interface FragmentProvider {
        @IntRange(from = 0)
        int getCount();

        @NonNull
        String getTitle(@IntRange(from = 0) int position);

        int getTabWidth(@IntRange(from = 0) int position);

        int getNavId(@IntRange(from = 0) int position);

        int getIconRes(@IntRange(from = 0) int position);

        int findPositionByNavId(int navId);

        @NonNull
        BaseFragment getFragment(@IntRange(from = 0) int position);

        int getTabFlags(@IntRange(from = 0) int position);
    }

    @Override
    public int getCount() {
        return provider.getCount();
    }

    @Override
    public CharSequence getPageTitle(@IntRange(from = 0) final int position) {
        return provider.getTitle(position);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; null stops the
     * callbacks.
     */
    public void setChangeListener(@Nullable final OnCurrentFragmentChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setPrimaryItem(@NonNull final ViewGroup container, @IntRange(from = 0) final int position, @NonNull final Object obj) {
        super.setPrimaryItem(container, position, obj);
        // The cast holds because getItem returns BaseFragment instances. The field is set before
        // the listener runs, so getCurrentFragment already returns the new fragment inside the
        // callback.
        currentFragment = (BaseFragment) obj;

        if (changeListener != null) {
            changeListener.onCurrentFragmentChanged(currentFragment, position);
        }
    }

    @Nullable
    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}
