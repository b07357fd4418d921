/*
 * Supplies React Native's standard view managers but swaps the stock web view manager for one
 * built with the cookie-accepting configuration, so web views rendered from JavaScript accept
 * third-party cookies.
 */
package com.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.webview.ReactWebViewManager;

import java.util.ArrayList;
import java.util.List;

public class SDMainReactPackage extends MainReactPackage {

    public SDMainReactPackage() {
        super();
    }

    @Override
    public List<ViewManager> createViewManagers(
            ReactApplicationContext reactContext) {
        List<ViewManager> lstViewManagers = super.createViewManagers(reactContext);
        List<ViewManager> newListViewManagers = new ArrayList<>();

        // Replace the stock web view manager with one that accepts third-party cookies
        for (ViewManager vManager : lstViewManagers) {
            // Drops every stock web view manager, subclasses included, so only the replacement
            // stays registered.
            if (!(vManager instanceof ReactWebViewManager))
                newListViewManagers.add(vManager);
        }

        newListViewManagers.add(new ReactWebViewManager(new CookiesWebviewConfig()));
        return newListViewManagers;
    }
}
