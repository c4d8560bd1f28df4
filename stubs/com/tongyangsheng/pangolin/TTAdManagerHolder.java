// Stand-in for the Pangle Flutter plugin's TTAdManagerHolder (an ad service, not rebuilt here):
// hands out the Pangle stand-in's ad manager.
package com.tongyangsheng.pangolin;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
