/*
 * Hosts the app in Capacitor's bridge activity and secures its window while the activity is being
 * created.
 */
package com.privalix.app;

import android.os.Bundle;
import android.view.WindowManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs first, so the bridge is built before the window flag is set.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE：禁止截图和后台预览显示
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
    }
}
