/*
 * The callback that receives a loaded reward-video ad.
 */
package com.example.cartoon360.utils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface IADCallBack {
    void onAdLoadFinish(TTRewardVideoAd ad);
}
