/*
 * Session screen variant that adds nothing to the content area and, when screen sharing is
 * supported, hands the toolbar button to a ScreenShareWidget. The widget starts activities through
 * launch(), which is this fragment's IntentLauncher role, and receives their results from
 * onActivityResult. It also asks for permissions through the base class registry. It is disposed
 * when the view is destroyed.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;

import com.ixnevan.blizz.market.R;

public class ScreenSharingSessionFragment extends BaseSessionFragment implements IntentLauncher
{
  public static ScreenSharingSessionFragment newInstance(int sessionId, String meetingId)
  {
    Bundle bundle = new Bundle(2);
    bundle.putInt("sessionId", sessionId);
    bundle.putString("meetingId", meetingId);

    ScreenSharingSessionFragment fragment = new ScreenSharingSessionFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupContentView(View rootView, Bundle savedInstanceState, int sessionId)
  {
    //Nothing to do
  }

  @Override
  protected void setupScreenSharingButton(@NonNull ImageButton screenSharingButton, int sessionId)
  {
    if(ScreenShareWidget.isSupported())
    {
      screenSharingButton.setImageResource(R.drawable.widget_toolbar_button_sharescreen_selector);
      screenSharingButton.setContentDescription(getString(R.string.widget_screensharing_start));
      UiHelper.announceContentDescription(screenSharingButton);
      screenSharingButton.setEnabled(true);
      // The fragment itself is passed as the launcher, so results come back here and are forwarded
      // to the widget.
      this.screenSharing = new ScreenShareWidget(new ViewModelLocator(this), screenSharingButton, sessionId, this, getPermissionHandler());
    }
    else
    {
      screenSharingButton.setEnabled(false);
    }
  }

  @Override
  public void onDestroyView()
  {
    // Null when screen sharing is unsupported or the view was already destroyed.
    if(this.screenSharing != null)
    {
      this.screenSharing.dispose();
      this.screenSharing = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Results that arrive while no widget exists are dropped.
    if(this.screenSharing != null)
    {
      this.screenSharing.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void launch(Intent intent, int requestCode)
  {
    // The result comes back to this fragment's onActivityResult.
    startActivityForResult(intent, requestCode);
  }

  private ScreenShareWidget screenSharing;
}
