/*
 * Shows a text screen whose content is a raw resource chosen by the caller. newInstance stores the
 * resource id in the arguments, and onCreateView reads it back, loads the whole resource into a
 * string and puts it in the text view. Selecting any menu item pops the back stack.
 */
package app.ui;

import com.ixnevan.blizz.market.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows copyright information read from a raw resource.
 */
public class CopyrightFragment extends BaseFragment {

    public static BaseFragment newInstance(int copyrightResId) {
        Bundle args = new Bundle(1);
        args.putInt("copyright_info", copyrightResId);

        BaseFragment fragment = new CopyrightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.fragment_copyright, container, false);

        TextView copyright = (TextView) result.findViewById(R.id.copyright_textview);

        // The id is read from the arguments, so the fragment must have been created through
        // newInstance.
        int id = getArguments().getInt("copyright_info");
        String text;
        InputStream is = null;
        try {
            is = getResources().openRawResource(id);

            // The buffer is sized by available() and filled with one read. The bytes are decoded
            // with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            text = new String(buffer);
        } catch (Exception ex) {
            Logger.error("CopyrightFragment", "Error in reading copyright: " + ex.getMessage());
            // Any read failure, including an unknown resource id, becomes an
            // IllegalStateException, so the view is never returned without its text.
            throw new IllegalStateException("Missing copyright resource.");
        } finally {
            // The stream is closed on both the success and the failure path. A failure while
            // closing is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        copyright.setText(text);

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getFragmentManager().popBackStack();
        return true;
    }
}
