/*
 * Robolectric tests that launch MainActivity through its full lifecycle. The push helper
 * broadcasts a receive intent with a title and body, then runs the main looper. One test checks
 * the activity's package: it must yield as many view managers as the stock package, with exactly
 * one RCTWebView, placed last, whose views accept third-party cookies. The other two send a push
 * either with the activity running or with the static activity field cleared.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = "/";
        // setup runs create, start and resume, so onCreate has already stored the instance and
        // registered the handler.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void push() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("messageTitle", "Sale").putExtra("messageBody", "Half price"));
        // Idling delivers the queued broadcast before push returns, so callers can assert on its
        // effect right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webViewsAcceptThirdPartyCookies() {
        MainActivity activity = launch();
        ReactApplicationContext context = new ReactApplicationContext(activity);
        // Deep stubs make chained calls on the instance return mocks rather than null.
        context.initializeWithInstance(mock(CatalystInstance.class, RETURNS_DEEP_STUBS));
        List<ViewManager> managers = activity.getPackages().get(0).createViewManagers(context);
        assertEquals(new MainReactPackage().createViewManagers(context).size(), managers.size());
        assertEquals(1, managers.stream().filter(m -> m.getName().equals("RCTWebView")).count());
        ViewManager webViews = managers.get(managers.size() - 1);
        assertEquals("RCTWebView", webViews.getName());
        CookieManager cookies = mock(CookieManager.class);
        // The static mock is scoped to this block, so getInstance returns the mock cookie manager
        // only while the view is created here.
        try (MockedStatic<CookieManager> manager = mockStatic(CookieManager.class)) {
            manager.when(CookieManager::getInstance).thenReturn(cookies);
            WebView view = (WebView) webViews.createView(new ThemedReactContext(context, activity),
                    new JSResponderHandler());
            // Passes only if createView enabled third-party cookies on the same view it returned.
            verify(cookies).setAcceptThirdPartyCookies(view, true);
        }
    }

    @Test
    public void pushReachesRunningActivity() {
        MainActivity activity = launch();
        push();
        assertEquals("Sale", activity.getIntent().getStringExtra("messageTitle"));
        assertEquals("Half price", activity.getIntent().getStringExtra("messageBody"));
    }

    @Test
    public void pushWithoutRunningActivityIsDropped() {
        launch();
        // Clearing the field leaves no running activity. The test has no assertion, so it passes
        // as long as handling the push throws nothing.
        MainActivity.mainActivity = null;
        push();
    }
}
