package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixnevan.blizz.market.R;

/**
 * Base of the androidx screens: a toolbar over one fragment, which the subclass creates in
 * createFragment and which is added to R.id.main_content (the androidx twin of
 * app.ui.SingleFragmentActivity).
 */
public abstract class BaseActivity extends AppCompatActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_host);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Only on first creation: on recreation the fragment manager restores the fragment itself.
    if (savedInstanceState == null) {
      Fragment fragment = createFragment(getIntent());
      if (fragment != null) {
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).commit();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home closes the screen, as in the support-library screens.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The screen's content; null adds none.
   */
  @Nullable
  public abstract Fragment createFragment(@Nullable Intent intent);
}
