/*
 * Bottom dialog that offers either watching an ad or opening VIP, with the VIP price shown in
 * yuan. The price comes from PurchaseManager's cached values when its code is positive; otherwise
 * it is fetched, cached and then shown. A five-second CountDownTimer shows the remaining seconds
 * on the ad button and fires onAdvertClick if the dialog is still showing when it ends. Clicking
 * either option reports to the listener, logs a UM event and dismisses. The dismiss override
 * always cancels the timer.
 */
package com.example.cartoon360.ui;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonVipPrice;
import com.example.cartoon360.http.CommonResponse;
import com.example.cartoon360.http.PurchaseManager;
import com.example.cartoon360.utils.DialogUtils;
import com.example.umen.UM;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertDailog extends Dialog implements View.OnClickListener {

    /**
     * Total countdown; with the 1000 ms tick below, the label updates about once a second.
     */
    private final int LOADING_COUNT_DOWN = 5000; // 倒计时5000毫秒
    private CountDownTimer countDownTimer = null; //倒计时
    private Activity activity;
    private OnClickListener listener;

    TextView mCancel;
    TextView mMoney;
    TextView mOldMoney;
    TextView mBtnVip;
    TextView mBtnAdvert;

    public AdvertDailog(@NonNull Activity activity, OnClickListener listener) {
        super(activity, R.style.BottomDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advert);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        mCancel = findViewById(R.id.tv_cancel);
        mMoney = findViewById(R.id.tv_money);
        mOldMoney = findViewById(R.id.tv_old_money);
        mBtnVip = findViewById(R.id.tv_vip);
        mBtnAdvert = findViewById(R.id.tv_advert);
        findViewById(R.id.rl_share_item).setOnClickListener(this);
        findViewById(R.id.rl_vip_item).setOnClickListener(this);
        mCancel.setOnClickListener(view -> {
            dismiss();
        });

        // A positive code in the shared PurchaseManager singleton means a price was already
        // cached, by this dialog or by BlockAdvertDialog. Otherwise the price is requested.
        if (PurchaseManager.getInstance().getCode() > 0) {
            initMoney(PurchaseManager.getInstance());
        } else {
            loadData();
        }

        // Stops any earlier timer before replacing it, so two timers never write to the same
        // button.
        if (countDownTimer != null) countDownTimer.cancel();
        // 倒计时结束时若弹窗仍在显示，自动进入看广告流程
        countDownTimer = new CountDownTimer(LOADING_COUNT_DOWN, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (mBtnAdvert != null) {
                    // Integer division truncates, so a tick at 4998 ms left shows 4s.
                    mBtnAdvert.setText("解锁" + (millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Fires only while the dialog is visible. Unlike onClick, this path does not
                // dismiss the dialog itself, so the listener must do so.
                if (listener != null && isShowing()) {
                    listener.onAdvertClick(AdvertDailog.this);
                    UM.getInstance().E("window_viedoad1click ");
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        // Cancelling here covers every way of closing through dismiss (cancel button, option
        // clicks), so onFinish cannot fire afterwards.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener, option clicks do nothing at all, not even dismiss.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.rl_share_item:
                    listener.onAdvertClick(this);
                    UM.getInstance().E("window_viedoad1click ");
                    break;
                case R.id.rl_vip_item:
                    listener.onPayClick(this);
                    UM.getInstance().E("window_vip2click ");
                    break;
            }
            // Runs after the callback, so the listener receives the dialog while it is still
            // showing.
            dismiss();
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * 看广告解锁时回调
         *
         * @param dialog 对话框
         */
        void onAdvertClick(Dialog dialog);

        /**
         * 点击开通会员时回调
         *
         * @param dialog 对话框
         */
        void onPayClick(Dialog dialog);

    }

    private void loadData() {
        // The progress dialog is closed in both onResponse and onFailure.
        DialogUtils.showDefaulteMessageProgressDialog(activity);

        Api.getInstance().getCartoonVipPrice(new Callback<CommonResponse<CartoonVipPrice>>() {
            @Override
            public void onResponse(Call<CommonResponse<CartoonVipPrice>> call, Response<CommonResponse<CartoonVipPrice>> response) {
                DialogUtils.dismissProgressDialog();
                CommonResponse<CartoonVipPrice> body = response.body();
                // Only code 1 with non-null data is used. Any other outcome leaves PurchaseManager
                // unset, so the next dialog fetches again.
                if (body != null && body.getCode() == 1) {
                    if (body.getData() == null) {
                        return;
                    }
                    Log.d(TAG, body.getData().toString());
                    int latestPrice = body.getData().getLatestPrice();
                    int originalPrice = body.getData().getOriginalPrice();
                    int code = body.getData().getCode();
                    int status = body.getData().getStatus();
                    String title = body.getData().getTitle();
                    // A latest price of 0 counts as no price: nothing is cached, and the price
                    // views keep their layout text.
                    if (latestPrice != 0) {
                        PurchaseManager.getInstance().setLatestPrice(latestPrice);
                        PurchaseManager.getInstance().setOriginalPrice(originalPrice);
                        PurchaseManager.getInstance().setCode(code);
                        PurchaseManager.getInstance().setStatus(status);
                        PurchaseManager.getInstance().setTitle(title);
                        initMoney(PurchaseManager.getInstance());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse<CartoonVipPrice>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Log.i(TAG, "cartoon detail onFailure:" + t.getMessage());
            }
        });
    }

    /**
     * Prices are held in cents and shown with two decimals. For example, a latest price of 1990
     * and an original of 2990 show "19.90" and "原价:29.90元/月".
     */
    private void initMoney(PurchaseManager data) {
        DecimalFormat df = new DecimalFormat("0.00");

        String latestPrice = df.format(data.getLatestPrice() / 100f);
        String originalPrice = df.format(data.getOriginalPrice() / 100f);

        mMoney.setText(String.format("%s", latestPrice));
        mOldMoney.setText(String.format("原价:%s元/月", originalPrice));
        // ORs in the strike-through flag so that the paint's existing flags are kept.
        mOldMoney.getPaint().setFlags(mOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

}
