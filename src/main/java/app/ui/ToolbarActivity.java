package app.ui;

/**
 * Activity whose action bar is a Toolbar of its layout, set with setSupportActionBar.
 */
public abstract class ToolbarActivity extends BaseActivity {
}
