/*
 * Hosts the React Native component "App" with one package, turning developer support on only in
 * debug builds. On creation it stores itself in a static field and registers MyHandler for pushes.
 * Each later intent replaces the current one.
 */
package com.app;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.microsoft.windowsazure.notifications.NotificationsManager;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends ReactActivity {

    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static MainActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        NotificationsManager.handleNotifications(this, SENDER_ID, MyHandler.class);
    }

    @Override
    protected String getMainComponentName() {
        return "App";
    }

    @Override
    protected boolean getUseDeveloperSupport() {
        return BuildConfig.DEBUG;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(new SDMainReactPackage());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the launch intent instead of the one just
        // delivered.
        setIntent(intent);
    }
}
