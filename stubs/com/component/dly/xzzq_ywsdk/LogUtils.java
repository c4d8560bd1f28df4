// Replacement for the xzzq_ywsdk LogUtils (not served here): Android's Log, under the static Companion
// that the Kotlin original compiles to.
package com.component.dly.xzzq_ywsdk;

import android.util.Log;

public class LogUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void d(String msg) {
            Log.d("LogUtils", msg);
        }
    }
}
