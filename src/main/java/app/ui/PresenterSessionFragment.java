/*
 * Session screen that shows the shared client content, with a top and a bottom toolbar that a tap
 * on the content area slides out or back in. A double-tap toggles the remote video list.
 * ToolbarOffsetAnimator keeps the video preview above the bottom toolbar and the client view, and
 * re-positions it after each toolbar animation. While the model reports the waiting room, the
 * client view is hidden. onResume subscribes to the in-meeting, screen-sharing and handover
 * sources and refreshes the UI at once. onPause unsubscribes and closes any handover dialog, which
 * a true handover state opens again.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.fragment.session.PresenterHandoverConnector;
import com.ixnevan.blizz.market.swig.sessionwindow.IClientViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IInMeetingSessionViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRequestScreenSharingViewModel;
import com.ixnevan.blizz.market.view.SessionContentView;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

import java.util.concurrent.Callable;

public class PresenterSessionFragment extends BaseSessionFragment
{
  /**
   * The argument keys match those read by BaseSessionFragment.
   */
  public static PresenterSessionFragment newInstance(int sessionId, String meetingId)
  {
    Bundle bundle = new Bundle(2);
    bundle.putInt("sessionId", sessionId);
    bundle.putString("meetingId", meetingId);

    PresenterSessionFragment fragment = new PresenterSessionFragment();
    fragment.setArguments(bundle);
    return fragment;

  }

  @Override
  public void setupContentView(android.view.View rootView, android.os.Bundle savedInstanceState, int sessionId)
  {
    ViewModelLocator viewModelLocator = new ViewModelLocator(this);
    // This runs inside the base onCreateView, so both fields are set before onResume uses them
    // without null checks.
    this.presenterConnector = viewModelLocator.get(PresenterHandoverConnector.class, () -> createPresenterConnector(sessionId));
    this.inMeetingViewModel = viewModelLocator.get(IInMeetingSessionViewModel.class, () -> createInMeetingViewModel(sessionId));

    final android.view.View toolbarTop = rootView.findViewById(R.id.session_toolbar_top);
    final android.view.View toolbarBottom = rootView.findViewById(R.id.session_toolbar_bottom);
    final android.view.View sessionContainer = rootView.findViewById(R.id.session_content_container);
    final SessionContentView contentView = (SessionContentView) sessionContainer.findViewById(R.id.blizz_client_view);
    contentView.setViewModel(viewModelLocator.get(IClientViewModel.class, () -> createClientViewModel(sessionId)));
    // getWidgetController is already set, because the base class creates the remote video
    // presenter before calling setupContentView.
    contentView.setOnDoubleTapListener(getWidgetController()::toggleVisibility);

    // The moved "toolbar" is the video preview container, the "second view" is the client content
    // view, and the "content view" is the bottom toolbar whose top edge bounds the preview.
    this.toolbarAnimator = ToolbarOffsetAnimator.builder(rootView.findViewById(R.id.video_preview_container))
                                                .setSecondView(contentView)
                                                .setContentView(toolbarBottom)
                                                .build();

    // Top toolbars slide upward and bottom toolbars slide downward when hidden. Each animation's
    // listener re-positions the preview, and restoreState brings back a hidden state saved
    // earlier.
    this.visibilityToggle = new VisibilityToggle.VisibilityToggleBuilder()
        .setPrimaryViews(toolbarTop)
        .setSecondaryViews(toolbarBottom)
        .setCondition(() -> isControlsVisible())
        .setAnimatorListener(this.toolbarAnimator.createAnimatorListener())
        .restoreState(savedInstanceState)
        .build();

    sessionContainer.setOnClickListener(this.visibilityToggle);
  }

  private static PresenterHandoverConnector createPresenterConnector(int sessionId)
  {
    return new PresenterHandoverConnector(SessionWindowViewModelFactory.getPresenterHandoverViewModel(sessionId));
  }

  private static IInMeetingSessionViewModel createInMeetingViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getInMeetingSessionViewModel(sessionId);
  }

  private static IClientViewModel createClientViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getClientViewModel(sessionId);
  }

  /**
   * Goes through the base isPanelVisible, so each tap that would hide the toolbars first asks the
   * widget panel to deactivate special widgets. When that returns true, the tap leaves the
   * toolbars shown.
   */
  private Boolean isControlsVisible()
  {
    return super.isPanelVisible();
  }

  @Override
  protected void setupScreenSharingButton(ImageButton screenSharingButton, int sessionId)
  {
    // When screen sharing is unsupported, no model is created and screenSharingViewModel stays
    // null; the later null checks rely on this.
    if(ScreenShareWidget.isSupported())
    {
      this.screenSharingViewModel = new ViewModelLocator(this).get(IRequestScreenSharingViewModel.class, () -> createRequestScreenSharingViewModel(sessionId));
      screenSharingButton.setImageResource(R.drawable.screensharing_request_selector);
      screenSharingButton.setContentDescription(getString(R.string.session_widget_request_screen_sharing));
      UiHelper.announceContentDescription(screenSharingButton);
      screenSharingButton.setOnClickListener(this::onRequestScreenSharingClicked);
    }
    else
    {
      screenSharingButton.setEnabled(false);
    }
  }

  private static IRequestScreenSharingViewModel createRequestScreenSharingViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getRequestScreenSharingViewModel(sessionId);
  }

  private void onRequestScreenSharingClicked(android.view.View v)
  {
    // isEnabled is checked again on click, because the button's enabled state only updates through
    // the status callback.
    if(this.screenSharingViewModel != null && this.screenSharingViewModel.isEnabled())
    {
      this.screenSharingViewModel.requestScreenSharing();
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Each subscription is followed by an immediate update, so changes made while paused still
    // show up.
    this.inMeetingViewModel.registerForChanges(this.clientViewCallback);
    updateClientViewVisibility();
    if(this.screenSharingViewModel != null)
    {
      this.screenSharingViewModel.registerForChanges(this.sharingStateCallback);
    }
    updateScreenSharingEnabled();
    // The fragment is passed as the lifecycle owner, and onPause removes the observers again.
    this.presenterConnector.getHandoverState().observe(this, this.presenterStateListener);
  }

  @Override
  public void onPause()
  {
    // Callbacks are disconnected and the handover dialog is closed here, so nothing touches the UI
    // while paused. The next resume observes the handover state again and can reopen the dialog.
    this.sharingStateCallback.disconnect();
    this.clientViewCallback.disconnect();
    this.presenterConnector.getHandoverState().removeObservers(this);
    if(this.handoverDialog != null)
    {
      this.handoverDialog.dismiss();
      this.handoverDialog = null;
    }
    this.presenterStateListener.reset();
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Null after onDestroyView, when state may still be saved.
    if(this.visibilityToggle != null)
    {
      this.visibilityToggle.saveState(outState);
    }
  }

  @Override
  public void onDestroyView()
  {
    this.inMeetingViewModel = null;
    this.screenSharingViewModel = null;
    this.presenterConnector = null;
    this.toolbarAnimator = null;
    this.visibilityToggle = null;
    super.onDestroyView();
  }

  private void updateClientViewVisibility()
  {
    // In the waiting room the client view is gone, the preview slides back to translation 0, and
    // the remote list takes the full width. Otherwise the preview offset is recomputed against the
    // visible client view.
    if(this.inMeetingViewModel.isInWaitingRoom())
    {
      this.getView().findViewById(R.id.blizz_client_view).setVisibility(View.GONE);
      this.toolbarAnimator.slideIn();
      this.getWidgetController().setFullWidthSpan();
    }
    else
    {
      this.getView().findViewById(R.id.blizz_client_view).setVisibility(View.VISIBLE);
      this.toolbarAnimator.reposition();
      this.getWidgetController().setDefaultSpan();
    }
  }

  private void updateScreenSharingEnabled()
  {
    if(this.screenSharingViewModel != null)
    {
      getView().findViewById(R.id.session_widget_screen).setEnabled(this.screenSharingViewModel.isEnabled());
    }
  }

  private void showHandoverDialog(boolean show)
  {
    if(show)
    {
      // The dialog cannot be cancelled, so one of its two buttons or the countdown has to end it.
      // The countdown starts from the handover's remaining milliseconds, and applyTo returns the
      // dialog that is stored.
      PresenterHandoverConnector.HandoverInfo handoverInfo = this.presenterConnector.getHandoverInfo();
      final Context context = this.getContext();
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BlizzTheme_AlertDialog)
          .setCancelable(false)
          .setTitle(R.string.dialog_handover_presenter_title)
          .setMessage(context.getString(R.string.dialog_handover_presenter_message, handoverInfo.getDisplayName()))
          .setOnDismissListener(this::onHandoverDialogDismissed)
          .setNegativeButton(R.string.dialog_handover_presenter_negative, this::onHandoverDeclined)
          .setPositiveButton(R.string.dialog_handover_presenter_positive, this::onHandoverAccepted);
      this.handoverDialog = DialogUtils.newCountdown(handoverInfo.getRemainingMillis()).applyTo(builder);
    }
    else if(this.handoverDialog != null)
    {
      this.handoverDialog.dismiss();
      this.handoverDialog = null;
    }
  }

  private void onHandoverDialogDismissed(DialogInterface dialog)
  {
    this.handoverDialog = null;
  }

  private void onHandoverDeclined(DialogInterface dialog, int which)
  {
    // The field is cleared before the dialog closes itself. cancelHandover gets false here, while
    // accepting passes true.
    this.handoverDialog = null;
    this.presenterConnector.cancelHandover(false);
  }

  private void onHandoverAccepted(DialogInterface dialog, int which)
  {
    this.handoverDialog = null;
    this.presenterConnector.cancelHandover(true);
  }

  private AlertDialog handoverDialog;
  private PresenterHandoverConnector presenterConnector;
  private IInMeetingSessionViewModel inMeetingViewModel;
  private IRequestScreenSharingViewModel screenSharingViewModel;
  private ToolbarOffsetAnimator toolbarAnimator;
  private VisibilityToggle visibilityToggle;

  private final DistinctObserver<Boolean> presenterStateListener = new DistinctObserver<Boolean>()
  {
    @Override
    public void onValueChanged(Boolean isVisible)
    {
      // Null values are ignored, so they neither open nor close the dialog.
      if(isVisible != null)
      {
        showHandoverDialog(isVisible);
      }
    }
  };


  private final IGenericSignalCallback clientViewCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      updateClientViewVisibility();
    }
  };

  private final IIntSignalCallback sharingStateCallback = new IntSignalCallback()
  {
    @Override
    public void OnCallback(int status)
    {
      // A status only refreshes the button when BitFlags.isBitSet(status, 1) holds; other bits are
      // ignored.
      if(BitFlags.isBitSet(status, 1))
      {
        updateScreenSharingEnabled();
      }
    }
  };

  /**
   * Sets the toolbar's translationY so that its bottom, plus its bottom margin, sits at or above
   * both the second view's bottom, while that view is visible, and the content view's top. Layout
   * changes and animation ends call it again.
   */
  static class ToolbarOffsetAnimator
  {
    private static ToolbarOffsetAnimatorBuilder builder(View toolbar)
    {
      return new ToolbarOffsetAnimatorBuilder(toolbar);
    }

    private ToolbarOffsetAnimator(View toolbar, View secondView, View contentView)
    {
      this.toolbar = toolbar;
      this.toolbar.addOnLayoutChangeListener(this::onToolbarLayoutChanged);
      this.secondView = secondView;
      this.secondView.addOnLayoutChangeListener(this::onSecondViewLayoutChanged);
      this.contentView = contentView;
    }

    private void onToolbarLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
      // Only a change in height re-positions the toolbar, and that jump is not animated.
      if((bottom - top) != (oldBottom - oldTop))
      {
        updateToolbarOffset(false);
      }
    }

    private void onSecondViewLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
      // Only a change of the second view's bottom edge triggers the animated re-position.
      if(bottom != oldBottom)
      {
        updateToolbarOffset(true);
      }
    }

    void slideIn()
    {
      // Translation 0 returns the toolbar to its laid-out position, whatever offset it had.
      this.toolbar.animate()
          .translationY(0)
          .setInterpolator(new AccelerateDecelerateInterpolator())
          .setDuration(400)
          .setStartDelay(50)
          .start();
    }

    void reposition()
    {
      updateToolbarOffset(true);
    }

    Animator.AnimatorListener createAnimatorListener()
    {
      return new Animator.AnimatorListener()
      {
        @Override
        public void onAnimationStart(Animator animation)
        {
          //Nothing to do
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
          updateToolbarOffset(true);
        }

        @Override
        public void onAnimationCancel(Animator animation)
        {
          //Nothing to do
        }

        @Override
        public void onAnimationRepeat(Animator animation)
        {
          updateToolbarOffset(true);
        }
      };
    }

    private void updateToolbarOffset(boolean animate)
    {
      // Before the first layout the height is 0, so nothing is computed; the layout listener runs
      // again once a size exists.
      int toolbarHeight = this.toolbar.getHeight();
      if(toolbarHeight <= 0)
      {
        return;
      }

      // Adds the current translation, so a bottom toolbar that has slid down counts by its visible
      // top rather than its laid-out top.
      int contentTop = this.contentView.getTop() + (int) this.contentView.getTranslationY();

      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.toolbar.getLayoutParams();
      final int bottomMargin = lp.bottomMargin;
      final int translationY;
      if(this.secondView.getVisibility() == View.VISIBLE)
      {
        int secondHeight = this.secondView.getHeight();
        if(secondHeight <= 0)
        {
          return;
        }

        final int secondBottom = this.secondView.getBottom();
        // Example: second bottom 800, margin 16 and toolbar height 200 give 584; content top 1000
        // gives 784. The smaller, 584, minus a toolbar top of 100 gives a translationY of 484.
        final int visibileTop = secondBottom - bottomMargin - toolbarHeight;
        final int contentTopOffsetted = contentTop - bottomMargin - toolbarHeight;
        translationY = Math.min(visibileTop, contentTopOffsetted) - this.toolbar.getTop();
      }
      else
      {
        translationY = contentTop - bottomMargin - toolbarHeight - this.toolbar.getTop();
      }
      // An unchanged target is skipped, so a running animation is not restarted.
      if(translationY == this.toolbar.getTranslationY())
      {
        return;
      }

      if(animate)
      {
        this.toolbar.animate()
            .translationY(translationY)
            .setInterpolator(new OvershootInterpolator())
            .setDuration(400)
            .setStartDelay(50)
            .start();
        // With CycleInterpolator(1), scaleX runs 1 → 1.1 → 1 → 0.9 → 1 during the move, so the
        // width pulses and ends unchanged.
        this.toolbar.animate()
            .scaleX(1.1f)
            .setInterpolator(new CycleInterpolator(1))
            .setDuration(400)
            .setStartDelay(50)
            .start();
      }
      else
      {
        this.toolbar.setTranslationY(translationY);
      }
    }

    static class ToolbarOffsetAnimatorBuilder
    {
      private final View toolbar;
      private View secondView;
      private View contentView;

      ToolbarOffsetAnimatorBuilder(View toolbar)
      {
        this.toolbar = toolbar;
      }

      ToolbarOffsetAnimatorBuilder setSecondView(View secondView)
      {
        this.secondView = secondView;
        return this;
      }

      ToolbarOffsetAnimatorBuilder setContentView(View contentView)
      {
        this.contentView = contentView;
        return this;
      }

      ToolbarOffsetAnimator build()
      {
        // All three views are required; a missing one throws at build time rather than later in a
        // listener.
        if(this.toolbar == null || this.secondView == null || this.contentView == null)
        {
          throw new NullPointerException();
        }

        return new ToolbarOffsetAnimator(this.toolbar, this.secondView, this.contentView);
      }
    }


    private final View toolbar;
    private final View secondView;
    private final View contentView;
  }

  /**
   * Click listener that hides or shows two groups of views. Primary views fade out and move up by
   * their own height, and secondary views move down. The condition can block hiding, and a
   * condition that throws counts as false.
   */
  static class VisibilityToggle implements View.OnClickListener
  {
    private VisibilityToggle(View[] primaryViews, View[] secondaryViews, Callable<Boolean> condition, Animator.AnimatorListener animatorListener, boolean visible)
    {
      this.primaryViews = primaryViews;
      this.secondaryViews = secondaryViews;
      this.condition = condition;
      this.animatorListener = animatorListener;
      // When the saved state was hidden, the views start INVISIBLE. animateNextShow then makes the
      // first show place them off-screen and visible before animating in.
      if(!visible)
      {
        this.visibleState = false;
        for(View v : this.primaryViews)
        {
          v.setVisibility(View.INVISIBLE);
        }
        for(View v : this.secondaryViews)
        {
          v.setVisibility(View.INVISIBLE);
        }
      }
    }

    @Override
    public void onClick(View v)
    {
      if(this.visibleState)
      {
        boolean conditionResult = false;
        try
        {
          conditionResult = this.condition.call();
        }
        catch(Exception e) { /*default to false*/ }

        if(conditionResult)
        {
          return;
        }
        for(View view : this.primaryViews)
        {
          animateOut(view, true);
        }
        for(View view : this.secondaryViews)
        {
          animateOut(view, false);
        }
      }
      else
      {
        for(View view : this.primaryViews)
        {
          animateIn(view, true);
        }
        for(View view : this.secondaryViews)
        {
          animateIn(view, false);
        }
      }
      this.visibleState = !this.visibleState;
      // Only the first show needs that setup; later shows start from the alpha 0 and offset left
      // by animateOut.
      this.animateNextShow = false;
    }

    private void animateOut(View view, boolean primary)
    {
      view.animate()
          .alpha(0f)
          .translationY(view.getHeight() * (primary ? -1 : 1))
          .setListener(this.animatorListener)
          .start();
    }

    private void animateIn(View view, boolean primary)
    {
      if(this.animateNextShow)
      {
        //views hidden on creation start from their off-screen position
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight() * (primary ? -1 : 1));
        view.setVisibility(View.VISIBLE);
      }
      view.animate()
          .alpha(1f)
          .translationY(0)
          .withEndAction(view::bringToFront)
          .setListener(this.animatorListener)
          .start();
    }

    void saveState(Bundle out)
    {
      // build() reads this same key back when the fragment is recreated.
      out.putBoolean("VisibilityToggle_VisibilityState", this.visibleState);
    }

    static class VisibilityToggleBuilder
    {
      VisibilityToggleBuilder setPrimaryViews(View... primaryViews)
      {
        this.primaryViews = primaryViews;
        return this;
      }

      VisibilityToggleBuilder setSecondaryViews(View... secondaryViews)
      {
        this.secondaryViews = secondaryViews;
        return this;
      }

      VisibilityToggleBuilder setCondition(Callable<Boolean> condition)
      {
        this.condition = condition;
        return this;
      }

      VisibilityToggleBuilder setAnimatorListener(Animator.AnimatorListener listener)
      {
        this.listener = listener;
        return this;
      }

      VisibilityToggleBuilder restoreState(Bundle savedInstanceState)
      {
        this.savedState = savedInstanceState;
        return this;
      }

      VisibilityToggle build()
      {
        if(this.primaryViews == null)
        {
          this.primaryViews = new View[0];
        }
        if(this.secondaryViews == null)
        {
          this.secondaryViews = new View[0];
        }
        if(this.condition == null)
        {
          // The default condition never blocks hiding.
          this.condition = VisibilityToggleBuilder::alwaysFalse;
        }
        // Without a bundle or without the key the toolbars start visible; only a saved false hides
        // them.
        boolean visible = this.savedState == null || this.savedState.getBoolean("VisibilityToggle_VisibilityState", true);
        return new VisibilityToggle(this.primaryViews, this.secondaryViews, this.condition, this.listener, visible);
      }

      private static Boolean alwaysFalse()
      {
        return Boolean.FALSE;
      }

      private View[] primaryViews;
      private View[] secondaryViews;
      private Callable<Boolean> condition;
      private Animator.AnimatorListener listener;
      private Bundle savedState;
    }

    private final View[] primaryViews;
    private final View[] secondaryViews;
    private final Callable<Boolean> condition;
    private final Animator.AnimatorListener animatorListener;

    private boolean visibleState = true;
    private boolean animateNextShow = true;
  }
}
