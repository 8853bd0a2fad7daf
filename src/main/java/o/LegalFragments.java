package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevan.blizz.market.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.Logger;

/**
 * Shows a legal text (copyright notices, data processing agreement, licence agreement) read from
 * a raw resource: the androidx twin of app.ui.CopyrightFragment.
 */
public class LegalFragments extends Fragment {
  private static final String RAW_RES_ID_KEY = "legal_raw_res_id";

  /**
   * The resource id lives in the arguments, so it survives fragment recreation.
   */
  @NonNull
  public static LegalFragments newInstance(int rawResId) {
    Bundle args = new Bundle(1);
    args.putInt(RAW_RES_ID_KEY, rawResId);
    LegalFragments fragment = new LegalFragments();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.fragment_copyright, container, false);
    TextView text = result.findViewById(R.id.copyright_textview);
    text.setText(readRawText(getArguments().getInt(RAW_RES_ID_KEY)));
    return result;
  }

  private String readRawText(int rawResId) {
    try (InputStream is = getResources().openRawResource(rawResId)) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = is.read(buffer)) != -1) {
        bytes.write(buffer, 0, n);
      }
      return bytes.toString("UTF-8");
    } catch (IOException e) {
      Logger.error("LegalFragments", "Error in reading legal text: " + e.getMessage());
      // Nothing to show without the text.
      throw new IllegalStateException("Missing legal text resource.");
    }
  }
}
