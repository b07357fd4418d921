/*
 * Makes each web view it is given accept third-party cookies, where Android supports this.
 */
package com.app;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.facebook.react.views.webview.WebViewConfig;

class CookiesWebviewConfig implements WebViewConfig {
    @Override
    public void configWebView(WebView webView) {
        // The setAcceptThirdPartyCookies call exists only from Lollipop onward, so older versions
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);
        }
    }
}
