/*
 * Launch screen that holds startup behind a one-time consent dialog, then requests the phone-state
 * permission, fetches the ad configuration, and either shows a full-screen splash ad or goes
 * straight to MainActivity. Control runs from onCreate through the consent step and the permission
 * request to getAdConfig and then startLoadAd. Each failure, timeout, skip or countdown end along
 * that chain calls toMain and then finish. The mainOpened flag in toMain lets only the first of
 * these paths open the main screen. The uminit flag records consent, and mForceGoMain records that
 * the screen was left, which onResume uses to move on when the user comes back.
 */
package com.example.spash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.jiguang.api.utils.JCollectionAuth;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.MainActivity;
import com.example.cartoon360.R;
import com.example.cartoon360.http.AdResponse;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.PermissionUtil;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;
import com.umeng.socialize.UMShareAPI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Spash extends Activity implements TTSplashAd.AdInteractionListener, PermissionUtil.OnRequestPermissionsResultCallbacks {

    FrameLayout mSplashContainer;
    TTAdNative mTTAdNative;
    TTSplashAd ttSplashAd;
    /**
     * Set in onStop. A later onResume with consent given jumps to the main screen, so coming back
     * after leaving the app, for example after an ad click, does not leave the user on the splash.
     */
    private boolean mForceGoMain;
    /**
     * Mirrors the stored uminit preference: true once the user has accepted the consent dialog,
     * either on an earlier launch or in this one.
     */
    private boolean uminit;
    private boolean mainOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);
        mSplashContainer = findViewById(R.id.adContainer);
        // The permission is added before any request below reads permissionsMap; the field
        // initializer has already created the map by this point.
        permissionsMap.put(Manifest.permission.READ_PHONE_STATE, R.string.permission_phone_status);
        UM.getInstance().E("screen_show");
        SharedPreferences mh360 = getSharedPreferences("mh360", MODE_PRIVATE);
        uminit = mh360.getBoolean("uminit", false);
        // On first launch the rest of startup waits inside the dialog callback, so nothing is
        // initialized or requested until the user accepts.
        if (!uminit) {
            DialogUtils.showAPPAuthDialog(this, () -> {
                uminit = true;
                JCollectionAuth.setAuth(this, true);
                // Persisted so that later launches take the else branch and skip the dialog.
                mh360.edit().putBoolean("uminit", true).apply();
                CartoonApplication.Companion.initFqumeng();

                // When requestPermissions returns true, getAdConfig runs here. Otherwise the
                // result comes back through onRequestPermissionsResult, and both the granted and
                // the denied callbacks also call getAdConfig, so the ad step follows whatever the
                // user chooses.
                if (PermissionUtil.requestPermissions(Spash.this, REQUEST_CODE, permissionsMap.keySet().toArray(new String[]{}))) {
                    getAdConfig();
                }
            });
        } else {
            JCollectionAuth.setAuth(this, true);
            if (PermissionUtil.requestPermissions(Spash.this, REQUEST_CODE, permissionsMap.keySet().toArray(new String[]{}))) {
                getAdConfig();
            }
        }

    }

    /**
     * Saves the server's ad switches and per-type request counts through SpUtils for other screens
     * to read, then loads the splash ad only when the open-screen switch is on. Every other
     * outcome goes to the main screen: an HTTP error, a missing body, data or ad object, the
     * switch being off, or a network failure.
     */
    private void getAdConfig() {
        Api.getInstance().getAd(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                if (response.isSuccessful()) {
                    AdResponse adResponse = response.body();
                    if (adResponse != null && adResponse.getData() != null && adResponse.getData().getAd() != null) {
                        AdResponse.DataDTO.AdDTO adDTO = adResponse.getData().getAd();
                        SpUtils.putBoolean(SpUtils.AD_SHOW_BANNER, adDTO.isShowBanner());
                        SpUtils.putBoolean(SpUtils.AD_SHOW_OPEN_SCREEN_BANNER, adDTO.isShowOpenScreenBanner());
                        SpUtils.putBoolean(SpUtils.AD_SHOW_INFO_FLOW, adDTO.isShowInfoFlow());
                        SpUtils.putBoolean(SpUtils.AD_SHOW_INSERT_SCREEN, adDTO.isShowInsertScreenAd());
                        SpUtils.putBoolean(SpUtils.AD_SHOW_INCENTIVE_VIDEO, adDTO.isShowIncentiveVideo());
                        // The counts are optional; without requestAdCounts the previously stored
                        // counts stay as they were, while the switches above are still
                        // overwritten.
                        if (adDTO.getRequestAdCounts() != null) {
                            SpUtils.putInt(SpUtils.AD_BANNER_COUNT, adDTO.getRequestAdCounts().getBanner());
                            SpUtils.putInt(SpUtils.AD_OPEN_SCREEN_COUNT, adDTO.getRequestAdCounts().getOpenScreen());
                            SpUtils.putInt(SpUtils.AD_INCENTIVE_VIDEO_COUNT, adDTO.getRequestAdCounts().getIncentiveVideo());
                            SpUtils.putInt(SpUtils.AD_INFO_FLOW_COUNT, adDTO.getRequestAdCounts().getInfoFlow());
                        }
                        if (adDTO.isShowOpenScreenBanner()) {
                            startLoadAd();
                            // Returning here skips toMain, so from this point the splash ad
                            // listener decides when to leave.
                            return;
                        }
                    }
                }
                toMain();
                finish();
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                toMain();
                finish();
            }
        });
    }

    private void startLoadAd() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The full display size in pixels is passed as the accepted ad image size, so the ad is
        // requested to fill the screen.
        int w = windowManager.getDefaultDisplay().getWidth();
        int h = windowManager.getDefaultDisplay().getHeight();
        @SuppressWarnings("deprecation")
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("887457782")
                .setImageAcceptedSize(w, h)
                .build();
        // The third argument, 3500, is the load time limit after which the SDK calls onTimeout
        // instead of delivering an ad.
        mTTAdNative.loadSplashAd(slot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int i, String s) {
                toMain();
                finish();
            }

            @Override
            public void onTimeout() {
                toMain();
                finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd1) {
                if (ttSplashAd1 == null) {
                    toMain();
                    finish();
                    return;
                }
                ttSplashAd = ttSplashAd1;
                ttSplashAd.setSplashInteractionListener(Spash.this);
                View view = ttSplashAd.getSplashView();
                // The ad view is attached only while the activity is alive. If the activity is
                // already finishing, for example because onResume has sent the user on, the ad is
                // dropped and the mainOpened guard stops a second main screen from opening.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                } else {
                    toMain();
                    finish();
                }
            }
        }, 3500);

    }

    private void toMain() {
        // The main screen opens once: onResume and a pending callback may both come here.
        if (mainOpened) {
            return;
        }
        mainOpened = true;
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
    }

    @Override
    protected void onDestroy() {
        Log.i("spash", "ondestory");
        super.onDestroy();
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // Removes this activity as the ad's listener, so the ad no longer holds a callback into
        // the destroyed screen.
        if (ttSplashAd != null) {
            ttSplashAd.setSplashInteractionListener(null);
        }

    }

    @Override
    protected void onResume() {
        // The uminit check keeps this from firing while consent is still pending, for example when
        // the user leaves and returns before answering the dialog.
        if (mForceGoMain && uminit) {
            toMain();
            finish();
        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    @Override
    public void onAdClicked(View view, int i) {
    }

    @Override
    public void onAdShow(View view, int i) {
        UM.getInstance().E("screen_adshow");
    }

    /**
     * Skip and countdown end both lead to the main screen. onAdClicked does nothing, so after an
     * ad click that opens another screen, the move on relies on onStop setting mForceGoMain and
     * onResume acting on it.
     */
    @Override
    public void onAdSkip() {
        toMain();
        finish();
    }

    @Override
    public void onAdTimeOver() {
        toMain();
        finish();
    }


    public void preload(String[] adPosIds) {
        for (String adPosId : adPosIds) {
        }
    }

    public static final int REQUEST_CODE = 1111;

    protected final Map<String, Integer> permissionsMap = new LinkedHashMap<>(); //保留添加进来的顺序


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //通知PermissionUtil处理回调结果
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean hasAllPermission) {
        // Granted and denied both continue to getAdConfig, so startup never stops on the
        // phone-state permission.
        getAdConfig();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, boolean hasAllPermission) {
        getAdConfig();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the share SDK first, before the permission request
        // code is checked below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtil.requestPermissions(this, REQUEST_CODE, permissionsMap.keySet().toArray(new String[]{}))) {
                allGrantedPermissions();
            } else {
                allDenIedPermissions();
            }
        }
    }

    protected void allGrantedPermissions() {
    }

    protected void allDenIedPermissions() {
    }
}
