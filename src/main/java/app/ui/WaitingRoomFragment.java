/*
 * Shows the waiting room layout, with a presenter built from this session's waiting-room model.
 * The presenter runs between onResume and onPause, its dialog is dismissed with the view, and it
 * decides whether a back press is consumed. If no model can be obtained, the activity is finished.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IWaitingRoomViewModel;

public class WaitingRoomFragment extends Fragment implements BackPressHandler
{
  public static WaitingRoomFragment newInstance(int sessionId)
  {
    Bundle bundle = new Bundle(1);
    bundle.putInt("sessionId", sessionId);

    WaitingRoomFragment fragment = new WaitingRoomFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_waitingroom, container, false);

    int sessionId = getArguments().getInt("sessionId", 0);
    IWaitingRoomViewModel viewModel = new ViewModelLocator(this).get(IWaitingRoomViewModel.class, () -> createWaitingRoomViewModel(sessionId));
    // With no model, the activity finishes and waitingRoomController stays null. Every later
    // lifecycle method checks for that.
    if(viewModel != null)
    {
      this.waitingRoomController = WaitingRoomPresenter.create(view, viewModel);
    }
    else
    {
      getActivity().finish();
    }
    return view;
  }

  private static IWaitingRoomViewModel createWaitingRoomViewModel(int sessionId)
  {
    return SessionWindowViewModelFactory.getWaitingRoomViewModel(sessionId);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if(this.waitingRoomController != null)
    {
      this.waitingRoomController.start();
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if(this.waitingRoomController != null)
    {
      this.waitingRoomController.stop();
    }
  }

  @Override
  public void onDestroyView()
  {
    if(this.waitingRoomController != null)
    {
      // Any open dialog is dismissed before the presenter is dropped, so it does not outlive the
      // view.
      this.waitingRoomController.dismissDialog();
    }
    this.waitingRoomController = null;
    super.onDestroyView();
  }

  @Override
  public boolean handleBackPress()
  {
    // Without a presenter this returns false, so the caller handles the back press itself.
    return this.waitingRoomController != null && this.waitingRoomController.showAbortDialogIfNeeded();
  }

  private WaitingRoomPresenter waitingRoomController;
}
