/*
 * Mirrors a WebView's page-load progress onto a progress bar taken from the sign-up screen.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class SignUpWebChromeClient extends WebChromeClient {
  final SignUpActivity activity;

  final ProgressBar progressBar;

  SignUpWebChromeClient(SignUpActivity activity, ProgressBar progressBar) {
    this.activity = activity;
    this.progressBar = progressBar;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // The bar hides only at exactly 100 percent.
    if(newProgress == 100) {
      this.progressBar.setVisibility(View.GONE);
    } else {
      this.progressBar.setVisibility(View.VISIBLE);
    }

    // The bar's value is updated after the visibility change in every case: at 40 the bar is shown
    // and set to 40, while at 100 it is set full and hidden.
    this.progressBar.setProgress(newProgress);
  }
}
