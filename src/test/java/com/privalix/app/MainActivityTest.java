package com.privalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsSecureAndShowsBundledWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // Makes WebView.getCurrentWebViewPackage report this package while the activity starts.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // recreate() destroys and rebuilds the activity, so the checks below apply to the rebuilt
        // instance.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // The bitwise AND is nonzero only when the FLAG_SECURE bit is set in the window flags.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
