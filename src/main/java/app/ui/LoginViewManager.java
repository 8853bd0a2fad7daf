/*
 * Shows and hides a login and registration dialog that is inflated lazily from a view stub and
 * follows a login view model. bind registers for the model's change signal and refreshes at once;
 * unbind disconnects, and stop resets the model state. Each refresh first updates the dialog for
 * the model's state (Collapsed, Login or Register), rebuilding the layout only when that state
 * changes, and then updates the progress view and the floating buttons. Clicks read and trim the
 * text fields and hand them to the model along with result callbacks that show error alerts. A
 * two-factor request callback wires a dialog's buttons back to the public listeners here.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

public class LoginViewManager
{
  private final View rootView;

  private ViewGroup dialogContainer;
  private RelativeLayout dialogBox;
  private TextView loginText;
  private EditText nameField;
  private EditText emailField;
  private EditText passwordField;
  private EditText passwordRepeatField;
  private View forgotPasswordLink;
  private View loginButton;
  private View registerButton;
  private View cancelButton;

  private final BlizzLoginViewModel loginViewModel;
  private final int stubId;
  private final int secondaryId;
  private  final int viewStubId;
  private  final int alternateViewId;
  private  final int[] floatingButtonIds;

  /**
   * The last state the layout was built for; it is null until the dialog is first shown, so the
   * first visible refresh always builds a layout.
   */
  private BlizzLoginViewModel.LoginDialogState currentState = null;

  public LoginViewManager(
            final BlizzLoginViewModel loginViewModel,
            final View rootView,
            int stubId,
            int secondaryId,
            int viewStubId,
            int alternateViewId,
            int ... floatingButtonIds)
  {
    this.loginViewModel = loginViewModel;
    this.rootView = rootView;
    this.stubId = stubId;
    this.secondaryId = secondaryId;
    this.viewStubId = viewStubId;
    this.alternateViewId = alternateViewId;
    this.floatingButtonIds = floatingButtonIds;
  }

  private final IGenericSignalCallback updateCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback() {
      refresh();
    }
  };

  public void bind()
  {
    loginViewModel.registerForChanges(updateCallback);

    refresh();
  }

  public void stop()
  {
    loginViewModel.resetState();
  }

  public void unbind()
  {
    // Only disconnects the change signal; the inflated views and currentState are kept for a later
    // bind.
    updateCallback.disconnect();
  }

  private void refresh()
  {
      updateLoginDialog();
      updateVisibility();
  }

  private void updateLoginDialog()
  {
    // Hiding leaves currentState as it is, so showing again in the same state reuses the existing
    // layout without rebuilding it.
    if (!loginViewModel.isLoginViewVisible())
    {
      if (dialogContainer != null)
      {
        dialogContainer.setVisibility(View.GONE);
      }

      // With the dialog hidden, the floating buttons come back and the rest of the refresh is
      // skipped.
      setFabsVisible(true);
      return;
    }

    // Before the first inflation this finds the ViewStub. Inflating replaces it in the hierarchy,
    // so later lookups no longer return a ViewStub and the else branch just shows the container
    // again.
    final View dialogStub = rootView.findViewById(stubId);

    if (dialogStub instanceof ViewStub)
    {
      dialogContainer = (ViewGroup) ((ViewStub) dialogStub).inflate();
      dialogBox = dialogContainer.findViewById(R.id.login_dialog_box);
      loginText = dialogContainer.findViewById(R.id.login_text);

      nameField = (EditText) dialogContainer.findViewById(R.id.login_name);
      emailField = (EditText) dialogContainer.findViewById(R.id.login_email);
      passwordField = (EditText) dialogContainer.findViewById(R.id.login_password);
      passwordRepeatField = (EditText) dialogContainer.findViewById(R.id.login_password_repeat);

      loginButton = dialogContainer.findViewById(R.id.login_button);
      // Click handlers are attached once, at inflation; later refreshes only change visibility and
      // content.
      loginButton.setOnClickListener(view -> onLoginClick(view));
      registerButton = dialogContainer.findViewById(R.id.register_button);
      registerButton.setOnClickListener(view -> onRegisterClick(view));
      cancelButton = dialogContainer.findViewById(R.id.sign_cancel_button);
      cancelButton.setOnClickListener(view -> onCancelClick(view));
      forgotPasswordLink = dialogContainer.findViewById(R.id.login_forgot_password_link);
      forgotPasswordLink.setOnClickListener(view -> onForgotPasswordClick(view));
    }
    else
    {
      dialogContainer.setVisibility(View.VISIBLE);
    }

    final BlizzLoginViewModel.LoginDialogState state = loginViewModel.getState();

    // The layout is only rebuilt when the state actually changed.
    if (currentState != state)
    {
      // Collapsed resets to the two-button layout and brings the floating buttons back; Login and
      // Register hide them while the form is open.
      switch (state)
      {
        case Collapsed:
          resetLayout(currentState);
          setFabsVisible(true);
          break;

        case Login:
          showLoginState();
          setFabsVisible(false);
          break;

        case Register:
          showRegisterState();
          setFabsVisible(false);
          break;

        default:
          break;
      }

      currentState = state;
    }

    // Runs on every refresh, even without a state change, so the enabled flag keeps following the
    // model.
    updateButtons(state);
  }

  private void onLoginClick(View view)
  {
    submitLogin();
  }

  private void onRegisterClick(View view)
  {
    // All four values, passwords included, are trimmed before sign-up; the outcome arrives through
    // loginResultCallback.
    final String name = nameField.getText().toString().trim();
    final String email = emailField.getText().toString().trim();
    final String password = passwordField.getText().toString().trim();
    final String passwordRepeat = passwordRepeatField.getText().toString().trim();

    loginViewModel.signUp(loginResultCallback, name, email, password, passwordRepeat);
  }

  private void onCancelClick(View view)
  {
    UiHelper.hideKeyboard(rootView);
    loginViewModel.resetState();
  }

  private static void onForgotPasswordClick(View view)
  {
    final Context context = view.getContext();
    final Intent browserIntent =
            new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.login_forgot_password_url)));

    // Opens the link only if some activity can handle it, so on a device without a browser the
    // click has no effect instead of throwing.
    if (browserIntent.resolveActivity(context.getPackageManager()) != null)
    {
      context.startActivity(browserIntent);
    }
  }

  /**
   * The parameter is the state just read in updateLoginDialog, not the field of the same name.
   */
  private void updateButtons(BlizzLoginViewModel.LoginDialogState currentState)
  {
    // In collapsed state both buttons are always enabled.
    if (currentState == BlizzLoginViewModel.LoginDialogState.Collapsed)
    {
      loginButton.setEnabled(true);
      registerButton.setEnabled(true);
      return;
    }

    // Outside Collapsed, both buttons follow the model's login-view-enabled flag together.
    final boolean isEnabled = loginViewModel.isLoginViewEnabled();
    loginButton.setEnabled(isEnabled);
    registerButton.setEnabled(isEnabled);
  }

  private void setVisibilityAll(int visibility)
  {
    dialogContainer.setVisibility(visibility);
    loginText.setVisibility(visibility);
    dialogBox.setVisibility(visibility);
  }

  private void setFabsVisible(boolean visible)
  {
    for (int fabId : floatingButtonIds)
    {
      final View fabAsView = rootView.findViewById(fabId);
      // Ids that are missing or that are not floating action buttons are skipped; show and hide
      // animate the button.
      if (!(fabAsView instanceof FloatingActionButton))
        continue;

      final FloatingActionButton fab = (FloatingActionButton) fabAsView;
      if (visible)
        fab.show();
      else
        fab.hide();
    }
  }

  private void updateVisibility()
  {
    final boolean isInProgress = loginViewModel.isLoginInProgressViewVisible();

    // The first run inflates the progress stub; later runs show the view found by alternateViewId
    // instead.
    if (isInProgress)
    {
      final View viewStub = rootView.findViewById(viewStubId);
      if (viewStub instanceof ViewStub)
          ((ViewStub) viewStub).inflate();
      else
      {
          final View alternateView = rootView.findViewById(alternateViewId);
          if (alternateView != null)
            alternateView.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      // Outside progress, the progress view is hidden; a stub that was never inflated stays
      // uninflated.
      final View alternateView = rootView.findViewById(alternateViewId);
      if (alternateView != null)
        alternateView.setVisibility(View.GONE);
    }

    // While the dialog is expanded and no login runs, the floating buttons stay hidden by
    // setFabsVisible.
    if (!isInProgress && loginViewModel.isLoginViewVisible()
        && loginViewModel.getState() != BlizzLoginViewModel.LoginDialogState.Collapsed)
      return;

    // INVISIBLE during progress hides the buttons but keeps their layout space.
    for (final int buttonId : floatingButtonIds)
    {
      final View button = rootView.findViewById(buttonId);
      if (button == null)
        continue;
      button.setVisibility(isInProgress ? View.INVISIBLE : View.VISIBLE);
    }
  }

  private void resetLayout(final BlizzLoginViewModel.LoginDialogState previousState)
  {
    // Used when returning to Collapsed; on the first call previousState is null and no translation
    // is undone.
    final int visibility = loginViewModel.isLoginViewVisible() ? View.VISIBLE : View.GONE;

    setVisibilityAll(visibility);

    // Text fields and the link vanish at once, while the buttons fade through animateVisibility.
    emailField.setVisibility(View.GONE);
    passwordField.setVisibility(View.GONE);
    forgotPasswordLink.setVisibility(View.GONE);
    nameField.setVisibility(View.GONE);
    passwordRepeatField.setVisibility(View.GONE);
    animateVisibility(cancelButton, View.GONE);
    animateVisibility(loginButton, visibility);
    animateVisibility(registerButton, visibility);

    // Coming from the register state, the register and cancel buttons move back to their original positions.
    if (previousState == BlizzLoginViewModel.LoginDialogState.Register) {
      registerButton.animate().translationX(0.0f).setDuration(400).start();
      cancelButton.animate().translationX(0.0f).setDuration(400).start();
    }
  }

  private void showLoginState()
  {
    final int visibility = loginViewModel.isLoginViewVisible() ? View.VISIBLE : View.GONE;

    setVisibilityAll(visibility);

    // The login form is prefilled from the model, and the password field's editor action clicks
    // the login button.
    emailField.setVisibility(visibility);
    emailField.setText(loginViewModel.getLoginName());

    passwordField.setVisibility(visibility);
    passwordField.setText(loginViewModel.getPassword());
    passwordField.setOnEditorActionListener(new ClickOnEditorAction(loginButton));

    nameField.setVisibility(View.GONE);
    passwordRepeatField.setVisibility(View.GONE);

    forgotPasswordLink.setVisibility(visibility);
    animateVisibility(registerButton, View.GONE);
    animateVisibility(cancelButton, visibility);
  }

  private void showRegisterState() {
    final int visibility = loginViewModel.isLoginViewVisible() ? View.VISIBLE : View.GONE;

    setVisibilityAll(visibility);

    // Setup email and password.
    emailField.setVisibility(visibility);
    // Registration always starts with empty fields. The password field loses its editor action, so
    // only the repeat field submits, through the register button.
    emailField.setText("");
    passwordField.setVisibility(visibility);
    passwordField.setText("");
    passwordField.setOnEditorActionListener(null);

    // Setup register.
    nameField.setVisibility(visibility);
    nameField.setText("");
    passwordRepeatField.setVisibility(visibility);
    passwordRepeatField.setText("");
    passwordRepeatField.setOnEditorActionListener(new ClickOnEditorAction(registerButton));

    forgotPasswordLink.setVisibility(View.GONE);
    animateVisibility(loginButton, View.GONE);
    animateVisibility(cancelButton, visibility);

    // The register and cancel buttons shift left into the space of the hidden login button.
    registerButton.animate().translationX(-getLoginButtonWidth()).setDuration(400).start();
    // Example: a login button 200 px wide including margins and a register button of 240 px give
    // register -200 px and cancel +40 px, both over 400 ms. Hidden buttons end up INVISIBLE, not
    // GONE, so the login button still holds the slot these offsets are measured against.
    cancelButton.animate().translationX(getRegisterButtonWidth() - getLoginButtonWidth()).setDuration(400).start();
  }

  private void animateVisibility(View switchView, int next) {
    // Animates only when the visibility actually changes, so repeated refreshes do not restart the
    // fade. Fading in makes the view visible at the start; fading out to alpha 0 and scale 0.4
    // ends as INVISIBLE for any non-visible target, GONE included.
    if(next == View.VISIBLE) {
      if (switchView.getVisibility() != View.VISIBLE) {
        switchView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400)
                .withStartAction(() -> makeVisible(switchView)).start();
      }
    } else {
      if((switchView.getVisibility() == View.VISIBLE)) {
        switchView.animate().alpha(0f).scaleX(0.4f).scaleY(0.4f).setDuration(400)
                .withEndAction(() -> makeInvisible(switchView)).start();
      }
    }
  }

  private static void makeVisible(View view)
  {
    view.setVisibility(View.VISIBLE);
  }

  private static void makeInvisible(View view)
  {
    view.setVisibility(View.INVISIBLE);
  }

  private int getLoginButtonWidth()
  {
    // The width includes both horizontal margins. The cast requires RelativeLayout params, and the
    // width is 0 until the button has been laid out.
    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (loginButton.getLayoutParams());
    return loginButton.getWidth() + params.leftMargin + params.rightMargin;
  }

  private int getRegisterButtonWidth()
  {
    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (registerButton.getLayoutParams());
    return registerButton.getWidth() + params.leftMargin + params.rightMargin;
  }

  private void submitLogin() {
    // Hides the keyboard for both fields before reading them; the model reports through three
    // callbacks, one each for the login result, account activation and a two-factor request.
    UiHelper.hideKeyboard(emailField);

    UiHelper.hideKeyboard(passwordField);

    final String email = emailField.getText().toString().trim();
    final String password = passwordField.getText().toString().trim();

    loginViewModel.login(loginResultCallback, activationResultCallback, tfaRequestCallback, email, password);
  }

  private final IStringErrorResultCallback loginResultCallback = new StringResultCallbackBase() {
    @Override
    protected void onError(String status) {
      // The alert title follows the current dialog state, and the message is the status text.
      createErrorDialog(rootView.getContext(), status).create().show();
    }

    @Override
    protected void onSuccess() {}
  };

  private final IStringErrorResultCallback activationResultCallback = new StringResultCallbackBase() {
    @Override
    protected void onError(String status)
    {
      final AlertDialog.Builder dialogBuilder =
            createErrorDialog(rootView.getContext(), status);

      // Adds a third button that opens the activation page in a browser, again only when an
      // activity can handle the link.
      dialogBuilder.setNeutralButton(R.string.tv_resend_activation, (dialogInterface, i) -> {
        openResendActivationPage();
      });

      dialogBuilder.create().show();
    }

    @Override
    protected void onSuccess()
    {
    }

    private void openResendActivationPage()
    {
        final Context context = rootView.getContext();
        final Intent intent =
                new Intent(
                        Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.tv_mco_login_url)));
        if (intent.resolveActivity(context.getPackageManager()) != null)
        {
          context.startActivity(intent);
        }
    }
  };

  /**
   * Registers this manager's handlers for the active dialog's negative and positive buttons, then
   * shows that dialog.
   */
  private final IGenericSignalCallback tfaRequestCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      Logger.info("LoginViewManager", "On TFA requested!");

      // The event keys carry strings equal to the names of the public listener fields below; an
      // active dialog must be present when the request arrives.
      final DialogEvents dialogEvents = DialogEventsHolder.getInstance();
      final DialogController dialog = dialogEvents.getActiveDialog();
      dialogEvents.addEvent(LoginViewManager.this, new DialogEventKey("onTFARequestNegative", dialog.getDialogId(), DialogEventKey.ButtonType.Negative));
      dialogEvents.addEvent(LoginViewManager.this, new DialogEventKey("onTFARequestPositive", dialog.getDialogId(), DialogEventKey.ButtonType.Positive));
      dialog.show();
    }
  };

  public final DialogListener onTFARequestNegative = new DialogListener()
  {
    @Override
    public void onResult(DialogController dc)
    {
      Logger.warning("LoginViewManager", "User canceled TFA");
      // Cancellation reports code 0 with the cancelled flag set.
      loginViewModel.onTfaResult(0, true);
      dc.dismiss();
    }
  };

  public final DialogListener onTFARequestPositive = new DialogListener()
  {
    @Override
    public void onResult(DialogController dc)
    {
      // The cast requires the dialog passed in to be a TvDialogTfaRequest.
      TvDialogTfaRequest dialog = (TvDialogTfaRequest)dc;
      final String tfaText = dialog.getInputText();
      try
      {
        // Leading zeros are lost, so "012345" becomes 12345. Empty or non-numeric input such as
        // "12a4" shows a toast and is reported as cancelled with code 0. Both paths dismiss the
        // dialog.
        int tfaCode = Integer.parseInt(tfaText);
        loginViewModel.onTfaResult(tfaCode, false);
      }
      catch (NumberFormatException e)
      {
        Logger.error("LoginViewManager", "TFA Code is not a valid integer!");
        NotificationHelper.showToastRes(R.string.tv_error_TFA_format_invalid);
        loginViewModel.onTfaResult(0, true);
      }
      dc.dismiss();
    }
  };

  private AlertDialog.Builder createErrorDialog(Context context, String status) {
    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    dialogBuilder.setTitle(getDialogTitleRes());
    dialogBuilder.setMessage(status);
    // Returns the builder rather than a dialog, so callers can add more buttons before showing it.
    dialogBuilder.setPositiveButton(R.string.tv_ok, (dialogInterface, i) -> {
      dismissDialog(dialogInterface, i);
    });
    return dialogBuilder;
  }

  private static void dismissDialog(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

  private int getDialogTitleRes()
  {
    // Collapsed and any other state use the default title.
    switch (loginViewModel.getState())
    {
      case Login:
        return R.string.login_alert_title_sign_in;

      case Register:
        return R.string.login_alert_title_sign_up;

      default:
        return R.string.login_alert_title_default;
    }
  }

  /**
   * An {@link EditText} editor action listener that hides the keyboard and clicks the given
   * {@code clickTarget} on any editor action of the text field.
   */
  static class ClickOnEditorAction implements TextView.OnEditorActionListener
  {
    private final View clickTarget;

    ClickOnEditorAction(final View clickTarget)
    {
      this.clickTarget = clickTarget;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
    {
      // Returns true for any action id or key event, consuming it after the click.
      UiHelper.hideKeyboard(textView);

      clickTarget.performClick();

      return true;
    }
  }
}
