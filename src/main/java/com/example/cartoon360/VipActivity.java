/*
 * Shows the membership screen: the user's avatar, name and membership state, a list of purchase
 * records and the current price, and starts a payment order when either pay button is tapped.
 * onCreate registers on EventBus and calls initView, which fills the header from UserInfoManager,
 * builds the list and listeners, and calls loadData. loadData sends a records request and a price
 * request side by side. The price is cached in PurchaseManager and drawn by initMoney, and the
 * records reply stores userId for wxpay. wxpay sends an order built from the cached price and
 * posts the reply on EventBus for whatever subscriber handles WxPayResponse.
 */
package com.example.cartoon360;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.cartoon360.databinding.ActivityCartoonVipBinding;
import com.example.cartoon360.event.EventUser;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonVipPrice;
import com.example.cartoon360.http.CartoonVipRes;
import com.example.cartoon360.http.CommonResponse;
import com.example.cartoon360.http.PurchaseManager;
import com.example.cartoon360.http.WxPayResponse;
import com.example.cartoon360.ui.adapter.VipAdapter;
import com.example.cartoon360.user.UserInfoManager;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.GlideLoader;
import com.example.umen.UM;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipActivity extends Activity {
    /**
     * Set in onCreate before initView runs, so every view access in this class goes through it.
     */
    private ActivityCartoonVipBinding binding;
    /**
     * Replaced on every initView run. loadData fills it through setNewInstance.
     */
    private VipAdapter vipAdapter;
    /**
     * Stays 0 until a records response arrives. wxpay uses it only when UserInfoManager reports id
     * 0.
     */
    private int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartoonVipBinding.inflate(getLayoutInflater());
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UM.getInstance().E("vip_show");
        SwipeRefreshLayout view = binding.getRoot();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true, 0.2f).init();
        setContentView(view);
        // initView needs binding assigned and the content view attached, so it must come after
        // setContentView.
        initView();
    }

    /**
     * Can run again from helloEvent. Each run replaces the adapter, re-sets every listener and
     * starts a fresh loadData.
     */
    private void initView() {
        String avator = UserInfoManager.getInstance().getAvator();
        String nickName = UserInfoManager.getInstance().getNickName();
        String vipHint = UserInfoManager.getInstance().getVipHint();
        boolean vip = UserInfoManager.getInstance().isVip();
        String token = UserInfoManager.getInstance().getToken();
        if (!TextUtils.isEmpty(avator)) {
            GlideLoader.showImage(this, avator, binding.ivHead);
        } else {
            binding.ivHead.setImageResource(R.drawable.main_page_login_avator);
        }
        binding.commonBarBack.setOnClickListener(view -> finish());
        if (!TextUtils.isEmpty(nickName)) {
            binding.tvName.setText(nickName);
        } else {
            // With an empty nickname but a non-empty token, neither branch sets the text, so
            // tvName keeps whatever it already shows.
            if (TextUtils.isEmpty(token)) {
                binding.tvName.setText("未登录");
            }
        }

        // Members see the renewal label on tvPay and no tvOpenVip. Non-members get tvOpenVip shown
        // with the open-membership label.
        if (vip) {
            binding.ivVipState.setImageResource(R.mipmap.vip_crown);
            binding.tvVipHint.setText(vipHint);
            binding.tvOpenVip.setVisibility(View.GONE);
            binding.tvPay.setText("立即续费");
        } else {
            binding.ivVipState.setImageResource(R.mipmap.vip_uncrown);
            binding.tvVipHint.setText("");
            binding.tvOpenVip.setVisibility(View.VISIBLE);
            binding.tvOpenVip.setText("开通会员");
        }
        vipAdapter = new VipAdapter(new ArrayList<>());
        // canScrollVertically is overridden to report true, whatever the default check would say.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(vipAdapter);
        // Loading here means every initView run, including ones triggered by helloEvent, refetches
        // both records and price.
        loadData();
        // Both buttons lead to the same order flow in wxpay.
        binding.tvOpenVip.setOnClickListener(view -> {
            wxpay();
        });

        binding.tvPay.setOnClickListener(view -> {
            wxpay();
        });
        // Pull-to-refresh reruns both requests through loadData.
        binding.swipeLayout.setOnRefreshListener(() -> {
            loadData();
        });
    }

    private void wxpay() {
        // loadData never stores a zero price, so zero here means no usable price is cached. The
        // order is not sent, and the user sees the network-error toast.
        if (PurchaseManager.getInstance().getLatestPrice() == 0) {
            ToastUtils.show("网络错误，请检查网络。。。");
            return;
        }
        // Dismissed in both callbacks, so the dialog is closed whether the request succeeds,
        // returns an unusable body or fails.
        DialogUtils.showDefaulteMessageProgressDialog(VipActivity.this);
        int id = UserInfoManager.getInstance().getId();
        // Fallback order: if the stored user id is 0 and the records reply set userId to, say, 42,
        // the order is sent with 42. If neither is set, 0 is sent.
        if (id==0){
            id =userId;
        }
        Api.getInstance().getWxPay(PurchaseManager.getInstance().getLatestPrice(),PurchaseManager.getInstance().getCode(), id, new Callback<CommonResponse<WxPayResponse>>() {
            @Override
            public void onResponse(Call<CommonResponse<WxPayResponse>> call, Response<CommonResponse<WxPayResponse>> response) {
                // A null body, null data or a code other than 1 gets no further feedback beyond
                // the dialog closing.
                DialogUtils.dismissProgressDialog();
                CommonResponse<WxPayResponse> wxPayResult = response.body();
                if (wxPayResult != null) {
                    if (wxPayResult.getData() != null) {
                        if (wxPayResult.getCode() == 1) { // 购买链接创建成功
                            UM.getInstance().E("vip_buyclick ");
                            WxPayResponse data = wxPayResult.getData();
                            // Nothing in this class subscribes to WxPayResponse, so handling the
                            // order happens in another subscriber.
                            EventBus.getDefault().post(data);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse<WxPayResponse>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                e.printStackTrace();
                // Failures go to the crash reporter only, with no toast shown to the user.
                CrashReport.postCatchedException(e);
            }
        });
    }

    /**
     * Sends two independent requests. Their callbacks can arrive in either order and update
     * separate parts of the screen.
     */
    private void loadData() {
        // Only the records callbacks clear the spinner. The price callbacks never touch it.
        binding.swipeLayout.setRefreshing(true);
        Api.getInstance().getCartoonVip(new Callback<CartoonVipRes>() {
            @Override
            public void onResponse(Call<CartoonVipRes> call, Response<CartoonVipRes> response) {
                binding.swipeLayout.setRefreshing(false);
                CartoonVipRes res = response.body();
                if (res != null && res.getCode() == 1) {
                    if (res.getData() != null) {
                        Log.d(TAG, res.getData().toString());
                        CartoonVipRes.DataBean.PurchaseBean purchase = res.getData().getPurchase();
                        // Each successful load overwrites userId and replaces the agreement click
                        // listener, so the link opens the URL from the latest response.
                        userId = purchase.getUserId();
                        binding.tvUrl.setOnClickListener(view -> {
                            Intent intent = new Intent();
                            intent.setClass(VipActivity.this, H5Activity.class);
                            intent.putExtra("url", purchase.getPurchaseAgreementUrl());
                            startActivity(intent);
                        });
                        List<CartoonVipRes.DataBean.PurchaseRecordBean> purchaseRecord = res.getData().getPurchaseRecord();
                        // Replaces the list contents with this response's records rather than
                        // appending to them.
                        vipAdapter.setNewInstance(purchaseRecord);
                    } else {
                        ToastUtils.show("服务器开小差了");
                    }
                } else {
                    ToastUtils.show("服务器开小差了");
                }
            }

            @Override
            public void onFailure(Call<CartoonVipRes> call, Throwable e) {
                binding.swipeLayout.setRefreshing(false);
                Log.i(TAG, "cartoon detail onFailure:" + e.getMessage());
            }
        });
        // A positive cached code means an earlier load stored a price, so it is shown at once
        // while the fresh price is still pending.
        if (PurchaseManager.getInstance().getCode() > 0){
            initMoney(PurchaseManager.getInstance());
        }
        Api.getInstance().getCartoonVipPrice(new Callback<CommonResponse<CartoonVipPrice>>() {
            @Override
            public void onResponse(Call<CommonResponse<CartoonVipPrice>> call, Response<CommonResponse<CartoonVipPrice>> response) {

                DialogUtils.dismissProgressDialog();
                CommonResponse<CartoonVipPrice> priceResponse = response.body();
                if (priceResponse != null && priceResponse.getCode() == 1) {
                    if (priceResponse.getData() != null) {
                        Log.d(TAG, priceResponse.getData().toString());
                        int latestPrice = priceResponse.getData().getLatestPrice();
                        int originalPrice = priceResponse.getData().getOriginalPrice();
                        int code = priceResponse.getData().getCode();
                        int status = priceResponse.getData().getStatus();
                        String title = priceResponse.getData().getTitle();
                        // A zero price skips both the cache update and the redraw, leaving the
                        // previously cached values and text in place.
                        if (latestPrice != 0) {
                            //保存
                            PurchaseManager.getInstance().setLatestPrice(latestPrice);
                            PurchaseManager.getInstance().setOriginalPrice(originalPrice);
                            PurchaseManager.getInstance().setCode(code);
                            PurchaseManager.getInstance().setStatus(status);
                            PurchaseManager.getInstance().setTitle(title);
                            // Called after all five setters so initMoney reads the new values.
                            initMoney(PurchaseManager.getInstance());
                        }
                    } else {
                        ToastUtils.show("服务器开小差了");
                    }
                } else {
                    ToastUtils.show("服务器开小差了");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse<CartoonVipPrice>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Log.i(TAG, "cartoon detail onFailure:" + e.getMessage());
                ToastUtils.show("服务器开小差了");
            }
        });
    }


    /**
     * Runs on the main thread because initView touches views. Only state 0 triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventUser user) {
        if (user.getState() == 0) {
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Prices are integers in hundredths. For example, a latest price of 1990 and an original price
     * of 3000 display as 19.90 and as the struck-through original-price label with 30.00.
     */
    private void initMoney(PurchaseManager manager) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The float cast comes before dividing by 100. Plain int division would turn 1990 into 19
        // and lose the fraction.
        String formatLatest = df.format((float) manager.getLatestPrice() / 100);
        String formatOriginal = df.format((float) manager.getOriginalPrice() / 100);
        binding.tvMoney.setText(String.format("%s",formatLatest));
        binding.tvOldMoney.setText(String.format("原价:%s元/月", formatOriginal));
        // OR keeps the paint's existing flags and adds strike-through. Repeated calls leave it set
        // without changing anything else.
        binding.tvOldMoney.getPaint().setFlags(binding.tvOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
