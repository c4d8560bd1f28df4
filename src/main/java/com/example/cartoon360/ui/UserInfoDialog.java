/*
 * Shows the signed-in user's profile in a dialog with three actions (close, log out and cancel the
 * account) and a hint line whose two linked phrases open agreement pages. onCreate inflates the
 * layout, starts the agreement-address request, sizes the window and then wires the views. Logout
 * and account cancellation each call the server. Only on a reply with code 1 do they clear the
 * session through UserInfoManager, post the "to_flutter_logout" event and dismiss; other codes
 * toast the server message. The two agreement-address fields are filled by the asynchronous reply
 * and read later by the link taps.
 */
package com.example.cartoon360.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.cartoon360.BaesHttpResponse;
import com.example.cartoon360.MessageEvent;
import com.example.cartoon360.R;
import com.example.cartoon360.http.AgreeMentResponse;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.user.UserInfoManager;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoDialog extends Dialog {
    /**
     * Toast shown only when the account-cancel reply carries code 1.
     */
    private static final String SUCCESS_CANCEL = "\u6ce8\u9500\u6210\u529f";
    /**
     * Toast for a cancel request that fails in transport; a reply with another code shows the
     * server message instead.
     */
    private static final String FAIL_CANCEL = "\u6ce8\u9500\u5931\u8d25";
    /**
     * Toast for a logout request that fails in transport.
     */
    private static final String FAIL_EXIT = "\u9000\u51fa\u5931\u8d25";
    /**
     * Title of the confirmation dialog shown before the account-cancel request is sent.
     */
    private static final String CANCEL_TIP = "\u786e\u5b9a\u6ce8\u9500\uff1f";
    private static final String OK = "\u786e\u5b9a";
    private static final String CANCEL = "\u53d6\u6d88";
    /**
     * Hint text whose character ranges 3–7 and 10–14 are colored and linked in initView; if this
     * text changes, those offsets must move with it.
     */
    private static final String PRIVACY_ALL = "\u67e5\u770b \u7528\u6237\u534f\u8bae \u548c \u9690\u79c1\u534f\u8bae";

    private ImageView close;
    private RelativeLayout logout;
    private TextView priTextView;
    private TextView nickName;
    private ImageView avator;
    private TextView cancelAccount;


    /**
     * The views are looked up only after onCreate sets the content view, so the view fields stay
     * null until then.
     */
    public UserInfoDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_dialog);
        // Called before initView, but the reply is asynchronous; a link tapped before it arrives
        // finds an empty address and does nothing.
        getData();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Width fills the screen, height follows the content, and the dialog sits centered.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
            }
        }
        // Has to follow setContentView, because findViewById resolves against the inflated layout.
        initView();

    }

    /**
     * Asks the server to cancel the account; the dialog stays open until a code-1 reply dismisses
     * it.
     */
    private void cancelAccount() {
        Api.getInstance().cancelAccount(new Callback<BaesHttpResponse>() {
            @Override
            public void onResponse(Call<BaesHttpResponse> call, Response<BaesHttpResponse> response) {
                // Retrofit yields a null body for non-success HTTP statuses, and then nothing is
                // shown and the dialog stays open.
                BaesHttpResponse body=response.body();
                if (body!=null){
                    if (body.getCode()==1){
                        ToastUtils.show(SUCCESS_CANCEL);
                        UserInfoManager.getInstance().logout();
                        Log.i("userinfo","isloging"+UserInfoManager.getInstance().isLogin());
                        EventBus.getDefault().post(new MessageEvent("to_flutter_logout"));
                        dismiss();
                    }else {
                        // Prefixing "" makes a null message show as the text "null" instead of
                        // throwing.
                        ToastUtils.show(""+body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaesHttpResponse> call, Throwable t) {
                ToastUtils.show(FAIL_CANCEL);
            }
        });
    }

    /**
     * Same flow as cancelAccount but calls wxLogout, and a successful logout shows no toast.
     */
    private void logout() {
        Api.getInstance().wxLogout(new Callback<BaesHttpResponse>() {
            @Override
            public void onResponse(Call<BaesHttpResponse> call, Response<BaesHttpResponse> response) {
                BaesHttpResponse body=response.body();
                if (body!=null){
                    if (body.getCode()==1){
                        UserInfoManager.getInstance().logout();
                        Log.i("userinfo","isloging"+UserInfoManager.getInstance().isLogin());
                        EventBus.getDefault().post(new MessageEvent("to_flutter_logout"));
                        dismiss();
                    }else {
                        ToastUtils.show(""+body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaesHttpResponse> call, Throwable t) {

                ToastUtils.show(FAIL_EXIT);
            }
        });
    }
    /**
     * Empty until getData's reply has code 1; written by that callback and read by the link spans'
     * onClick.
     */
    private String userAgreementUrl="";
    private String privacyAgreementUrl="";
    private void getData(){
        Api.getInstance().getAgreement(new Callback<AgreeMentResponse>() {
            @Override
            public void onResponse(Call<AgreeMentResponse> call, Response<AgreeMentResponse> response) {
                AgreeMentResponse body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        userAgreementUrl = body.getData().getUserAgreementUrl();
                        privacyAgreementUrl=body.getData().getPrivacyAgreementUrl();
                    }
                }
            }

            // On a failed request both addresses stay empty, so the links do nothing for the rest
            // of this dialog's life.
            @Override
            public void onFailure(Call<AgreeMentResponse> call, Throwable t) {

            }
        });
    }
    private void initView() {
        close = findViewById(R.id.wx_close);
        logout =  findViewById(R.id.wx_logout_ly);
        priTextView = findViewById(R.id.wx_logout_pri);
        nickName = findViewById(R.id.user_name);
        cancelAccount=findViewById(R.id.cancel_account);
        avator = findViewById(R.id.user_avator);
        // Name and avatar are read once, when the views are built; later changes in
        // UserInfoManager are not shown until the dialog is created again.
        nickName.setText(UserInfoManager.getInstance().getNickName());
        Glide.with(getContext()).load(UserInfoManager.getInstance().getAvator()).into(avator);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        cancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the account needs a second confirmation; only the positive button
                // sends the request.
                new AlertDialog.Builder(getContext()).setTitle(CANCEL_TIP)
                        .setPositiveButton(OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.v("testDialog", "click button ok");
                                // The request is sent before the confirmation closes, and this
                                // profile dialog is dismissed only by the success callback.
                                cancelAccount();
                                dialog.dismiss();
                            }
                        }).setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Negative button only logs; the builder's default behavior closes
                                // the confirmation.
                                Log.v("testDialog", "click button cancel");
                            }
                        }).create().show();
            }
        });
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(PRIVACY_ALL);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.wx_login_yellow));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getContext().getResources().getColor(R.color.wx_login_yellow));
        // Draws its range in the link color without the default underline; a tap opens the user
        // agreement address.
        ClickableSpan clickableSpan=new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                openURL(userAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.wx_login_yellow));
                ds.setUnderlineText(false);
            }
        };
        // Same drawing as the first span, but a tap opens the privacy agreement address.
        ClickableSpan clickableSpan2=new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                openURL(privacyAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.wx_login_yellow));
                ds.setUnderlineText(false);
            }
        };
        // Color and link the two agreement titles inside the hint text
        textBuilder.setSpan(colorSpan1,3,7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(colorSpan,10,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Ends are exclusive: start 3 and end 7 cover the characters at indices 3, 4, 5 and 6.
        textBuilder.setSpan(clickableSpan,3,7,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(clickableSpan2,10,14,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priTextView.setText(textBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        priTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped link from showing a selection color.
        priTextView.setHighlightColor(Color.TRANSPARENT);
    }
    private void openURL(String url){
        // Empty until the agreement request has answered with code 1: no activity opens an empty address.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Uri.parse does not check the address; any app that handles ACTION_VIEW for it receives
        // the intent.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.getContext().startActivity(intent);
    }
}
