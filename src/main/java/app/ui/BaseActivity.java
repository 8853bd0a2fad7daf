package app.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities: a support-library activity whose fragment manager hosts the app's
 * fragments and dialogs (TvDialogFragment.show needs one).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
