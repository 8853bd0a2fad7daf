/*
 * Connects a RecyclerView grid of remote video tiles to an IRemoteVideoListViewModel for one
 * session. RemoteVideoAdapter mirrors the list through list-change signals between register and
 * unregister. Each RemoteVideoViewHolder binds one remote video plus its own speaking-indicator
 * viewmodel, and listens for their changes only while its view is attached to the window. Whether
 * the grid is shown depends on two things: the viewmodel's isVisible and the user's own choice.
 * That choice is saved in a Bundle as a TriState and restored in the constructor. Callers pair
 * onStart with onStop and call saveState to keep the user's choice.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.ui.HelperFuncs.TriState;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoListViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IRemoteVideoViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.ISpeakingIndicatorViewModel;
import com.ixnevan.blizz.market.view.FixedAspectRatioOpenGLView;
import com.ixnevan.blizz.market.view.SpanningGridLayoutManager;
import com.ixnevan.commonuilib.view.RoundAvatarImageView;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import static app.ui.BitFlags.isBitSet;

class RemoteVideoListPresenter
{
  private final RemoteVideoAdapter adapter;
  private final IRemoteVideoListViewModel viewModel;
  private final SpanningGridLayoutManager layoutManager;
  private final RecyclerView recyclerView;
  /**
   * Read once at construction. setDefaultSpan later uses it to choose between portrait and
   * landscape counts.
   */
  private final int orientation;

  private TriState selectedVisibility = TriState.Unknown;

  RemoteVideoListPresenter(ViewModelLocator viewModelProvider, RecyclerView remoteVideoView, int sessionID, Bundle savedState)
  {
    orientation = remoteVideoView.getResources().getConfiguration().orientation;
    // The supplier builds the session's viewmodel only when viewModelProvider asks for one.
    viewModel = viewModelProvider.get(IRemoteVideoListViewModel.class, () -> createViewModel(sessionID));

    adapter = new RemoteVideoAdapter(viewModelProvider, viewModel, sessionID);
    layoutManager = new SpanningGridLayoutManager(remoteVideoView.getContext(), 12, orientation);

    recyclerView = remoteVideoView;
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    if (savedState != null) {
      // The key must match the one used in saveState. A null bundle or a missing entry leaves the
      // choice as Unknown.
      TriState visibilityFromBundle = (TriState) savedState.getSerializable("VIDEOVIEW_WAS_VISIBLE");
      if (visibilityFromBundle != null)
        selectedVisibility = visibilityFromBundle;
    }
  }

  private static IRemoteVideoListViewModel createViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getRemoteVideoListViewModel(sessionId);
  }

  /**
   * selectedVisibility is set only in the constructor. Each onStart therefore reapplies the
   * restored choice, or Unknown, after subscribing.
   */
  public void onStart()
  {
    // register subscribes to list changes and then resets the adapter, so the grid matches the
    // list as it stands now.
    adapter.register();
    viewModel.registerForChanges(visibilityCallback);
    applyVisibility(selectedVisibility);
  }

  public void onStop()
  {
    adapter.unregister();
    visibilityCallback.disconnect();
  }

  void setFullWidthSpan()
  {
    layoutManager.setMaxCount(12);
  }

  void setDefaultSpan()
  {
    // Two columns in portrait, three otherwise, compared with 12 for the full-width span.
    layoutManager.setMaxCount(orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 3);
  }

  void toggleVisibility()
  {
    //don't do anything if the viewmodel says that the video view should not be visible
    if (!viewModel.isVisible()) {
      return;
    }
    if (recyclerView.getVisibility() == View.VISIBLE)
      recyclerView.setVisibility(View.GONE);
    else
      recyclerView.setVisibility(View.VISIBLE);
  }

  void saveState(Bundle outState)
  {
    // Records the actual on-screen state as Yes or No, never Unknown. A restored presenter
    // therefore reapplies the user's last toggle.
    final TriState visibility = recyclerView.getVisibility() == View.VISIBLE ? TriState.Yes : TriState.No;
    outState.putSerializable("VIDEOVIEW_WAS_VISIBLE", visibility);
  }

  private final IGenericSignalCallback visibilityCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      // Any visibility change from the viewmodel clears the user's choice for this call, so
      // isVisible alone decides.
      applyVisibility(TriState.Unknown);
    }
  };

  private void applyVisibility(TriState selectedVisibility)
  {
    // The grid is shown only when the viewmodel allows it and the choice is not No. The parameter
    // shadows the field of the same name.
    if (viewModel.isVisible() && (selectedVisibility == TriState.Unknown || selectedVisibility == TriState.Yes))
      recyclerView.setVisibility(View.VISIBLE);
    else
      recyclerView.setVisibility(View.GONE);
  }

  /**
   * Holds one tile: a title, a speaking indicator, and a switcher between the avatar and the
   * OpenGL video view. Change callbacks are connected while the tile is attached to the window.
   */
  static class RemoteVideoViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener
  {
    private final TextView titleView;
    private final ImageView speakingIndicatorView;
    private final ViewSwitcher videoSwitcher;
    private final RoundAvatarImageView avatarView;
    private FixedAspectRatioOpenGLView videoView;
    private IRemoteVideoViewModel remoteVideo;
    private ISpeakingIndicatorViewModel speakingIndicator;

    public static RemoteVideoViewHolder create(ViewGroup parent)
    {
      final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      final View listItemView = layoutInflater.inflate(R.layout.widget_remote_video_list_item, parent, false);
      return new RemoteVideoViewHolder(listItemView);
    }

    private RemoteVideoViewHolder(final View listItem)
    {
      super(listItem);
      titleView = listItem.findViewById(R.id.widget_remote_video_title);
      speakingIndicatorView = listItem.findViewById(R.id.widget_remote_video_speakingindicator);
      videoSwitcher = listItem.findViewById(R.id.widget_remote_video_viewswitcher);
      avatarView = listItem.findViewById(R.id.widget_remote_video_account_picture);
      videoView = listItem.findViewById(R.id.widget_remote_video_view);

      listItem.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(final View v)
    {
      // The isConnected checks keep a reattached view from registering a second time. remoteVideo
      // and speakingIndicator are used without null checks here, so bind must run before the view
      // is attached.
      if (!remoteVideoCallback.isConnected())
        remoteVideo.registerForChanges(remoteVideoCallback);

      if (!speakingCallback.isConnected())
        speakingIndicator.registerForChanges(speakingCallback);

      remoteVideo.onViewAttachedToWindow();
    }

    @Override
    public final void onViewDetachedFromWindow(final View v)
    {
      // The viewmodel is told first, then both subscriptions are dropped, so a detached tile
      // receives no updates.
      remoteVideo.onViewDetachedFromWindow();

      remoteVideoCallback.disconnect();
      speakingCallback.disconnect();
    }

    void bind(IRemoteVideoViewModel remoteVideo, ISpeakingIndicatorViewModel speakingIndicator)
    {
      this.remoteVideo = remoteVideo;
      this.speakingIndicator = speakingIndicator;

      // The video view is looked up from the layout and may be absent, so every use of it is
      // guarded.
      if (videoView != null)
        videoView.setViewModel(this.remoteVideo);

      updateTitle();
      // No animation on the first load. Avatar changes signalled later animate.
      updateAvatar(false);
      updateVideoSwitcher();
      updateAspectRatio();
      updateSpeakingIndicator();
    }

    private void updateTitle()
    {
      titleView.setText(remoteVideo.getTitle());
    }

    private void updateAvatar(boolean animate)
    {
      avatarView.loadImage(remoteVideo.getAccountPictureUrl(), animate);
    }

    private void updateVideoSwitcher()
    {
      // Child index 1 is shown while the remote side sends video, and index 0 otherwise.
      videoSwitcher.setDisplayedChild(remoteVideo.showsVideo() ? 1 : 0);
    }

    private void updateAspectRatio()
    {
      if (videoView != null)
        videoView.setAspectRatio((float) remoteVideo.getAspectRatioOfVideo());
    }

    private void updateSpeakingIndicator()
    {
      if (speakingIndicator.isVisible()) {
        //set amplitude-level image
        int iLevel = speakingIndicator.getLevel();
        final int indicatorRes;
        // Levels map to six images. For example, 90 gives amp5, exactly 80 gives amp4, 40 gives
        // amp2, 1 gives amp1, and 0 or less gives amp0.
        if (iLevel > 80)
          indicatorRes = R.drawable.speaking_indicator_amp5;
        else if (iLevel > 66)
          indicatorRes = R.drawable.speaking_indicator_amp4;
        else if (iLevel > 50)
          indicatorRes = R.drawable.speaking_indicator_amp3;
        else if (iLevel > 33)
          indicatorRes = R.drawable.speaking_indicator_amp2;
        else if (iLevel > 0)
          indicatorRes = R.drawable.speaking_indicator_amp1;
        else
          indicatorRes = R.drawable.speaking_indicator_amp0;
        speakingIndicatorView.setImageResource(indicatorRes);
        speakingIndicatorView.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE keeps the indicator's space in the layout
        speakingIndicatorView.setVisibility(View.INVISIBLE);
      }
    }

    private final IIntSignalCallback remoteVideoCallback = new IntSignalCallback()
    {
      @Override
      public void OnCallback(final int changes)
      {
        // Signals that arrive before bind has set remoteVideo are ignored.
        if (remoteVideo != null) {
          if (isBitSet(changes, 1))
            updateTitle();
          // Only avatar updates driven by a change signal animate.
          if (isBitSet(changes, 2))
            updateAvatar(true);
          if (isBitSet(changes, 4))
            updateVideoSwitcher();
          if (isBitSet(changes, 8))
            updateAspectRatio();
        }
      }
    };
    private final IIntSignalCallback speakingCallback = new IntSignalCallback()
    {
      @Override
      public void OnCallback(final int changes)
      {
        if (speakingIndicator != null) {
          // Either bit triggers the same full refresh, which reads both visibility and level.
          if (isBitSet(changes, 1))
            updateSpeakingIndicator();
          if (isBitSet(changes, 2))
            updateSpeakingIndicator();
        }
      }
    };
  }

  /**
   * Forwards list-change signals from the remote video list to ListChangeAdapter.applyChange. It
   * creates a tile holder for each item and binds it to the item at that position.
   */
  static class RemoteVideoAdapter extends ListChangeAdapter
  {
    private final ViewModelLocator viewModelProvider;
    private final IRemoteVideoListViewModel remoteVideoList;
    private final int sessionId;

    RemoteVideoAdapter(ViewModelLocator viewModelProvider, IRemoteVideoListViewModel remoteVideoList, int sessionId)
    {
      this.viewModelProvider = viewModelProvider;
      this.remoteVideoList = remoteVideoList;
      this.sessionId = sessionId;
    }

    @Override
    public int getItemCount()
    {
      // The list size is narrowed to int for RecyclerView.
      return (int) remoteVideoList.getSize();
    }

    void register()
    {
      remoteVideoList.registerForListChanges(listCallback);
      handleReset();
    }

    void unregister()
    {
      listCallback.disconnect();
    }

    private final IListChangeSignalCallback listCallback = new ListChangeSignalCallback()
    {
      @Override
      public void OnListChanged(final ListChangeArgs args)
      {
        applyChange(args);
      }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
      return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
      bindRemoteVideo((RemoteVideoViewHolder) holder, position);
    }

    public RemoteVideoViewHolder createItemViewHolder(final ViewGroup parent, final int viewType)
    {
      return RemoteVideoViewHolder.create(parent);
    }

    public void bindRemoteVideo(RemoteVideoViewHolder holder, final int position)
    {
      final IRemoteVideoViewModel remoteVideo = remoteVideoList.getItemAtPosition(position);
      // Speaking indicators are looked up by the remote video's ID as a string, so each remote
      // video gets its own indicator viewmodel from viewModelProvider.
      final String speakingIndicatorKey = String.valueOf(remoteVideo.getId());

      holder.bind(
          remoteVideo,
          viewModelProvider.getNamed(
              ISpeakingIndicatorViewModel.class,
              speakingIndicatorKey,
              () -> speakingIndicatorFor(remoteVideo)
          )
      );
    }

    private ISpeakingIndicatorViewModel speakingIndicatorFor(IRemoteVideoViewModel remoteVideoViewModel)
    {
      // Built from the session ID together with the remote video's ID.
      return SessionWindowViewModelFactory.getSpeakingIndicatorViewModel(sessionId, remoteVideoViewModel.getId());
    }
  }
}
