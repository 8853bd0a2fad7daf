/*
 * Base activity that sets up a toolbar and, on first creation only, adds one content fragment to
 * main_content: a support-library BaseFragment if the subclass supplies one, otherwise a framework
 * Fragment through the framework fragment manager. Start and stop are reported to a shared
 * tracker, and the Up button finishes the activity.
 */
package app.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixnevan.blizz.market.R;

/**
 * Base class for activities which display a single fragment.
 */
public abstract class SingleFragmentActivity extends ToolbarActivity {

	protected SingleFragmentActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singlefragment);

		new ToolbarController(this).setupToolbar(R.id.toolbar, true);

		// Skipped on restore because the fragment managers re-add the saved fragment, and adding
		// it again would give two copies.
		if (savedInstanceState == null) {

			BaseFragment fragment = createContentFragment(getIntent());
			if (fragment != null) {
				getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).commit();
			} else {
				// Only asked for when no support fragment is supplied; if both return null the
				// content area stays empty.
				Fragment tvFragment = createFragment(getIntent());
				if (tvFragment != null) {
					getFragmentManager().beginTransaction()
						.add(R.id.main_content, tvFragment).commit();
				}
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityTracker.getInstance().onActivityStarted(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityTracker.getInstance().onActivityStopped(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up closes this activity instead of navigating to a parent activity.
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	protected BaseFragment createContentFragment(Intent intent) {
		return null;
	}

	protected Fragment createFragment(Intent intent) {
		return null;
	}

}
