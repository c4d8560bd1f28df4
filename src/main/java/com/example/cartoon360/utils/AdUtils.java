/*
 * Requests a Pangolin reward-video ad for a given slot and reports the outcome through two
 * callbacks. getInstance lazily creates the single instance. loadAD builds the request and, on a
 * successful load, attaches a playback listener before handing the ad to IADCallBack for the
 * caller to show. Playback completion and verified rewards then reach AdVideoCallback. A load
 * error reaches IADCallBack as null.
 */
package com.example.cartoon360.utils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.app_cartoon.CartoonApplication;
import com.tongyangsheng.pangolin.TTAdManagerHolder;

public class AdUtils {
    public static final String TAG = "AdUtils";

    /**
     * Volatile so that a thread which reads a non-null value outside the lock sees a fully
     * constructed instance under double-checked locking.
     */
    private volatile static AdUtils ins;
    private static final byte[] lock = new byte[0];


    /**
     * Checks once without locking as the fast path, then again inside the lock, so two racing
     * first calls still create only one instance.
     */
    public static AdUtils getInstance() {
        if (ins == null) {
            synchronized (lock) {
                if (ins == null) {
                    ins = new AdUtils();
                }
            }
        }
        return ins;
    }

    private AdUtils() {

    }

    /**
     * 加载穿山甲激励视频广告
     *
     * @param ruleId 广告位id
     */
    public void loadAD(Activity context, String ruleId, IADCallBack callback,AdVideoCallback videoCallback) {



        final TTRewardVideoAd[] rewardVideoAd = new TTRewardVideoAd[1];

        //创建TTAdNative对象,用于调用广告请求接口
        final TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(CartoonApplication.Companion.getContext());

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ruleId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(SpUtils.getString("deviceId"))//用户id
                .setMediaExtra("media_extra") //附加参数
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // On a load error callback gets null, so the caller can tell the user.
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> " + "onError: " + code + ", " + message);
                callback.onAdLoadFinish(null);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in a one-element array because an anonymous class can only write to an
                // effectively final local through a holder like this.
                rewardVideoAd[0] = ad;


                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        // videoCallback is used here and in onRewardVerify without a null check,
                        // so it must be non-null once playback starts.
                        videoCallback.videoComplete();
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String errorMsg) {

                        // Logged for every verification, including failed ones, before the check
                        // below decides whether to forward it.
                        String logString="verify:"+rewardVerify+" amount:"+rewardAmount+" name:"+rewardName;
                        Log.e(TAG, "Callback --> "+logString);

                        // Forwarded only for a verified reward without an error code.
                        if (rewardVerify && errorCode == 0) {
                            videoCallback.onRewardVerify();
                        }

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Runs after the interaction listener is attached, so the ad the caller receives
                // already reports completion and reward events.
                callback.onAdLoadFinish(ad);
            }
        });

    }



}
