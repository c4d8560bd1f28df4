/*
 * Gives activities a shared getAdShow call that fetches ad settings from the server and saves them
 * through SpUtils. The saved values are per-kind enable flags plus per-kind counts, which other
 * code can read back from SpUtils. After a usable response is saved, an EventAdShow is posted so
 * subscribers can react to the new settings.
 */
package com.example.cartoon360.base;

import android.app.Activity;

import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.http.AdResponse;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends Activity {
    public void getAdShow(){
        Api.getInstance().getAd(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                // Non-success HTTP responses and bodies missing data or the ad object are ignored,
                // so previously saved values stay and no event is posted.
                if (response.isSuccessful()) {
                    AdResponse adResponse = response.body();
                    if (adResponse != null && adResponse.getData() != null && adResponse.getData().getAd() != null) {
                        // 从响应中获取广告数据
                        AdResponse.DataDTO.AdDTO ad = adResponse.getData().getAd();

                        // 使用 SpUtils 存储各类广告显示标志
                        SpUtils.putBoolean( SpUtils.AD_SHOW_BANNER, ad.isShowBanner());
                        SpUtils.putBoolean( SpUtils.AD_SHOW_OPEN_SCREEN_BANNER, ad.isShowOpenScreenBanner());
                        SpUtils.putBoolean( SpUtils.AD_SHOW_INFO_FLOW, ad.isShowInfoFlow());
                        SpUtils.putBoolean(SpUtils.AD_SHOW_INSERT_SCREEN, ad.isShowInsertScreenAd());
                        SpUtils.putBoolean(SpUtils.AD_SHOW_INCENTIVE_VIDEO, ad.isShowIncentiveVideo());

                        // 使用 SpUtils 存储广告类型的加载次数
                        if (ad.getRequestAdCounts() != null) {
                            // Counts are written only when the server sends them. Otherwise the
                            // flags above still update and the old counts remain.
                            SpUtils.putInt(SpUtils.AD_BANNER_COUNT, ad.getRequestAdCounts().getBanner());
                            SpUtils.putInt(SpUtils.AD_OPEN_SCREEN_COUNT, ad.getRequestAdCounts().getOpenScreen());
                            SpUtils.putInt(SpUtils.AD_INCENTIVE_VIDEO_COUNT, ad.getRequestAdCounts().getIncentiveVideo());
                            SpUtils.putInt(SpUtils.AD_INFO_FLOW_COUNT, ad.getRequestAdCounts().getInfoFlow());
                        }
                        // Posted only after the flags, and any counts, are saved, so a subscriber
                        // reading SpUtils sees the new values.
                        EventBus.getDefault().post(new EventAdShow());
                    }
                }
            }
            // Network failures are dropped silently. Nothing is saved and no event is posted.
            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
            }
        });
    }
}
