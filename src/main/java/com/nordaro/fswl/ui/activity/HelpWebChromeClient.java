/*
 * Keeps the help screen's progress bar in step with page loading in its WebView.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HelpWebChromeClient extends WebChromeClient {
  final HelpActivity activity;

  HelpWebChromeClient(HelpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(final WebView view, final int newProgress) {
    super.onProgressChanged(view, newProgress);
    // The bar is visible for every value below 100 and hidden once loading reports 100; the value
    // is set on the bar in both cases.
    if (newProgress == 100) {
      activity.mProgressBar.setVisibility(View.GONE);
    } else {
      activity.mProgressBar.setVisibility(View.VISIBLE);
    }
    activity.mProgressBar.setProgress(newProgress);
  }

  @Override
  public void onReceivedTouchIconUrl(final WebView view, final String url, final boolean precomposed) {
    super.onReceivedTouchIconUrl(view, url, precomposed);
  }
}
