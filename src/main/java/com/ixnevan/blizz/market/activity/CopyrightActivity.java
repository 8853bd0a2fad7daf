package com.ixnevan.blizz.market.activity;

import android.content.Intent;

import com.ixnevan.blizz.market.R;

import app.ui.BaseFragment;
import app.ui.CopyrightFragment;
import app.ui.SingleFragmentActivity;

public class CopyrightActivity extends SingleFragmentActivity {
  @Override
  public BaseFragment createContentFragment(Intent intent) {
    return CopyrightFragment.newInstance(R.raw.copyright_blizz);
  }
}
