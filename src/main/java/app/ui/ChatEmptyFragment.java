/*
 * Shows a full-size frame with one centered placeholder text and, while resumed, follows the login
 * state. Once the login view model says the online view should show, it registers a chat
 * conversation child created with the invalid conversation ID. onCreateView must run before
 * onResume, because it fetches the login view model that onResume and updateLoginState use. The
 * login callback is connected in onResume and disconnected in onPause, so it delivers changes only
 * while the fragment is in the foreground. On resume it also empties the navigation container of a
 * MainActivity host.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.MainActivity;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.LoginViewModel;

public class ChatEmptyFragment extends ChildFragment {

    private LoginViewModel loginViewModel;


    /**
     * Kept as a field so the same instance that is registered in onResume can be disconnected in
     * onPause.
     */
    private final AccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback() {
        @Override
        public void OnLoginStateChanged(LoginState loginState) {
            updateLoginState(loginState);
        }
    };

    @Override
    protected int getChildId() {
        return 1;
    }

    @Override
    protected boolean isChildReady() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched for the partner-list login view, and fetched again each time the view is
        // created.
        loginViewModel = AccountViewModelLocator.GetLoginViewModel(LoginViewModel.LoginViewType.Partnerlist);

        final FrameLayout fragmentView = new FrameLayout(getContext());
        fragmentView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView tv = new TextView(getContext());
        final FrameLayout.LayoutParams tvLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLayoutParams.gravity = Gravity.CENTER;
        tv.setLayoutParams(tvLayoutParams);
        tv.setText(R.string.chat_empty_fragment);
        fragmentView.addView(tv);
        return fragmentView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Registering alone would only report later changes, so the current state is applied right
        // after to cover a login that already happened.
        loginViewModel.RegisterForChanges(loginStateCallback);
        updateLoginState(loginViewModel.GetLoginState());

        FragmentActivity activity = getActivity();
        MainActivity mainActivity = null;

        // Any other host activity skips the navigation cleanup, since only MainActivity provides
        // initNavigation.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }

        if (mainActivity != null) {
            ViewGroup navigation = mainActivity.initNavigation();
            // Clears whatever navigation views an earlier screen left behind; an already empty
            // container is left alone.
            if (navigation.getChildCount() > 0){
                navigation.removeAllViews();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        loginStateCallback.disconnect();
    }

    private void updateLoginState(final LoginState loginState) {
        // Only a state the view model treats as online triggers the switch; other states keep the
        // placeholder text.
        if (loginViewModel.ShowOnlineView(loginState)) {
            registerChild(ChatConversationFragment.newInstance(ChatConversationID.getInvalidConversationID()));
        }
    }


}
