/*
 * Handles link loads in the sign-up screen's web page.
 */
package com.nordaro.fswl.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SignUpWebViewClient extends WebViewClient {
  final SignUpActivity activity;

  final WebView webView;

  SignUpWebViewClient(SignUpActivity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
  }

  // Keeps navigation inside the same WebView
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    this.webView.loadUrl(url);
    // Returning true reports that this client handled the URL by calling loadUrl on the stored
    // WebView.
    return true;
  }
}
