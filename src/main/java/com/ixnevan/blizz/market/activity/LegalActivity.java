/*
 * Picks one of three raw text resources from a variant string in the launching intent and sets a
 * matching window title. The variant is saved and restored so the title survives recreation.
 */
package com.ixnevan.blizz.market.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevan.blizz.market.R;

import o.BaseActivity;
import o.LegalFragments;

/**
 * Activity that contains a fragment displaying legal information.
 */
public class LegalActivity extends BaseActivity {

  private static final String ACTIVITY_VARIANT_BUNDLE_KEY = "ACTIVITY_VARIANT_BUNDLE_KEY";

  @Nullable
  public String variant = null;

  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Only the title is applied again here; the variant field is not set from the saved value.
    applyVariantTitle(savedInstanceState.getString(ACTIVITY_VARIANT_BUNDLE_KEY));
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(ACTIVITY_VARIANT_BUNDLE_KEY, variant);
  }

  @Nullable
  @Override
  public Fragment createFragment(@Nullable Intent intent) {
    // Read from getIntent(), not from the passed intent. A missing variant gives no fragment and
    // no title.
    variant = getIntent().getStringExtra("LEGAL_ACTIVITY_VARIANT_KEY");
    if (variant == null) {
      return null;
    }
    applyVariantTitle(variant);
    switch (variant) {
      case "COPYRIGHTS_VARIANT":
        return LegalFragments.newInstance(R.raw.copyright_blizz);
      case "DPA_VARIANT":
        return LegalFragments.newInstance(R.raw.dpa_blizz);
      case "EULA_VARIANT":
        return LegalFragments.newInstance(R.raw.eula_blizz);
    }
    // An unknown variant gets an empty title from applyVariantTitle and no fragment.
    return null;
  }

  public final void applyVariantTitle(@Nullable final String variant) {
    if (variant == null) {
      return;
    }
    switch (variant) {
      case "COPYRIGHTS_VARIANT":
        setTitle(getString(R.string.activity_label_copyright));
        break;
      case "DPA_VARIANT":
        setTitle(getString(R.string.dpa));
        break;
      case "EULA_VARIANT":
        setTitle(getString(R.string.eula));
        break;
      default:
        setTitle("");
        break;
    }
  }
}
