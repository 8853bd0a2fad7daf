/*
 * Hosts the main navigation screen and routes incoming requests into it. handleIntent either joins
 * a meeting or asks the current navigation strategy to open a chat. If no receiver takes that chat
 * broadcast, the room id waits in pendingConversationId until onFragmentSelected passes it to a
 * fragment that accepts conversation selections. createNavigation uses a boolean resource to
 * choose a sliding-pane or a view-pager strategy. Each strategy uses an AccountHeader to bind
 * account name, picture, online state and loading state into the drawer, and rebinds when the
 * account model signals a change.
 */
package com.ixnevan.blizz.market.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.components.BlizzAccountPicture;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import java.util.List;

import app.ui.AccountSettingsViewModel;
import app.ui.ActivityTracker;
import app.ui.AppConfig;
import app.ui.BaseFragment;
import app.ui.ConversationSelectionListener;
import app.ui.EmailIntents;
import app.ui.HelperFuncs;
import app.ui.InvitationSnackbar;
import app.ui.Logger;
import app.ui.MainWindowViewModelFactory;
import app.ui.NavigationActivity;
import app.ui.TabFragmentAdapter.FragmentProvider;
import app.ui.NavigationTabAdapter;
import app.ui.NotificationHelper;
import app.ui.OnlineStateType;
import app.ui.StringResultCallbackBase;

/**
 * "Main window" activity
 */
public class MainActivity extends NavigationActivity {
    private final static String TAG = "MainActivity";
    /**
     * Chat room id from a launch intent that could not be delivered yet; it is consumed and reset
     * to null by onFragmentSelected.
     */
    private String pendingConversationId = null;

