/*
 * Keeps a toolbar image button in step with an audio view model. The button's active state mirrors
 * whether audio is unmuted, and its enabled state mirrors whether audio is allowed; both are
 * refreshed on every audio change signal. Clicking an active button deactivates it. Clicking an
 * inactive, muted one tries to unmute, first asking for the record-audio permission through the
 * shared registry if that permission is not yet registered. While active, a speaking-level
 * callback swaps the icon among six level drawables; deactivating disconnects it and restores the
 * silent icon.
 */
package app.ui;

import android.Manifest;
import android.view.View;
import android.widget.ImageButton;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IAudioWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ISpeakingIndicatorViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

/**
 * Handles the audio button of the toolbar.
 */
class AudioButtonController extends Widget
{
  private final ISpeakingIndicatorViewModel speakingViewModel;
  private final IAudioWidgetViewModel audioViewModel;

  private final ImageButton button;
  private final KeyedCallbackRegistry permissions;

  /**
   * Fires on any audio view model change and reapplies the mute and allowed state to the button.
   */
  private final IGenericSignalCallback audioChangedCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      refreshState();
    }
  };

  private final IIntSignalCallback levelCallback = new IntSignalCallback()
  {
    @Override
    public void OnCallback(int newState)
    {
      // Ignores updates unless BitFlags reports flag 2 in the new state; the level is then read
      // from the view model, not taken from the signal value.
      if (BitFlags.isBitSet(newState, 2))
      {
        // Pick the icon matching the current speaking level.
        final int level = speakingViewModel.getLevel();
        final int newRes;
        // Thresholds are strict lower bounds: level 70 passes 66 and picks level80, level 33 falls
        // through to level33, and 0 or below shows level0.
        if (level > 80)
          newRes = R.drawable.widget_toolbar_button_audio_selector_level100;
        else if (level > 66)
          newRes = R.drawable.widget_toolbar_button_audio_selector_level80;
        else if (level > 50)
          newRes = R.drawable.widget_toolbar_button_audio_selector_level66;
        else if (level > 33)
          newRes = R.drawable.widget_toolbar_button_audio_selector_level50;
        else if (level > 0)
          newRes = R.drawable.widget_toolbar_button_audio_selector_level33;
        else
          newRes = R.drawable.widget_toolbar_button_audio_selector_level0;

        button.setImageResource(newRes);
      }
    }
  };

  /**
   * Primary constructor.
   *
   * @param viewModel   The locator used for obtaining the view models.
   * @param button      The button to instantiate this for.
   * @param screenIndex The screen index the view models are created for.
   * @param permissions The registry used to check and request permissions.
   */
  AudioButtonController(
          final ViewModelLocator viewModel,
          final ImageButton button,
          final int screenIndex,
          final KeyedCallbackRegistry permissions)
  {
    super(button);

    this.button = button;

    button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if (isActive())
        {
          setActive(false);
        }
        else
        {
          // When the button is inactive but audio is already unmuted, the click does nothing here.
          // The permissions field is read through the outer instance at click time, after the
          // constructor has assigned it.
          if (!audioViewModel.isUnmuted())
          {
            if (AudioButtonController.this.permissions.isRegistered(Manifest.permission.RECORD_AUDIO))
            {
              audioViewModel.tryUnmute();
            }
            else
            {

              // A denial leaves audio muted; a grant notifies the view model before retrying the
              // unmute.
              final PermissionCallback permissionCallback =
                      new PermissionCallback()
                      {
                        @Override
                        public void onPermissionGranted()
                        {
                          audioViewModel.onPermissionGranted();
                          // try to turn on again after permission was granted
                          audioViewModel.tryUnmute();
                        }

                        @Override
                        public void onPermissionDenied()
                        {
                        }
                      };
              AudioButtonController.this.permissions.register(Manifest.permission.RECORD_AUDIO, permissionCallback);
            }
          }
        }
      }
    });

    this.speakingViewModel = viewModel.get(
            ISpeakingIndicatorViewModel.class,
            () -> createSpeakingViewModel(screenIndex));
    this.audioViewModel = viewModel.get(
            IAudioWidgetViewModel.class,
            () -> createAudioViewModel(screenIndex));
    this.audioViewModel.registerForChanges(this.audioChangedCallback);

    this.permissions = permissions;

    // Applies the current mute and allowed state at once instead of waiting for the first change
    // signal.
    refreshState();
  }

  private static ISpeakingIndicatorViewModel createSpeakingViewModel(final int screenIndex)
  {
    return SessionWindowViewModelFactory.getSpeakingIndicatorViewModelOfMyself(screenIndex);
  }

  private static IAudioWidgetViewModel createAudioViewModel(final int screenIndex)
  {
    return SessionWindowViewModelFactory.getAudioWidgetViewModel(screenIndex);
  }

  private void refreshState()
  {
    setActive(audioViewModel.isUnmuted());
    setWidgetEnabled(audioViewModel.isAllowed());
  }

  @Override
  boolean applyActive(boolean active)
  {
    // Deactivation drops level updates first so a late level signal cannot overwrite the silent
    // icon, then mutes only if audio is still unmuted.
    if (!active)
    {
      levelCallback.disconnect();
      button.setImageResource(R.drawable.widget_toolbar_button_audio_selector_level0);
      if (audioViewModel.isUnmuted())
      {
        audioViewModel.mute();
      }
    }
    else
    {
      // Activation starts level updates and unmutes only when the permission is already
      // registered; otherwise the click handler asks for it.
      speakingViewModel.registerForChanges(levelCallback);
      // try unmute on enabled button if permission was previously granted
      if (permissions.isRegistered(Manifest.permission.RECORD_AUDIO))
      {
        audioViewModel.tryUnmute();
      }
    }
    return true;
  }

  @Override
  void onReset()
  {
    // Stops audio change signals, so refreshState no longer touches the button.
    audioChangedCallback.disconnect();
  }
}
