/*
 * Base class for the in-session screens: it inflates the shared session layout, wires the leave,
 * meeting-id and widget controls, and leaves the content area and screen-sharing button to
 * subclasses. onCreate builds a VolumeObserver that reports the music stream volume to the audio
 * model as muted or unmuted. onResume registers that observer and starts the remote video
 * presenter, and onPause undoes both in reverse order. Back presses first go to the widget panel
 * and then open a leave-session confirmation dialog. Permission requests from widgets go through
 * one registry that allows a single pending request with code 1, whose answer arrives in
 * onRequestPermissionsResult.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IAudioVoipViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ILeaveSessionViewModel;

abstract class BaseSessionFragment extends Fragment implements BackPressHandler
{
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Hardware volume keys now change the music stream, which is the same stream VolumeObserver
    // reads to decide the mute state.
    getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // A missing "sessionId" argument falls back to 0. onCreateView reads the same key with the
    // same default.
    int sessionId = getArguments().getInt("sessionId", 0);
    IAudioVoipViewModel audioModel = new ViewModelLocator(this).get(IAudioVoipViewModel.class, () -> createAudioViewModel(sessionId));
    // The observer is only built here; it starts listening in onResume and stops in onPause.
    volumeObserver = new VolumeObserver(getContext(), audioModel);
  }

  private static IAudioVoipViewModel createAudioViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getAudioVoipViewModel(sessionId);
  }

  @Nullable
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Bundle arguments = getArguments();
    int sessionId = arguments.getInt("sessionId", 0);
    ViewModelLocator viewModelLocator = new ViewModelLocator(this);
    // Kept in a field so that confirming the abort dialog can call leaveSession; onDestroyView
    // clears it, and onAbortConfirmed checks for that.
    this.leaveSessionViewModel = viewModelLocator.get(ILeaveSessionViewModel.class, () -> createLeaveSessionViewModel(sessionId));

    View rootView = inflater.inflate(R.layout.fragment_session, container, false);

    RecyclerView remoteVideoRecycler = (RecyclerView) rootView.findViewById(R.id.widget_remote_video_list);
    // Created before setupContentView so that subclasses can already call getWidgetController
    // while building their content.
    this.widgetController = new RemoteVideoListPresenter(new ViewModelLocator(this), remoteVideoRecycler, sessionId, savedInstanceState);
    setupContentView(rootView, savedInstanceState, sessionId);

    final View sessionContainer = rootView.findViewById(R.id.session_content_container);
    // View.getForeground exists from API 23 on. mutate() keeps the alpha change from reaching
    // other users of the same drawable, and the foreground starts fully transparent.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      sessionContainer.getForeground().mutate().setAlpha(0x00);
    }

    final View leaveButton = rootView.findViewById(R.id.leave_session_button);
    UiHelper.announceContentDescription(leaveButton);
    leaveButton.setOnClickListener(this::onLeaveClicked);

    final TextView meetingIdLabel = (TextView) rootView.findViewById(R.id.meeting_id);
    UiHelper.announceContentDescription(meetingIdLabel);
    String meetingId = arguments.getString("meetingId");
    // Without a "meetingId" argument the label keeps its layout text and tapping it does nothing.
    if(meetingId != null)
    {
      meetingIdLabel.setText(meetingId);
      meetingIdLabel.setOnClickListener((v) -> shareMeetingId(meetingId, v));
    }

    final ViewGroup widgetContainer = (ViewGroup) rootView.findViewById(R.id.meeting_session_widget_container_frame_layout);
    // The panel receives this fragment's permission registry, so widgets request permissions
    // through onRequestPermissionsResult here.
    this.widgetPanel = new SessionWidgetManager(viewModelLocator, getActivity(), rootView, widgetContainer, savedInstanceState, sessionId, getPermissionHandler(), new SessionWidgetManager.WidgetVisibilityListener()
    {
      private ForegroundFader fader;

      @Override
      public void onWidgetVisibilityChanged(boolean visible)
      {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
          // Any running fade is cancelled before a new one starts, so quick toggles don't leave
          // two fades fighting over the alpha. A visible widget dims the foreground to 0x99 (153
          // of 255); hiding it fades back to 0.
          if(this.fader != null)
          {
            this.fader.cancelFade();
          }
          this.fader = ForegroundFader.newBuilder(sessionContainer)
                                      .setAlpha(visible? 0x99 : 0x00)
                                      .setDuration(300)
                                      .build();
          this.fader.startFade();
        }
      }
    });
    setupScreenSharingButton((ImageButton) rootView.findViewById(R.id.session_widget_screen), sessionId);

    return rootView;
  }

  protected abstract void setupContentView(final View rootView, final Bundle savedInstanceState, int sessionId);

  protected abstract void setupScreenSharingButton(@NonNull ImageButton screenSharingButton, int sessionId);

  private static ILeaveSessionViewModel createLeaveSessionViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getLeaveSessionViewModel(sessionId);
  }

  private void onLeaveClicked(View v)
  {
    showAbortDialog();
  }

  private void shareMeetingId(String meetingId, View v)
  {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.session_share_meetingid_url, meetingId));
    shareIntent.setType("text/plain");
    startActivity(Intent.createChooser(shareIntent, this.getString(R.string.session_share_meetingid)));
  }

  /**
   * Returns the result of deactivateSpecialWidgets, so every call also asks the panel to
   * deactivate its special widgets. The presenter subclass uses it as the condition that can keep
   * toolbars from hiding.
   */
  protected final boolean isPanelVisible()
  {
    return this.widgetPanel.deactivateSpecialWidgets();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // register() also runs an immediate volume check, so the mute state matches the current volume
    // as soon as the screen resumes.
    this.volumeObserver.register();
    this.widgetController.onStart();
  }

  @Override
  public void onPause()
  {
    this.widgetController.onStop();
    this.volumeObserver.unregister();
    super.onPause();
  }

  @Override
  public boolean handleBackPress()
  {
    // Order matters: an active special widget takes the back press first. If no abort dialog is
    // open, one is shown and the press is consumed. If one is already open, false lets the caller
    // handle the press.
    if(this.widgetPanel.deactivateSpecialWidgets())
    {
      return true;
    }
    if(this.abortDialog == null)
    {
      showAbortDialog();
      return true;
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle savedInstanceState)
  {
    super.onSaveInstanceState(savedInstanceState);
    // These fields are null after onDestroyView, and the state can still be saved after that
    // point, so both are checked.
    if(this.widgetPanel != null)
    {
      this.widgetPanel.saveState(savedInstanceState);
    }
    if(this.widgetController != null)
    {
      this.widgetController.saveState(savedInstanceState);
    }
  }

  @Override
  public void onDestroyView()
  {
    // The panel is disposed before its reference is dropped. It is assumed non-null because
    // onCreateView always assigns it.
    this.widgetPanel.dispose();
    this.widgetPanel = null;
    this.leaveSessionViewModel = null;
    this.widgetController = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy()
  {
    // The abort dialog can outlive the view, so it is dismissed here rather than in onDestroyView.
    if(this.abortDialog != null)
    {
      this.abortDialog.dismiss();
      this.abortDialog = null;
    }

    this.volumeObserver = null;
    super.onDestroy();
  }

  private void showAbortDialog()
  {
    // A non-null abortDialog marks the dialog as open. onAbortDismissed clears it on every kind of
    // dismissal, which lets handleBackPress open it again later.
    this.abortDialog = new AlertDialog.Builder(getContext())
        .setTitle(R.string.dialog_abort_session_title)
        .setMessage(R.string.dialog_abort_session_message)
        .setCancelable(true)
        .setOnDismissListener(this::onAbortDismissed)
        .setNegativeButton(R.string.dialog_abort_session_negative, null)
        .setPositiveButton(R.string.dialog_abort_session_positive, this::onAbortConfirmed)
        .create();
    this.abortDialog.show();

  }

  private void onAbortDismissed(DialogInterface dialog)
  {
    this.abortDialog = null;
  }

  private void onAbortConfirmed(DialogInterface dialog, int which)
  {
    // Dismissing runs onAbortDismissed, which clears the field. Leaving only happens while the
    // view, and so leaveSessionViewModel, still exists.
    dialog.dismiss();
    if(this.leaveSessionViewModel != null)
    {
      this.leaveSessionViewModel.leaveSession();
    }
  }

  protected final RemoteVideoListPresenter getWidgetController()
  {
    return this.widgetController;
  }

  protected final KeyedCallbackRegistry getPermissionHandler()
  {
    return this.permissionHandler;
  }

  @Override
  public void onRequestPermissionsResult(int reqCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    // Only answers to request code 1 are handled, and only while register() has a request pending.
    if(reqCode != 1 || this.pendingPermission == null || this.pendingPermissionCallback == null)
    {
      return;
    }
    // The grant arrays are ignored; the permission is re-checked through isRegistered instead. If
    // it was denied and no rationale should be shown, neither callback runs, but the pending
    // request is still cleared below.
    if(permissionHandler.isRegistered(this.pendingPermission))
    {
      this.pendingPermissionCallback.onPermissionGranted();
    }
    else if(shouldShowRequestPermissionRationale(this.pendingPermission))
    {
      this.pendingPermissionCallback.onRationaleRequired();
    }

    this.pendingPermissionCallback = null;
    this.pendingPermission = null;
  }

  private PermissionCallback pendingPermissionCallback = null;
  private String pendingPermission = null;
  private AlertDialog abortDialog = null;
  private VolumeObserver volumeObserver;
  private ILeaveSessionViewModel leaveSessionViewModel;
  private SessionWidgetManager widgetPanel;
  private RemoteVideoListPresenter widgetController = null;

  /**
   * isRegistered reports whether the permission is currently granted. register starts a system
   * request unless one is already pending; in that case the new request is dropped and its
   * callback never runs.
   */
  private final KeyedCallbackRegistry permissionHandler = new KeyedCallbackRegistry()
  {
    @Override
    public boolean isRegistered(String permission)
    {
      return HelperFuncs.isPermissionGranted(getContext(), permission);
    }

    @Override
    public void register(String permission, final PermissionCallback cb)
    {
      if(pendingPermissionCallback != null || pendingPermission != null)
      {
        return;
      }

      pendingPermissionCallback = cb;
      pendingPermission = permission;
      requestPermissions(new String[]{ permission }, 1);
    }
  };

  /**
   * Watches system settings and, after each change, sets the audio model to muted exactly when the
   * music stream volume is 0 or less.
   */
  static class VolumeObserver extends ContentObserver
  {
    VolumeObserver(Context context, IAudioVoipViewModel model)
    {
      // With a null handler, onChange is called directly rather than through a Handler, which is
      // why the check is handed to TaskExecutor.MAIN.
      super(null);
      this.context = context;
      this.audioModel = model;
    }

    @Override
    public boolean deliverSelfNotifications()
    {
      return false;
    }

    @Override
    public void onChange(boolean selfChange)
    {
      TaskExecutor.MAIN.submit(volumeCheck);
    }

    public void register()
    {
      // notifyForDescendants is true, so a change to any system setting under this URI, such as a
      // volume level, triggers a new check.
      this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
      onChange(true);
    }

    public void unregister()
    {
      this.context.getContentResolver().unregisterContentObserver(this);
    }

    private final Runnable volumeCheck = new Runnable()
    {
      @Override
      public void run()
      {
        AudioManager audioManager = (AudioManager) VolumeObserver.this.context.getSystemService(Context.AUDIO_SERVICE);
        // The check is skipped when the model's SWIG native pointer is 0.
        if(audioManager != null && IAudioVoipViewModel.getCPtr(VolumeObserver.this.audioModel) != 0)
        {
          int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          // A volume of 0 mutes the model and a volume of 3 unmutes it; the mute state is worked
          // out fresh on every check.
          VolumeObserver.this.audioModel.setAudioMuted(volume <= 0);
        }
      }
    };

    private final Context context;
    private final IAudioVoipViewModel audioModel;
  }
}
