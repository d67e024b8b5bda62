package com.dorrimex;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a WebView that loads the URL that its intent carries.
 */
public class MOMWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
