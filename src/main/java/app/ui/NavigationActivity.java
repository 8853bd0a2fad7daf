/*
 * Base activity that sets up the toolbars and hands home clicks, back presses and page changes to
 * a NavigationStrategy chosen by the subclass. onCreate inflates the layout and locks portrait
 * orientation when a resource flag asks for it. It then binds the toolbars, creates the strategy
 * and lets the subclass configure it; onPostCreate syncs the strategy. Both strategies, a drawer
 * with tabs and a sliding pane, build a ViewPager over a TabFragmentAdapter. They react to the
 * adapter's current-fragment callback by reapplying the action bar, restoring the page title and
 * forwarding the fragment to onFragmentSelected.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixnevan.bauhauslib.view.SlidingTabLayout;

public abstract class NavigationActivity extends ToolbarActivity {

    /**
     * Holds extra toolbar items from the layout; null when the layout has no view with that id.
     */
    @Nullable
    protected ViewGroup itemContainer = null;

    protected abstract void setupNavigation(@NonNull final NavigationStrategy navigation, @NonNull final Toolbar toolbar);

    @NonNull
    protected abstract NavigationStrategy createNavigation();

    /**
     * Installed as the support action bar; this is the toolbar handed to setupNavigation.
     */
    @NonNull
    private Toolbar activityToolbar;

    /**
     * Its title mirrors the action bar's. It falls back to activityToolbar when the layout has no
     * separate primary toolbar.
     */
    @NonNull
    private Toolbar primaryToolbar;

    @NonNull
    private NavigationStrategy navigation;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bauhaus);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Toolbars must be bound before the navigation is created, because setupNavigation
        // receives activityToolbar.
        initToolbars();

        initNavigation();

        // Starts with the soft keyboard hidden and pans the window, instead of resizing it, when
        // the keyboard appears.
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected void initToolbars() {
        activityToolbar = findViewById(R.id.tv_toolbar_activity);
        setSupportActionBar(activityToolbar);

        // Shows the navigation button whose clicks arrive as android.R.id.home in
        // onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            //noinspection ConstantConditions
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        primaryToolbar = findViewById(R.id.tv_toolbar_primary);
        if (primaryToolbar == null) {
            primaryToolbar = activityToolbar;
        }

        itemContainer = findViewById(R.id.toolbar_item_container);
    }

    private void initNavigation() {
        navigation = createNavigation();
        setupNavigation(navigation, activityToolbar);
    }

    @NonNull
    public NavigationStrategy getNavigation() {
        return navigation;
    }

    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after saved state has been restored, so the strategy syncs its
        // indicator against the restored layout.
        navigation.syncState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the strategy; the inner strategy classes hold a reference to this activity.
        navigation = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // A home click is consumed only when the strategy returns true; otherwise the superclass
        // handles the item.
        if (item.getItemId() == android.R.id.home) {
            return navigation.handleHomeClick();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The strategy may close an open drawer or pane, or let the current page consume the
        // press. Only an unhandled press reaches the default activity handling.
        if (navigation.handleBackPress()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Called by the navigation strategy each time the pager sets its current page (also again for
     * the same page).
     */
    public void onFragmentSelected(@NonNull final BaseFragment fragment) {
    }

    /**
     * Writes the adapter's page title to both the primary toolbar and the support action bar;
     * without a separate primary toolbar, both calls land on the same toolbar. Requires the
     * support action bar set in initToolbars.
     */
    private void updateTitle(@NonNull final TabFragmentAdapter pagerAdapter, @IntRange(from = 0) final int position) {
        final CharSequence title = pagerAdapter.getPageTitle(position);
        primaryToolbar.setTitle(title);

        //noinspection ConstantConditions
        getSupportActionBar().setTitle(title);
    }

    public interface NavigationStrategy extends BackPressHandler {
        void syncState();

        void setup(@NonNull Toolbar toolbar, @NonNull TabFragmentAdapter.FragmentProvider provider);

        boolean navigateTo(int itemId, String title, Bundle arguments);

        boolean handleHomeClick();
    }

    /**
     * As an inner class, it finds views in and reads the action bar of the enclosing activity.
     * Subclasses supply the drawer content and the action bar styling.
     */
    public abstract class DrawerStrategy implements NavigationStrategy {

        private ActionBarDrawerToggle drawerToggle;

        private TabFragmentAdapter pagerAdapter;

        protected DrawerStrategy() {
        }

        protected abstract void attachDrawer(@NonNull View drawer);

        protected abstract void applyActionBar(@NonNull ActionBar actionBarCompat);

        @Override
        public void setup(@NonNull final Toolbar toolbar, @NonNull final TabFragmentAdapter.FragmentProvider provider) {
            final DrawerLayout drawer = findViewById(R.id.drawer_layout);

            // The toggle ties the drawer to the toolbar's navigation button, and the two string
            // resources describe its open and closed states. It also listens to drawer movement
            // once it is added as a drawer listener.
            drawerToggle = new ActionBarDrawerToggle(NavigationActivity.this, drawer, toolbar, R.string.drawer_opened_description, R.string.drawer_closed_description);

            drawer.addDrawerListener(drawerToggle);

            attachDrawer(findViewById(R.id.left_drawer));

            final ViewPager viewPager = findViewById(R.id.viewpager_container);
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), provider);
            viewPager.setAdapter(pagerAdapter);
            // An offscreen limit equal to the page count keeps every page's fragment alive, so
            // switching tabs does not recreate them.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

            final SlidingTabLayout tabLayout = findViewById(R.id.sliding_tabs);
            tabLayout.setViewPager(viewPager);
            // Only page selection matters here: it retitles the toolbar for the new page.
            tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(final int position) {
                    updateTitle(pagerAdapter, position);
                }

                @Override
                public void onPageScrollStateChanged(final int state) {

                }
            });

            // The pager starts on page 0 without reporting a selection for it, so the first title
            // is set by hand.
            updateTitle(pagerAdapter, 0);

            // Fires whenever the adapter reports its primary fragment. It reapplies the action bar
            // style, restores the title and notifies the activity, then adjusts the drawer chrome
            // to the fragment's menu resource.
            pagerAdapter.setChangeListener(new TabFragmentAdapter.OnCurrentFragmentChangedListener() {
                @Override
                public void onCurrentFragmentChanged(@NonNull final BaseFragment fragment, @IntRange(from = 0) final int position) {
                    final ActionBar actionBar = NavigationActivity.this.getSupportActionBar();
                    DrawerStrategy.this.applyActionBar(actionBar);
                    // The page's own title comes back; a child screen sets its header after this.
                    updateTitle(pagerAdapter, position);
                    onFragmentSelected(fragment);
                    // A detached fragment, or one that is not a ToolbarMenuProvider, counts as
                    // resource 0, which keeps tabs and drawer available. For a ChildFragment the
                    // value is its child id.
                    updateDrawerState(fragment.isAdded() && fragment instanceof ToolbarMenuProvider
                            ? ((ToolbarMenuProvider) fragment).getMenuResource(actionBar)
                            : 0
                            , actionBar, tabLayout, drawer, viewPager);
                }

                private void updateDrawerState(final int menuResource, final ActionBar actionBar, final View tabLayout, final DrawerLayout drawer, final ViewPager viewPager) {
                    // A positive resource hides the tabs, locks the drawer closed, replaces the
                    // drawer indicator with a plain navigation button and disables the pager view.
                    // Zero or a negative value restores the tab layout and unlocks the drawer.
                    if (menuResource > 0) {
                        tabLayout.setVisibility(View.GONE);
                        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        actionBar.setHomeButtonEnabled(false);
                        drawerToggle.setDrawerIndicatorEnabled(false);
                        // With the indicator off, the toggle passes toolbar navigation clicks to
                        // this listener instead of opening the drawer, so they act as back
                        // presses.
                        drawerToggle.setToolbarNavigationClickListener(v -> onDrawerIconClicked(v));
                        drawerToggle.syncState();
                        actionBar.setHomeButtonEnabled(true);
                        viewPager.setEnabled(false);
                    } else {
                        tabLayout.setVisibility(View.VISIBLE);
                        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        drawerToggle.setDrawerIndicatorEnabled(true);
                        drawerToggle.syncState();
                        viewPager.setEnabled(true);
                    }
                }

                private void onDrawerIconClicked(final View view) {
                    NavigationActivity.this.onBackPressed();
                }
            });
        }

        @Override
        public void syncState() {
            drawerToggle.syncState();
        }

        @Override
        public boolean handleHomeClick() {
            // Returns false, so the home item falls through to the superclass; the toolbar's
            // navigation button is wired to the drawer toggle in setup.
            return false;
        }

        @Override
        public boolean handleBackPress() {
            // An open left drawer is closed and the press consumed. Otherwise the current page
            // gets the press if it implements BackPressHandler; any other page leaves it
            // unhandled.
            final DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawers();
                return true;
            }

            final BaseFragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment instanceof BackPressHandler) {
                final BackPressHandler backPressHandler = (BackPressHandler) fragment;
                return backPressHandler.handleBackPress();
            }

            return false;
        }
    }

    /**
     * Places navigation in a sliding pane beside a pager, whose pages are switched with selectPage
     * rather than by tab clicks.
     */
    public abstract class SlidingPaneStrategy implements NavigationStrategy {

        @NonNull
        private SlidingPaneLayout slidingPaneLayout;

        @NonNull
        private ViewPager viewPager;

        @NonNull
        private TabFragmentAdapter pagerAdapter;

        protected SlidingPaneStrategy() {
        }

        protected abstract void attachPane(@NonNull View pane, @NonNull TabFragmentAdapter.FragmentProvider provider);

        protected abstract void applyActionBar(@NonNull ActionBar actionBarCompat);

        @Override
        public void setup(@NonNull final Toolbar toolbar, @NonNull final TabFragmentAdapter.FragmentProvider provider) {
            // The icon's clicks arrive in onOptionsItemSelected as the home item, which
            // handleHomeClick turns into opening or closing the pane.
            toolbar.setNavigationIcon(R.drawable.burger_menu);

            slidingPaneLayout = findViewById(R.id.sliding_pane_layout);
            // A transparent fade color keeps the content from dimming while the pane slides over
            // it.
            slidingPaneLayout.setSliderFadeColor(Color.TRANSPARENT);

            // The expanded and the collapsed pane views both receive the same provider, so both
            // work from the same page list.
            attachPane(findViewById(R.id.left_drawer), provider);
            attachPane(findViewById(R.id.left_drawer_collapsed), provider);

            viewPager = findViewById(R.id.viewpager_container);
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), provider);
            viewPager.setAdapter(pagerAdapter);
            final int count = pagerAdapter.getCount();
            viewPager.setOffscreenPageLimit(count);
            viewPager.setEnabled(false);

            // Removing before adding keeps a single registration if setup runs again on the same
            // pager.
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.addOnPageChangeListener(pageListener);

            // The adapter callback drives onFragmentSelected, while pageListener handles page
            // selections; both paths update the title.
            pagerAdapter.setChangeListener(SlidingPaneStrategy.this::onFragmentSelected);
            updateTitle(pagerAdapter, 0);
        }

        /**
         * Same order as the drawer variant's callback: action bar style, page title, activity
         * notification, then the menu resource from an attached ToolbarMenuProvider. Drawer or tab
         * chrome is not changed here.
         */
        private void onFragmentSelected(@NonNull final BaseFragment fragment, @IntRange(from = 0) final int position) {
            final ActionBar actionBar = NavigationActivity.this.getSupportActionBar();
            applyActionBar(actionBar);
            updateTitle(pagerAdapter, position);
            NavigationActivity.this.onFragmentSelected(fragment);
            if (fragment.isAdded() && fragment instanceof ToolbarMenuProvider) {
                ((ToolbarMenuProvider) fragment).getMenuResource(actionBar);
            }
        }

        private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The subclass hook runs first, then the title is updated for the new page.
                SlidingPaneStrategy.this.onPageSelected(position);
                updateTitle(pagerAdapter, position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        };

        protected abstract void onPageSelected(@IntRange(from = 0) int position);

        /**
         * Jumps without the scroll animation; the pager still reports a changed page to
         * pageListener.
         */
        protected final void selectPage(@IntRange(from = 0) final int index) {
            viewPager.setCurrentItem(index, false);
        }

        /**
         * Nothing to sync, because this strategy has no drawer toggle indicator.
         */
        @Override
        public void syncState() {
        }

        @Override
        public boolean handleBackPress() {
            // An open pane is closed and closePane's result is returned, so a pane that does not
            // close leaves the press unhandled. Otherwise the current page is asked, as in the
            // drawer variant.
            if (slidingPaneLayout.isOpen()) {
                return slidingPaneLayout.closePane();
            }

            final BaseFragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment instanceof BackPressHandler) {
                final BackPressHandler backPressHandler = (BackPressHandler) fragment;
                return backPressHandler.handleBackPress();
            }

            return false;
        }

        @Override
        public boolean handleHomeClick() {
            // Toggles the pane and always consumes the click.
            if (slidingPaneLayout.isOpen()) {
                slidingPaneLayout.closePane();
            } else {
                slidingPaneLayout.openPane();
            }

            return true;
        }

    }
}
