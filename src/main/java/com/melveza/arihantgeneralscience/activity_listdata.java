/*
 * Builds its only view, a WebView, in code rather than from a layout, so it is the single child of
 * the content frame; the page is loaded once, in onCreate.
 */
package com.melveza.arihantgeneralscience;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * A chapter page: shows the page whose address the list put in the "url" extra.
 */
public class activity_listdata extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
