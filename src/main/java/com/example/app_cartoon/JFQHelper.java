/*
 * Asks the device-identifier SDK for the OAID and passes it to an AppidsUpdater. getDeviceIds
 * starts the SDK with this object as its listener and only logs the returned code. The SDK later
 * calls OnSupport, which reads the OAID, closes the supplier's connection and then forwards the
 * value.
 */
package com.example.app_cartoon;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class JFQHelper implements IIdentifierListener {

    /**
     * May be null, in which case OnSupport still reads the ID and closes the connection but hands
     * the value to no one.
     */
    private AppidsUpdater _listener;

    public JFQHelper(AppidsUpdater callback) {
        _listener = callback;
    }

    public interface AppidsUpdater {
        void OnIdsAvalid(String ids);
    }

    public void getDeviceIds(Context cxt) {
        int ret = CallFromReflect(cxt);

        Log.e("MainActivity", "return value: " + String.valueOf(ret));
    }

    private int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    private int DirectCall(Context context) {
        return new MdidSdk().InitSdk(context, this);
    }

    /**
     * 获取到的appid信息在这个方法中回调，可存储或者上传至自己的服务器
     */
    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // A null supplier ends the callback at once, so the updater is never called for that
        // request.
        if (idSupplier == null) {
            return;
        }

        String oaid = idSupplier.getOAID();

        // 调用结束后，关闭服务连接
        idSupplier.shutDown();

        if (_listener != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }
}
