package app.ui;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments (support-library fragments).
 */
public abstract class BaseFragment extends Fragment {
}
