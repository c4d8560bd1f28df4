/*
 * Bottom dialog built on the ad SDK's TTDislikeDialogAbstract, with its layout supplied through
 * getLayoutId. It offers VIP (type 0) or share (type 1) through OnBlockAdvertListener, and each
 * choice logs a UM event and dismisses. Prices come from PurchaseManager's cache when its code is
 * positive; otherwise they are fetched, cached and shown. The VIP option is refused with a toast
 * while the cached latest price is 0.
 */
package com.example.cartoon360.ui;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.example.cartoon360.R;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonVipPrice;
import com.example.cartoon360.http.CommonResponse;
import com.example.cartoon360.http.PurchaseManager;
import com.example.cartoon360.utils.DialogUtils;
import com.example.umen.UM;
import com.hjq.toast.ToastUtils;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlockAdvertDialog extends TTDislikeDialogAbstract implements View.OnClickListener {

    private Activity activity;
    private OnBlockAdvertListener listener;

    TextView mCancel;
    TextView mMoney;
    TextView mOldMoney;
    TextView mBtnVip;
    TextView mBtnShare;

    public BlockAdvertDialog(@NonNull Activity activity, OnBlockAdvertListener listener) {
        super(activity, R.style.BottomDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setContentView is called here; the layout id reaches the base class through
        // getLayoutId. Width and height are set on the window directly.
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
        mBtnShare = findViewById(R.id.tv_share);
        findViewById(R.id.rl_vip_item).setOnClickListener(this);
        findViewById(R.id.rl_share_item).setOnClickListener(this);
        mCancel.setOnClickListener(view -> {
            dismiss();
        });
        // A positive code in the shared PurchaseManager means prices were already cached, possibly
        // by AdvertDailog.
        if (PurchaseManager.getInstance().getCode() > 0) {
            initMoney(PurchaseManager.getInstance());
        } else {
            loadData();
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener, clicks are ignored and the dialog stays open.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.rl_vip_item:
                    // A latest price of 0 means no price was loaded. The early return skips
                    // dismiss, so the dialog stays open after the toast.
                    if (PurchaseManager.getInstance().getLatestPrice() == 0) {
                        ToastUtils.show("网络错误，请检查网络。。。");
                        return;
                    }
                    listener.onClickItem(0);
                    UM.getInstance().E("window_vip1click ");
                    break;
                case R.id.rl_share_item:
                    listener.onClickItem(1);
                    UM.getInstance().E("window_share1click ");
                    break;
            }
            // Reached by both options after their callback, so the listener sees the dialog still
            // showing.
            dismiss();
        }
    }

    public void setListener(OnBlockAdvertListener listener) {
        this.listener = listener;
    }

    private void loadData() {
        // Shown until either callback below closes it.
        DialogUtils.showDefaulteMessageProgressDialog(activity);

        Api.getInstance().getCartoonVipPrice(new Callback<CommonResponse<CartoonVipPrice>>() {
            @Override
            public void onResponse(Call<CommonResponse<CartoonVipPrice>> call, Response<CommonResponse<CartoonVipPrice>> response) {
                DialogUtils.dismissProgressDialog();
                CommonResponse<CartoonVipPrice> body = response.body();
                // Requires code 1 and non-null data. Anything else leaves the cache empty, so the
                // next dialog retries.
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
                    // A zero latest price is not cached and not displayed, which keeps the VIP
                    // click guarded above.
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

    private void initMoney(PurchaseManager data) {
        DecimalFormat df = new DecimalFormat("0.00");

        // Cents to yuan, for example 990 becomes "9.90".
        String latestPrice = df.format(data.getLatestPrice() / 100f);
        String originalPrice = df.format(data.getOriginalPrice() / 100f);

        mMoney.setText(String.format("%s", latestPrice));
        mOldMoney.setText(String.format("原价:%s元/月", originalPrice));
        // ORs in the strike-through flag so that the paint's other flags survive.
        mOldMoney.getPaint().setFlags(mOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }


    public interface OnBlockAdvertListener {
        /**
         * 点击选项时回调
         *
         * @param type 0:开通会员；1:分享
         */
        void onClickItem(int type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_block_advert;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Supplies no layout params. Sizing is done on the window in onCreate.
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Names lv_dislike_custom as the only list view id handed to the base class.
        return new int[] {R.id.lv_dislike_custom};
    }

}
