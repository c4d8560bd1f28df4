// Replacement for the hjq Toast library (not served here): an Android Toast in the running application.
package com.hjq.toast;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {
    public static void show(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
