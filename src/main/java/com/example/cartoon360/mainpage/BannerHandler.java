/*
 * Carries out banner actions picked by a string key. It can sign in through the Api, open the
 * comic detail, post detail or H5 activity, or post EventBus messages handled elsewhere.
 * handlerAction is the single entry point. Its map holds parsed JSON values, so numbers arrive as
 * Double. The Handler is created on the thread that builds this object and closes the sign-in
 * dialogs after five seconds.
 */
package com.example.cartoon360.mainpage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.example.cartoon360.CartoonDetailActivity;
import com.example.cartoon360.H5Activity;
import com.example.cartoon360.MessageEvent;
import com.example.cartoon360.detail.CartoonBarDetailActivity;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.ui.BaseToastDialog;
import com.example.cartoon360.ui.SignInDialog;
import com.example.cartoon360.utils.SpUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerHandler {
    private Context context;
    /**
     * Shared by both sign-in outcomes so each new result can clear the dismiss timer still pending
     * from an earlier one.
     */
    private Handler handler;

    public static final String SIGN_IN = "sign_in";
    /**
     * 跳转指定页面
     */
    public static final String TO_PAGE = "to_page";

    public static final String TO_H5 = "to_h5";

    public BannerHandler(Context context) {
        this.context = context;
        handler = new Handler();
    }

    /**
     * An action that matches none of the three constants does nothing, and a null action throws
     * from the string switch.
     */
    public void handlerAction(String action, Map<String, Object> params) {
        switch (action) {
            case SIGN_IN:
                // 签到
                signIn();
                break;
            case TO_PAGE:
                // 跳转App内指定的页面
                Double pageType = ((Double) params.get("code"));
                if (pageType == 1) {
                    // 跳转漫画详情
                    toDetail(((Double) params.get("contentId")).intValue(), ((String) params.get("title")));
                } else if (pageType == 2) {
                    // 跳转动态详情
                    toPostDetail(((Double) params.get("contentId")).intValue());
                } else if (pageType == 3) {
                    // 跳转吧页面
                    EventBus.getDefault().post(new MessageEvent("to_flutter_bar_page"));
                } else if (pageType == 4){
                    // 福利
                    EventBus.getDefault().post(new MessageEvent("to_flutter_welfare_page"));
                }
                break;
            case TO_H5:
                toH5((String)params.get("url"));
                break;
        }
    }

    private void toH5(String url) {
        Intent intent = new Intent();
        intent.setClass(context, H5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Receives the banner's contentId as chapterId, alongside the title and the stored device id.
     */
    private void toDetail(int chapterId, String title) {
        Intent intent = new Intent();
        intent.setClass(context, CartoonDetailActivity.class);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("title", title);
        intent.putExtra("uniqueId", SpUtils.getString("deviceId"));
        context.startActivity(intent);
    }

    private void toPostDetail(int pid) {
        Intent intent = new Intent();
        intent.setClass(context, CartoonBarDetailActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    /**
     * 签到
     */
    private void signIn() {
        // The callback runs after the request finishes, so context and handler must still be
        // usable by then.
        Api.getInstance().signIn(new Callback<SignInResponse>() {
            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                SignInResponse body = response.body();
                // Retrofit gives a null body for a non-2xx reply, and that case ends without any
                // message.
                if (body == null) {
                    return;
                }
                // Code 1 means signed in, 0 means already signed in today, and any other code
                // shows nothing.
                if (body.getCode() == 1) {
                    // 签到成功
                    SignInDialog dialog = new SignInDialog(context, body.getData().getContinueSignDay(), body.getData().getCoin());
                    dialog.show();
                    // Removing pending callbacks first means each result schedules exactly one
                    // 5-second close for the dialog it has just shown.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }, 5000);
                } else if (body.getCode() == 0) {
                    BaseToastDialog toastDialog = new BaseToastDialog(context, "今天已经签到了");
                    toastDialog.show();
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }, 5000);
                }
            }

            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                // Unlike the two success cases, this dialog gets no timed dismiss.
                new BaseToastDialog(context, "签到失败").show();
            }
        });
    }
}
