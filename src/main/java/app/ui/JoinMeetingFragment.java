/*
 * Builds the screen for starting the user's personal meeting, joining a meeting by ID, and copying
 * the personal meeting ID to the clipboard. Button states, the personal ID text and the offline
 * hint follow JoinMeetingViewModel. A bit-flag change signal keeps them current, registered in
 * onStart and disconnected in onStop. Join requests go through joinMeeting, and their errors come
 * back through joinErrorCallback as toasts. The nested MeetingIdTextWatcher reformats typed input
 * into the shape m, two digits, dash, three digits, dash, up to seven digits. Any other input is
 * undone by restoring the text from before the edit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;

import static app.ui.BitFlags.isBitSet;

public class JoinMeetingFragment extends ToolbarFragment
{
  private JoinMeetingViewModel viewModel;
  private View startButton;
  private View joinButton;
  private TextView personalMeetingIdView;
  private WordmarkAnimator hintPanel;

  public static JoinMeetingFragment newInstance()
  {
    return new JoinMeetingFragment();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
  {
    final View view = inflater.inflate(R.layout.fragment_join, container, false);

    // Only onDestroyView clears this reference. Every update method and both callbacks dereference
    // it without a null check.
    viewModel = MainWindowViewModelFactory.getJoinMeetingViewModel();

    final EditText editText = view.findViewById(R.id.join_fragment_id_field);
    editText.addTextChangedListener(new MeetingIdTextWatcher(editText));
    // Any editor action, whatever its actionId, starts a join, and returning true consumes the
    // event.
    editText.setOnEditorActionListener((view1, actionId, event) -> onEditorAction(editText, view1, actionId, event));

    startButton = view.findViewById(R.id.join_fragment_start_button);
    startButton.setOnClickListener(this::onStartClicked);

    joinButton = view.findViewById(R.id.join_fragment_join_button);
    joinButton.setOnClickListener(view1 -> onJoinClicked(editText, view1));

    personalMeetingIdView = view.findViewById(R.id.join_fragment_personal_meeting_id);
    personalMeetingIdView.setOnClickListener(this::onPersonalMeetingIdClicked);

    hintPanel = new WordmarkAnimator(view);

    return view;
  }

  private boolean onEditorAction(final EditText editText, final TextView view, final int actionId, final KeyEvent event)
  {
    joinMeeting(editText);
    return true;
  }

  private void onStartClicked(final View view)
  {
    startMeeting();
  }

  private void onJoinClicked(final EditText editText, final View view)
  {
    joinMeeting(editText);
  }

  private void onPersonalMeetingIdClicked(final View view)
  {
    final CharSequence personalMeetingId = personalMeetingIdView.getText();
    // An empty ID is neither copied nor announced.
    if (personalMeetingId.length() > 0) {
      NotificationHelper.showToast(getString(R.string.join_fragment_personal_meeting_id_copied, personalMeetingIdView.getText()));
      ClipboardHelper.getInstance().setText(personalMeetingId.toString());
    }
  }

  private void joinMeeting(final EditText editText)
  {
    // The keyboard is hidden even when joining is disabled and nothing else happens.
    UiHelper.hideKeyboard((View) editText);
    if (viewModel.isJoinMeetingEnabled()) {
      viewModel.joinMeeting(editText.getText().toString(), joinErrorCallback);
    }
  }

  private void startMeeting()
  {
    if (viewModel.isStartMeetingEnabled()) {
      viewModel.startPersonalMeeting();
    }
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);

    Activity activity = getActivity();
    Window window = activity.getWindow();
    // Pans the window instead of resizing it for the keyboard, and starts with the keyboard
    // hidden. onResume applies the same mode again.
    int uiMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    window.setSoftInputMode(uiMode);
  }

  @Override
  public void onResume()
  {
    Window window = getActivity().getWindow();
    int uiMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    window.setSoftInputMode(uiMode);
    super.onResume();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // All four views are refreshed right after registering, so they show the current state without
    // waiting for a change signal.
    viewModel.registerForChanges(stateCallback);

    updateHintPanel();
    updateStartButton();
    updateJoinButton();
    updatePersonalMeetingId();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // Disconnecting here, before onDestroyView nulls the fields, keeps change signals from
    // reaching views that no longer exist.
    stateCallback.disconnect();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    viewModel = null;
    startButton = null;
    joinButton = null;
    personalMeetingIdView = null;
    hintPanel = null;
  }

  private final IIntSignalCallback stateCallback = new IntSignalCallback()
  {
    @Override
    public void OnCallback(final int changes)
    {
      // Each bit selects one view to refresh, and several bits can arrive together. For example,
      // changes == 5 updates the hint panel (4) and the join button (1).
      if (isBitSet(changes, 4))
        updateHintPanel();
      if (isBitSet(changes, 1))
        updateJoinButton();
      if (isBitSet(changes, 2))
        updateStartButton();
      if (isBitSet(changes, 8))
        updatePersonalMeetingId();
    }
  };

  private final IStringErrorResultCallback joinErrorCallback = new StringResultCallbackBase(true)
  {
    @Override
    protected void onError(final String errorMsg)
    {
      NotificationHelper.showToastIn(getContext(), errorMsg);
    }

    // Success needs no action here; only a returned error message is shown.
    @Override
    protected void onSuccess()
    {
    }
  };

  private void updateJoinButton()
  {
    joinButton.setEnabled(viewModel.isJoinMeetingEnabled());
  }

  private void updateStartButton()
  {
    if (viewModel.isStartMeetingEnabled()) {
      startButton.setEnabled(true);
    } else {
      startButton.setEnabled(false);
    }
  }

  private void updatePersonalMeetingId()
  {
    personalMeetingIdView.setText(viewModel.getPersonalMeetingId());
  }

  private void updateHintPanel()
  {
    if (viewModel.isOfflineViewVisible())
      hintPanel.show();
    else
      hintPanel.hide();
  }

  /**
   * Reformats the meeting ID on every edit. When it writes text back itself, it sets ignoreChange
   * first. The nested beforeTextChanged call then returns early, and the nested afterTextChanged
   * clears the flag instead of formatting again.
   */
  static class MeetingIdTextWatcher implements TextWatcher
  {
    private final EditText editText;
    private String previousText;
    private boolean wasEditingMiddle = false;
    private boolean ignoreChange = false;
    private boolean selectionAtEnd = false;

    private MeetingIdTextWatcher(EditText a_editText)
    {
      editText = a_editText;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
    {
      if (ignoreChange)
        return;

      previousText = s.toString();
      // True when the edited range ends before the end of the text, meaning the user changed the
      // middle of the ID rather than its tail.
      wasEditingMiddle = start + count != previousText.length();
      selectionAtEnd = editText.getSelectionEnd() == previousText.length();
      // A deletion that starts at the last character skips formatting. For example, removing the
      // final '3' from "m12-3" gives start 4, count 1, after 0. This lets the user backspace over
      // a trailing dash that formatting would otherwise add back.
      ignoreChange = (start == previousText.length() - 1 && after < count);
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
    {
    }

    @Override
    public void afterTextChanged(final Editable editable)
    {
      if (ignoreChange) {
        ignoreChange = false;
        return;
      }

      String text = editable.toString();
      if (wasEditingMiddle)
        text = text.replaceAll("-", "");

      // An emptied field is left empty rather than turned into a lone "m".
      if (text.length() == 0)
        return;

      final String formattedText = formatMeetingId(text);

      final int cursorPosition = editText.getSelectionEnd();

      if (isValidMeetingId(formattedText)) {
        ignoreChange = true;
        editText.setText(formattedText);
        placeCursor(cursorPosition, formattedText);
      } else {
        ignoreChange = true;
        editText.setText(previousText);
        placeCursor(cursorPosition, previousText);
      }
    }

    private void placeCursor(int cursorPosition, String text)
    {
      // The cursor follows the end of the text when it sat at the end before the edit. After a
      // middle edit that reports position 0, it moves to 1. Positions outside the new text leave
      // the selection untouched.
      if (selectionAtEnd) {
        editText.setSelection(text.length());
      } else if (wasEditingMiddle && cursorPosition == 0) {
        //avoid being stuck at the beginning if user tries to insert more characters
        editText.setSelection(cursorPosition + 1);
      } else if (cursorPosition <= 0 || cursorPosition >= text.length()) {
      } else {
        // When a middle insertion makes the text longer and a dash sits at or just before the
        // cursor, the cursor steps one place right so that it lands after the reinserted dash.
        if (wasEditingMiddle && text.length() > previousText.length() && (text.charAt(cursorPosition) == '-' || text.charAt(cursorPosition - 1) == '-'))
          editText.setSelection(cursorPosition + 1);
        else
          editText.setSelection(cursorPosition);
      }
    }

    private String formatMeetingId(String text)
    {
      // A leading 'm' in the input is skipped, because the builder already starts with one. Dashes
      // go in when the builder holds 3 or 7 characters. For example, "1234567" becomes
      // "m12-345-67".
      StringBuilder builder = new StringBuilder("m");

      for (int i = (text.charAt(0) == 'm') ? 1 : 0; i < text.length(); ++i) {

        char c = text.charAt(i);

        final int numberOfCharactersInBuilder = builder.length();
        // The test looks at the incoming character. An input dash that already falls at position 3
        // or 7 is therefore kept as the separator, not doubled.
        if ((numberOfCharactersInBuilder == 3 || numberOfCharactersInBuilder == 7) && text.charAt(i) != '-') {
          builder.append('-');
        }

        builder.append(c);
      }

      return builder.toString();
    }

    private boolean isValidMeetingId(String borderText)
    {
      // Fifteen characters is the full pattern: m, two digits, dash, three digits, dash, seven
      // digits. Shorter prefixes of that pattern are also accepted.
      if (borderText.length() > 15 || borderText.length() < 1) {
        return false;
      }
      for (int i = 0; i < borderText.length(); ++i) {
        final char currentChar = borderText.charAt(i);
        switch (i) {
          case 0:
            if (currentChar != 'm') {
              return false;
            }
            break;
          case 3:
          case 7:
            if (currentChar != '-') {
              return false;
            }
            break;
          default:
            if (!Character.isDigit(currentChar)) {
              return false;
            }
        }
      }
      return true;
    }
  }
}
