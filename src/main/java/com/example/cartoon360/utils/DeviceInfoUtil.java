package com.example.cartoon360.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceInfoUtil {

    /**
     * The id stored as "deviceId"; the first call makes it from the system's ANDROID_ID, or a random UUID.
     */
    public static String getDeviceId(Context context) {
        String deviceId = SpUtils.getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
            SpUtils.putString("deviceId", deviceId);
        }
        return deviceId;
    }
}
