package com.example.app_cartoon;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application: keeps its context for the code that has none, and fills the device values the request
 * headers carry. Analytics and crash reports start only after the user's consent (Spash calls initFqumeng).
 */
public class CartoonApplication extends Application {
    public static final Companion Companion = new Companion();
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SpUtils.init(context);
        SpUtils.putString("deviceModel", Build.MODEL);
        SpUtils.putString("phoneModelDetail", Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
        DeviceInfoUtil.getDeviceId(context);
        new JFQHelper(oaid -> {
            if (!TextUtils.isEmpty(oaid)) {
                SpUtils.putString("deviceId", oaid);
            }
        }).getDeviceIds(context);
        UMConfigure.preInit(context, null, null);
    }

    public static final class Companion {
        public Context getContext() {
            return context;
        }

        public void initFqumeng() {
            UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
            CrashReport.initCrashReport(context);
        }
    }
}
