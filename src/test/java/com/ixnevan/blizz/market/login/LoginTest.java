/*
 * Drives the main window's login and sign-up panels through Robolectric and checks what the shared
 * Account core records and what the screens show. open builds and resumes MainActivity and finds
 * the contacts page, and every other helper acts on that page, so open must run first in each
 * test. Clicks can post work to the main looper, and idle runs that work before any assertion
 * reads the result. Account.get() is read as the single source of login state, and the chat-pane
 * test also drives it directly to check that the screens follow it.
 */
package com.ixnevan.blizz.market.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.ChatConversationFragment;
import app.ui.ChatEmptyFragment;
import app.ui.ChatHostFragment;
import nativecore.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set by open together with page; null until then.
     */
    private MainActivity activity;
    /** The contacts page, whose login panel the tests use. */
    private View page;

    /**
     * Runs every task queued on the main looper, so work posted by a click or a core callback has
     * finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The contact list's parent view is taken as the page, so ids such as the login fields are
        // looked up inside that page only.
        page = (View) activity.findViewById(R.id.contact_list_recyclerview).getParent();
    }

    /**
     * Looks the id up on the contacts page, clicks it and drains the looper, so panel changes are
     * visible when it returns.
     */
    private void click(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private void fill(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * The first click on the login button opens the panel (cancelCollapsesThePanel shows it moving
     * to PANEL_LOGIN), and the second click, after the fields are filled, submits them.
     */
    private void signIn(String email, String password) {
        click(R.id.login_button);
        fill(R.id.login_email, email);
        fill(R.id.login_password, password);
        click(R.id.login_button);
    }

    /**
     * Reads the body text of an alert through the platform's message id; the login and the sign-up
     * error dialogs are both read this way.
     */
    private static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Registers a handler for a VIEW intent on exactly this URL with the shadow package manager,
     * so resolving that intent finds an activity and the app's start of it is recorded.
     */
    private static void canOpen(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "web.browser";
        browser.activityInfo.name = "web.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void signingInReplacesThePanelAndNamesTheAccountInTheHeader() {
        open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.contact_login_view).getVisibility());
        // The padded address checks trimming: it is stored without the spaces, and the header
        // shows only the text before the at sign.
        signIn(" ann@example.com ", "secret");
        assertTrue(Account.get().isLoggedIn());
        assertEquals("ann@example.com", Account.get().loginName);
        assertEquals(View.GONE, page.findViewById(R.id.contact_login_view).getVisibility());
        assertEquals("ann", ((TextView) activity.findViewById(R.id.navigation_drawer_account_name_textview)).getText());
    }

    @Test
    public void aRefusedSignInShowsTheErrorAndAnInactiveAccountOffersTheActivationPage() {
        open();
        // An empty password is refused with a dialog that has no visible neutral button, so no
        // activation page is offered.
        signIn("ann@example.com", "");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please enter your e-mail address and your password.", dialogMessage(dialog));
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isShown());
        assertFalse(Account.get().isLoggedIn());
        dialog.dismiss();

        // The panel stays open after a refusal, so the second attempt only refills the fields and
        // clicks once.
        fill(R.id.login_email, "bob+inactive@example.com");
        fill(R.id.login_password, "secret");
        click(R.id.login_button);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogMessage(dialog).contains("not been activated"));
        // Registered before the neutral button is clicked, so the activation URL resolves when the
        // button fires.
        canOpen("http://localhost/account/activation");
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        // getNextStartedActivity pops the oldest recorded start, here the VIEW intent for the
        // activation page.
        assertEquals("http://localhost/account/activation", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(Account.get().isLoggedIn());
    }

    @Test
    public void theTwoFactorCodeCompletesTheSignIn() {
        open();
        // This address leads to a second step, a code dialog, instead of a signed-in account.
        signIn("ann+tfa123456@example.com", "secret");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK stays disabled while the code field is empty and is enabled as soon as the text is
        // set, without any idling in between.
        assertFalse(ok.isEnabled());
        ((EditText) dialog.findViewById(R.id.LineInputText)).setText("123456");
        assertTrue(ok.isEnabled());
        ok.performClick();
        idle();
        assertTrue(Account.get().isLoggedIn());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCodeThatIsNoNumberIsToastedAndCancelsTheSignIn() {
        open();
        signIn("ann+tfa123456@example.com", "secret");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.LineInputText)).setText("12ab");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("The security code must be a number.", ShadowToast.getTextOfLatestToast());
        assertFalse(Account.get().isLoggedIn());
        assertEquals(View.VISIBLE, page.findViewById(R.id.contact_login_view).getVisibility());
    }

    @Test
    public void signingUpMakesTheAccountAndSignsItIn() {
        open();
        // As with login, the first click on the sign-up button opens its panel and the second
        // submits the name, address and both passwords.
        click(R.id.register_button);
        fill(R.id.login_name, "Carla Diaz");
        fill(R.id.login_email, "carla@example.com");
        fill(R.id.login_password, "pw1");
        fill(R.id.login_password_repeat, "pw1");
        click(R.id.register_button);
        assertTrue(Account.get().isLoggedIn());
        // After sign-up the header shows the full name that was entered, not the address prefix
        // shown after a plain login.
        assertEquals("Carla Diaz", ((TextView) activity.findViewById(R.id.navigation_drawer_account_name_textview)).getText());
    }

    @Test
    public void aSignUpTheCoreRefusesShowsWhy() {
        // The address is registered in the core before the window opens, so the later matching
        // submit is refused as a duplicate.
        Account.get().account("carla@example.com", "pw1");
        open();
        click(R.id.register_button);
        fill(R.id.login_name, "Carla");
        fill(R.id.login_email, "carla@example.com");
        fill(R.id.login_password, "pw1");
        // A differing repeat, "pw1" against "pw2", gives the mismatch message; correcting it and
        // submitting again then reaches the duplicate refusal.
        fill(R.id.login_password_repeat, "pw2");
        click(R.id.register_button);
        assertEquals("The passwords do not match.", dialogMessage(ShadowDialog.getLatestDialog()));
        fill(R.id.login_password_repeat, "pw1");
        click(R.id.register_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("An account with this e-mail address already exists.", dialogMessage(dialog));
        // The title is read through the appcompat alert title id, because the support library's
        // AlertDialog lays out its own title view.
        assertEquals("Sign up failed", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        assertFalse(Account.get().isLoggedIn());
    }

    @Test
    public void cancelCollapsesThePanel() {
        open();
        click(R.id.login_button);
        // panelState in the core tracks the panel: PANEL_LOGIN after the first click,
        // PANEL_COLLAPSED after cancel, and the email field's visibility follows it.
        assertEquals(Account.PANEL_LOGIN, Account.get().panelState);
        assertTrue(page.findViewById(R.id.login_email).isShown());
        click(R.id.sign_cancel_button);
        assertEquals(Account.PANEL_COLLAPSED, Account.get().panelState);
        assertEquals(View.GONE, page.findViewById(R.id.login_email).getVisibility());
    }

    @Test
    public void forgotPasswordOpensTheBrowser() {
        open();
        click(R.id.login_button);
        canOpen("http://localhost/account/forgot-password");
        click(R.id.login_forgot_password_link);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost/account/forgot-password", browser.getDataString());
    }

    /**
     * The large-screen qualifiers give the chat host a second pane, fragment_root_2, whose
     * fragment changes with the login state.
     */
    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp")
    public void theChatPagesFollowTheLoginState() {
        open();
        FragmentManager panes = null;
        // The chat host's child manager holds the panes; if several chat hosts are listed, the
        // last one is used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatHostFragment) {
                panes = fragment.getChildFragmentManager();
            }
        }
        View chatList = (View) activity.findViewById(R.id.chat_conversation_list_recyclerview).getParent();
        assertTrue(panes.findFragmentById(R.id.fragment_root_2) instanceof ChatEmptyFragment);
        assertTrue(chatList.findViewById(R.id.chat_login_view).isShown());

        // Signs in through the core directly rather than through the panel, so the chat page must
        // react to the core's change on its own.
        Account.get().signIn("ann@example.com", "secret");
        idle();
        assertTrue(panes.findFragmentById(R.id.fragment_root_2) instanceof ChatConversationFragment);
        assertFalse(chatList.findViewById(R.id.chat_login_view).isShown());

        Account.get().logOut();
        idle();
        assertTrue(panes.findFragmentById(R.id.fragment_root_2) instanceof ChatEmptyFragment);
        assertTrue(chatList.findViewById(R.id.chat_login_view).isShown());
    }
}
