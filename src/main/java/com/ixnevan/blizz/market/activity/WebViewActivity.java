/*
 * Shows a url in a JavaScript-enabled WebView hosted in a fragment, with an optional title from
 * the intent. Back presses go to the WebView history first and leave the activity only when it
 * cannot go back. When a page finishes loading at a url equal to one of the given auto-close urls,
 * the activity returns RESULT_OK and finishes.
 */
package com.ixnevan.blizz.market.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevan.blizz.market.R;

import app.ui.BackPressHandler;
import o.BaseActivity;

public class WebViewActivity extends BaseActivity {



  /**
   * The extra keys set here must match those read by createFragment and WebViewFragment.
   */
  @NonNull
  public static Intent createIntent(@NonNull Context context, @NonNull String url,
                                    @NonNull String title, @NonNull String[] magicAutoCloseUrls) {
    return new Intent(context, WebViewActivity.class).putExtra("URL", url).putExtra("TITLE", title)
        .putExtra("MAGICAUTOCLOSEURLS", magicAutoCloseUrls);
  }

  @Override
  public void onBackPressed() {
    // The fragment in main_content gets the first chance; the default back behaviour runs only
    // when it declines.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content);
    if ((fragment instanceof BackPressHandler) && ((BackPressHandler) fragment).handleBackPress()) {
      // Input consumed.
      return;
    }

    super.onBackPressed();
  }

  @Nullable
  @Override
  public Fragment createFragment(@Nullable Intent intent) {
    final String url = getIntent().getStringExtra("URL");
    // A missing or empty url finishes the activity without a fragment.
    if (TextUtils.isEmpty(url)) {
      finish();
      return null;
    }
    final String title = getIntent().getStringExtra("TITLE");
    // An empty title leaves the default title in place.
    if (!TextUtils.isEmpty(title)) {
      setTitle(title);
    }
    return WebViewFragment.newInstance(url, getIntent().getStringArrayExtra("MAGICAUTOCLOSEURLS"));
  }

  public static class WebViewFragment extends Fragment implements BackPressHandler {
    @Nullable
    public WebView webView;

    @NonNull
    public static WebViewFragment newInstance(@NonNull String url,
                                              @Nullable String[] magicAutoCloseUrls) {
      // Capacity 2 matches the url and the auto-close list stored below; the list may be null.
      final Bundle b = new Bundle(2);
      b.putString("URL", url);
      b.putStringArray("MAGICAUTOCLOSEURLS", magicAutoCloseUrls);
      final WebViewFragment fragment = new WebViewFragment();
      fragment.setArguments(b);
      return fragment;
    }

    @Override
    public boolean handleBackPress() {
      // Assumes the view exists: webView is null before onCreateView and after onDestroyView.
      if (webView.canGoBack()) {
        webView.goBack();
        return true;
      }
      return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
      final Bundle args = getArguments();
      // Without arguments there is nothing to load, so the host is finished and no view is
      // returned.
      if (args == null) {
        final Activity activity = getActivity();
        if (activity != null) {
          activity.finish();
        }
        return null;
      }

      final String url = args.getString("URL");
      final String[] magicAutoCloseUrls = args.getStringArray("MAGICAUTOCLOSEURLS");

      webView = new WebView(requireContext());
      webView.getSettings().setJavaScriptEnabled(true);
      webView.loadUrl(url);
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          if (magicAutoCloseUrls != null) {
            // Matching is exact string equality against the finished page url. The first match
            // stops the loop, and the superclass callback still runs.
            for (String magicUrl : magicAutoCloseUrls) {
              if (magicUrl.equals(url)) {
                final Activity activity = getActivity();
                if (activity != null) {
                  activity.setResult(Activity.RESULT_OK);
                  activity.finish();
                }
                break;
              }
            }
          }
          super.onPageFinished(view, url);
        }
      });

      return webView;
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      // Drops the view reference so the fragment does not keep the WebView after its view is
      // destroyed.
      webView = null;
    }
  }
}