    private InvitationSnackbar contentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // An instance that was only brought to the front finishes at once and returns early, so
        // contentHelper is not created for it.
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            Logger.info(TAG,"finish activity which was brought to front and not created");
            finish();
            return;
        } else {
            // Only a freshly created activity handles its launch intent here; later intents arrive
            // through onNewIntent.
            handleIntent(intent);
        }

        // Created after the intent is handled, and started and stopped in onStart and onStop.
        contentHelper = new InvitationSnackbar(findViewById(android.R.id.content));
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String meetingId = intent.getStringExtra("meetingid");

        // A meeting id takes precedence: when one is present, the chat extras of the same intent
        // are ignored.
        if (!HelperFuncs.isEmpty(meetingId)) {
            MainWindowViewModelFactory.getJoinMeetingViewModel().joinMeeting(meetingId, joinMeetingCallback);
        } else if (intent.getBooleanExtra("SHOW_CHAT", false)) {
            String chatRoomId = intent.getStringExtra("CHATROOMID");
            Bundle args = new Bundle();
            args.putString("com.ixnevan.blizz.market.contact_detail_fragment.EXTRA_CONVERSATION_ID", chatRoomId);
            // navigateTo returns whether a local receiver took the start-conversation broadcast;
            // false means no chat fragment is listening yet.
            if (!getNavigation().navigateTo(R.id.navigation_drawer_tab_chat, "com.ixnevan.blizz.market.main_activity.ACTION_START_CONVERSATION", args)) {
                // on a small screen the chat will be selected later, when the chat tab becomes active.
                pendingConversationId = chatRoomId;
            }
        }
    }

    /**
     * Shared by every joinMeeting call from handleIntent; on failure the error text is logged and
     * also shown to the user as a toast.
     */
    private final IStringErrorResultCallback joinMeetingCallback = new StringResultCallbackBase(true) {
        @Override
        public void onSuccess(){
            // nothing to do
        }

        @Override
        public void onError(String errorMsg){
            Logger.warning(TAG, "Join meeting failed: " + errorMsg);
            // show the error message
            NotificationHelper.showToastIn(MainActivity.this, errorMsg);
        }
    };

    /**
     * Binds the account section of a drawer layout to the account settings model. It is used by
     * both navigation strategies.
     */
    class AccountHeader {
        private final AccountSettingsViewModel accountData = MainWindowViewModelFactory.getAccountSettingsViewModel();

        /**
         * Each navigation strategy registers its own refresh callback here from its constructor,
         * so model changes rebind the drawer views.
         */
        void registerCallback(IGenericSignalCallback refreshCallback) {
            accountData.registerForChanges(refreshCallback);
        }

        /**
         * Called on every account change. It refreshes the existing views only and, unlike
         * setupViews, installs no adapters or listeners.
         */
        void bindAccountHeader(View layout) {
            AccountSettingsViewModel a = accountData;

            // bind account details
            bindAccountDetails(layout, a);

            updateLoadingState(layout, a);
        }

        private void bindAccountDetails(View layout, final AccountSettingsViewModel a) {
            // The picture and name views are null-checked, so a layout without them is skipped
            // silently.
            BlizzAccountPicture accountPicture = (BlizzAccountPicture) layout.findViewById(R.id.navigation_drawer_account_picture);
            if (accountPicture != null) {
                accountPicture.setAccount(a.getAccountPictureUrl(), OnlineStateType.fromSwigState(a.getOnlineState()), true);
            }

            TextView txtAccountName = (TextView) layout.findViewById(R.id.navigation_drawer_account_name_textview);
            if (txtAccountName != null) {
                txtAccountName.setText(a.getAccountName());
            }
        }

        private void updateLoadingState(View layout, final AccountSettingsViewModel a) {
            // The flipper is not null-checked, so every layout passed in must contain it.
            final ViewFlipper flipper = (ViewFlipper) layout.findViewById(R.id.navigation_drawer_loading_view_flipper);

            // Child 0 is the offline view, 1 the loading view and 2 the content. Offline wins over
            // loading; for example, when the model reports both, child 0 is shown. The index is
            // set only when it differs from the current child.
            if (a.isOfflineViewVisible()) {
                if (flipper.getDisplayedChild() != 0) {
                    flipper.setDisplayedChild(0);
                }
            } else if (a.isLoadingViewVisible()) {
                if (flipper.getDisplayedChild() != 1) {
                    flipper.setDisplayedChild(1);
                }
            } else {
                if (flipper.getDisplayedChild() != 2) {
                    flipper.setDisplayedChild(2);
                }
            }
        }

        // sets up the account header views and their listeners
        void setupViews(View layout) {
            final AccountSettingsViewModel a = accountData;

            // Converted once and used for both the picture and the initial spinner selection.
            OnlineStateType onlineState = OnlineStateType.fromSwigState(a.getOnlineState());

            // setup account picture view
            BlizzAccountPicture accountPicture = (BlizzAccountPicture) layout.findViewById(R.id.navigation_drawer_account_picture);
            accountPicture.setAccount(a.getAccountPictureUrl(), onlineState, false);

            // setup account name view
            TextView txtAccountName = (TextView) findViewById(R.id.navigation_drawer_account_name_textview);
            txtAccountName.setText(a.getAccountName());

            // setup online state spinner
            List<String> accountStateItems = OnlineStateType.getLabels(getResources());
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(MainActivity.this, R.layout.accountname_spinner_item, accountStateItems);
            stateAdapter.setDropDownViewResource(R.layout.accountname_dropdown_item);

            Spinner accountStateMenu = (Spinner) findViewById(R.id.account_state_menu);
            accountStateMenu.setAdapter(stateAdapter);
            // A spinner position is the state's ordinal minus one; for example, a state with
            // ordinal 2 is selected at position 1. fromPosition in the listener reverses this
            // mapping.
            accountStateMenu.setSelection(onlineState.ordinal() - 1);
            accountStateMenu.setOnItemSelectedListener(
                    new Spinner.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            // set the online state of the account depending on the index of the spinner
                            OnlineStateType state = OnlineStateType.fromPosition(pos);
                            // States other than the four listed have no case, so selecting them
                            // leaves the account visibility unchanged.
                            switch (state){
                                case ONLINE:
                                    a.setAccountVisibility(AccountSettingsViewModel.AccountVisibility.VisibleOnline);
                                    break;
                                case AWAY:
                                    a.setAccountVisibility(AccountSettingsViewModel.AccountVisibility.VisibleAway);
                                    break;
                                case BUSY:
                                    a.setAccountVisibility(AccountSettingsViewModel.AccountVisibility.VisibleBusy);
                                    break;
                                case OFFLINE:
                                    a.setAccountVisibility(AccountSettingsViewModel.AccountVisibility.ShowAsOffline);
                                    break;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent){
                            // unused
                        }
                    });

            updateLoadingState(layout, a);

            // setup other clickable elements
            layout.findViewById(R.id.navigation_drawer_settings).setOnClickListener(this::openSettings);
            layout.findViewById(R.id.navigation_drawer_feedback).setOnClickListener(this::sendFeedback);

            // A listener on the root view consumes taps on empty parts of the header, so they do
            // not reach views below it.
            layout.setOnClickListener(this::onRootClick); // eat the click, do nothing
        }

        private void openSettings(View view){
            // The item container is emptied before leaving the screen.
            clearContainer();
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        }

        private void sendFeedback(View view){
            String blizzFeedbackEmail = getString(R.string.blizz_feedback_mail);
            String blizzFeedbackSubject = getString(R.string.blizz_feedback_subject, AppConfig.getVersionName());
            String blizzFeedbackBody = getString(R.string.blizz_feedback_body);
            Intent intent = EmailIntents.createEventLogIntent(
                    MainActivity.this,
                    blizzFeedbackEmail,
                    blizzFeedbackSubject,
                    blizzFeedbackBody);

            // If no app can handle the email intent, a toast is shown instead of calling
            // startActivity, which would otherwise fail.
            if (intent.resolveActivity(getPackageManager()) == null) {
                NotificationHelper.showToastRes(R.string.tv_sendEmail_ActivityNotFoundException);
            } else {
                clearContainer();
                startActivity(intent);
            }
        }

        private void onRootClick(View view) {
            // do nothing, just eat the click
        }

        /**
         * Clears any subtitle and shows the plain title again.
         */
        public void clearSelection(ActionBar actionBar) {
            actionBar.setSubtitle(null);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    /**
     * Navigation strategy for layouts with a persistent side pane, which can have a full drawer, a
     * collapsed icon-only drawer, or both. Selection state is kept in sync across whichever of
     * these panes exist.
     */
    class SlidingPaneDelegate extends SlidingPaneStrategy {
        private final AccountHeader accountSection;
        private FragmentProvider navItems;
        /**
         * Rebinds both panes on each account change; bindAccountHeader needs the loading flipper
         * in each pane it is given.
         */
        private final IGenericSignalCallback drawerRefreshCallback = new GenericSignalCallback() {
            @Override
            public void OnCallback() {
                accountSection.bindAccountHeader(findViewById(R.id.left_drawer));
                accountSection.bindAccountHeader(findViewById(R.id.left_drawer_collapsed));
            }
        };

        SlidingPaneDelegate(AccountHeader accountSection) {
            this.accountSection = accountSection;
            // Registered at construction, so account changes reach this delegate before attachPane
            // has run.
            this.accountSection.registerCallback(drawerRefreshCallback);
        }

        @Override
        public void attachPane(View layout, FragmentProvider navItems) {
            // navItems is only assigned here, so navigateTo and onPageSelected depend on attachPane
            // having run.
            accountSection.setupViews(layout);
            this.navItems = navItems;

            // The pane id decides the item style: the full drawer gets titled text rows, and any
            // other pane gets icon-only buttons.
            ViewGroup panel = (ViewGroup) layout;
            ViewGroup actionsLayout = (ViewGroup) panel.findViewById(R.id.main_navigation);

            for (int i = 0; i < navItems.getCount(); ++i) {

                View item;

                if(panel.getId() == R.id.left_drawer){
                    item = createTextItem(panel.getContext(), navItems, i);
                } else {
                    item = createIconItem(panel.getContext(), navItems, i);
                }
                // Each item takes its navigation id as its view id, which is how setSelectedItem
                // and findPositionByNavId find it again.
                item.setId(navItems.getNavId(i));

                // The loop index is copied to a final local so the click lambda captures this
                // item's position, not the loop counter.
                final int pos = i;
                item.setOnClickListener(v -> onNavItemClicked(pos, v));
                actionsLayout.addView(item);
            }
        }

        private void onNavItemClicked(int pos, View view) {
            selectPage(pos);
        }

        @Override
        public boolean navigateTo(int fragmentId, String action, Bundle fragmentArgs) {
            // Switches to the tab's page first, then broadcasts the action. The result is true
            // only if a receiver got the broadcast.
            selectPage(navItems.findPositionByNavId(fragmentId));
            return sendLocalAction(action, fragmentArgs);
        }

        @Override
        public void onPageSelected(int pos) {
            ViewGroup panel = (ViewGroup)findViewById(R.id.left_drawer);
            ViewGroup colapsedPanel = (ViewGroup)findViewById(R.id.left_drawer_collapsed);

            // A layout may contain only one of the two panes, so each is updated only if it
            // exists.
            if(panel != null) {
                setSelectedItem(panel, this.navItems, pos);
            }
            if(colapsedPanel != null){
                setSelectedItem(colapsedPanel, this.navItems, pos);
            }
        }

        private void setSelectedItem(ViewGroup panel, FragmentProvider navItems, int pos) {
            for (int i = 0; i < navItems.getCount(); ++i) {
                // Marks exactly the item at pos as selected. Every navigation id must already have
                // a view in this panel, which attachPane provides.
                panel.findViewById(navItems.getNavId(i)).setSelected(i == pos);
            }
        }

        private View createTextItem(Context context, FragmentProvider navItems, int i) {
            TextView text = new TextView(new ContextThemeWrapper(context, R.style.ClickableTextView), null, 0);
            text.setText(navItems.getTitle(i));
            text.setCompoundDrawablesWithIntrinsicBounds(navItems.getIconRes(i), 0, 0, 0);
            text.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.navigation_drawable_padding));

            // The first item starts selected, matching the first page before any onPageSelected
            // call.
            if(i == 0) {
                text.setSelected(true);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // view margin
            int margin = (int) getResources().getDimension(R.dimen.navigation_item_margin);
            params.setMargins(0, margin, 0, margin);
            text.setLayoutParams(params);
            return text;
        }

        private ImageView createIconItem(Context context, FragmentProvider navItems, int i) {
            ImageView iconView = new ImageView(new ContextThemeWrapper(context, R.style.ClickableImageView), null, 0);
            // An icon-only item has no visible text, so the title is set as its content
            // description.
            iconView.setContentDescription(navItems.getTitle(i));
            if(i == 0) {
                iconView.setSelected(true);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // view margin
            int margin = (int) getResources().getDimension(R.dimen.navigation_item_margin);
            params.setMargins(0, margin, 0, margin);
            iconView.setLayoutParams(params);
            iconView.setScaleType(ImageView.ScaleType.CENTER);
            // Icons are loaded through ResourcesCompat so the same drawable lookup works across
            // API levels.
            iconView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), navItems.getIconRes(i), null));
            return iconView;
        }

        @Override
        public void applyActionBar(ActionBar actionBar) {
            accountSection.clearSelection(actionBar);
            clearContainer();
        }
    }

    // Empties the item container and returns it.
    public ViewGroup initNavigation(){
        if(itemContainer != null && itemContainer.getChildCount() > 0){
            itemContainer.removeAllViews();
        }
        return itemContainer;
    }

    /**
     * Navigation strategy for layouts with a swipeable page container and a drawer. Only the full
     * drawer is rebound on account changes.
     */
    class ViewPagerDelegate extends DrawerStrategy {
        private final AccountHeader accountSection;
        private FragmentProvider navItems;

        private final IGenericSignalCallback drawerRefreshCallback = new GenericSignalCallback() {
            @Override
            public void OnCallback() {
                accountSection.bindAccountHeader(findViewById(R.id.left_drawer));
            }
        };

        ViewPagerDelegate(AccountHeader accountSection) {
            super();
            this.accountSection = accountSection;
            this.accountSection.registerCallback(drawerRefreshCallback);
        }

        @Override
        public void setup(Toolbar toolbar, FragmentProvider navItems) {
            // navItems is stored before super.setup runs, so it is already set for navigateTo.
            this.navItems = navItems;
            super.setup(toolbar, navItems);
        }

        @Override
        public boolean navigateTo(int fragmentId, String action, Bundle args) {
            ViewPager pager = (ViewPager) findViewById(R.id.viewpager_container);
            // Without the pager in the current layout there is nothing to switch, and false is
            // returned without broadcasting.
            if (pager == null) {
                return false;
            }

            // The pager switches to the tab's position with a smooth scroll, and then the action
            // is broadcast.
            pager.setCurrentItem(navItems.findPositionByNavId(fragmentId), true);
            return sendLocalAction(action, args);
        }

        @Override
        public void attachDrawer(View layout) {
            accountSection.setupViews(layout);
        }

        @Override
        public void applyActionBar(ActionBar actionBar) {
            accountSection.clearSelection(actionBar);
            clearContainer();
        }
    }

    /**
     * Returns false for an empty action. Otherwise it returns LocalBroadcastManager's result,
     * which is true only when at least one registered receiver matched the intent.
     */
    private boolean sendLocalAction(String action, Bundle fragmentArgs) {
        if (HelperFuncs.isEmpty(action)) {
            return false;
        }

        Intent selectNav = new Intent(action);
        if (fragmentArgs != null) {
            // Fragment arguments travel nested under a single extra key.
            selectNav.putExtra("com.ixnevan.blizz.market.main_activity.EXTRA_ACTION_BUNDLE", fragmentArgs);
        }
        return LocalBroadcastManager.getInstance(this).sendBroadcast(selectNav);
    }

    @Override
    public void initToolbars() {
        super.initToolbars();
        // Records this activity as the last active one when its toolbars are set up.
        ActivityTracker.getInstance().setLastActivity(this);
    }

    @Override
    public NavigationStrategy createNavigation() {
        // A new AccountHeader is created for each call. The chosen delegate registers its refresh
        // callback on it from its constructor.
        boolean useSlidingPane = this.getResources().getBoolean(R.bool.use_sliding_pane);
        AccountHeader accountSection = new AccountHeader();
        return useSlidingPane ?  new SlidingPaneDelegate(accountSection) : new ViewPagerDelegate(accountSection);
    }

    @Override
    public void setupNavigation(NavigationStrategy drawerLayout, Toolbar toolbar) {
        // The same tab adapter supplies titles, icons and navigation ids to both strategy types.
        FragmentProvider navItems = new NavigationTabAdapter(getResources());
        drawerLayout.setup(toolbar, navItems);
    }

    private void clearContainer() {
        // itemContainer is dereferenced without a null check, so it must be initialized before the
        // settings, feedback or action-bar paths call this.
        if(itemContainer.getChildCount() > 0){
            itemContainer.removeAllViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        ActivityTracker.getInstance().onActivityStarted((this));
        // Chat requests from other screens are received only while the activity is started; onStop
        // unregisters the same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(chatReceiver, new IntentFilter("com.ixnevan.blizz.market.contact_detail_fragment.ACTION_ENTER_CHAT"));
        contentHelper.start();
    }

    @Override
    public void onFragmentSelected(BaseFragment selectedFragment) {
        super.onFragmentSelected(selectedFragment);
        // The pending id is used only once, by the first selected fragment that accepts
        // conversation selections, and is then cleared so later selections do not reopen it.
        if (pendingConversationId != null && selectedFragment instanceof ConversationSelectionListener) {
            ChatConversationID id = ChatConversationIDSerializer.Deserialize(pendingConversationId);
            ((ConversationSelectionListener)selectedFragment).onConversationSelected(id);
            pendingConversationId = null;
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReceiver);
        contentHelper.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference once the activity is destroyed.
        contentHelper = null;
    }

    /**
     * Turns an enter-chat broadcast into a navigation to the chat tab. Unlike handleIntent, it
     * does not keep the id pending when no receiver takes the request.
     */
    private final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String conversationID = intent.getStringExtra("com.ixnevan.blizz.market.contact_detail_fragment.EXTRA_CONVERSATION_ID");

            Bundle args = new Bundle();
            args.putString("com.ixnevan.blizz.market.contact_detail_fragment.EXTRA_CONVERSATION_ID", conversationID);

            getNavigation().navigateTo(R.id.navigation_drawer_tab_chat, "com.ixnevan.blizz.market.main_activity.ACTION_START_CONVERSATION", args);
        }
    };
}
