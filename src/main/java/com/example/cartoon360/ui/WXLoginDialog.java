/*
 * Shows a login prompt in a dialog: a tap on the login area posts the "login_wx" event and
 * dismisses. On devices whose manufacturer matches the check, the agreement checkbox must be
 * ticked first, or the tap only pulses the checkbox. onCreate inflates the layout, starts the
 * agreement-address request, sizes the window and wires the views. The two agreement-address
 * fields are filled by the asynchronous reply and opened by the linked phrases in the hint text.
 */
package com.example.cartoon360.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cartoon360.MessageEvent;
import com.example.cartoon360.R;
import com.example.cartoon360.http.AgreeMentResponse;
import com.example.cartoon360.http.Api;
import com.github.florent37.viewanimator.ViewAnimator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXLoginDialog extends Dialog {
    /**
     * Hint text whose character ranges 7–11 and 14–18 are linked in initView; if this text
     * changes, those offsets must move with it.
     */
    private static final String PRIVACY = "\u52fe\u9009\u4ee3\u8868\u540c\u610f \u7528\u6237\u534f\u8bae \u548c \u9690\u79c1\u534f\u8bae";

  private   ImageView close;
   private RelativeLayout login;
   private TextView hint;
   /**
    * Read only on the manufacturer-matched path; elsewhere it is hidden and ignored.
    */
   private CheckBox checkBox;
    public WXLoginDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_login_dialog);
        // The reply is asynchronous; until it returns code 1, tapping a link opens nothing.
        getData();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Width fills the screen, height follows the content, and the dialog sits
                // centered.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
            }
        }
        // Has to follow setContentView, because findViewById resolves against the inflated layout.
        initView();

    }
    /**
     * Empty until getData's reply has code 1; written by that callback and read by the link spans.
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

            // On a failed request the addresses stay empty and the links do nothing.
            @Override
            public void onFailure(Call<AgreeMentResponse> call, Throwable t) {

            }
        });
    }
    private void initView() {
       close = findViewById(R.id.wx_close);
       login =  findViewById(R.id.wx_login_ly);
       hint = findViewById(R.id.wx_login_pri);
        checkBox=findViewById(R.id.wx_check);
       close.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dismiss();
           }
       });
        // The agreement checkbox is only shown and required on Huawei devices
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)){
            // INVISIBLE keeps the checkbox's space in the layout, so the row does not shift.
            checkBox.setVisibility(View.INVISIBLE);
        }
       login.setOnClickListener((v)->{
           // The same manufacturer test as above, so the checkbox is required exactly where it is
           // visible.
           if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)){
               if (!checkBox.isChecked()){
                   // Scales the unchecked box from 1 to 1.2 and back to 1 over 200 ms to draw the
                   // eye, and sends nothing.
                   ViewAnimator
                           .animate(checkBox)
                           .scale(1f, 1.2f,1f)
                           .duration(200)
                           .start();
                   return;
               }
           }
           // The login itself is handled by whoever subscribes to this event; the dialog only
           // announces it and closes.
           EventBus.getDefault().post(new MessageEvent("login_wx"));
           dismiss();
       });
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(PRIVACY);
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
        textBuilder.setSpan(colorSpan1,7,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(colorSpan,13,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Ends are exclusive: start 7 and end 11 cover the characters at indices 7 through 10.
        textBuilder.setSpan(clickableSpan,7,11,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(clickableSpan2,14,18,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hint.setText(textBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        hint.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped link from showing a selection color.
        hint.setHighlightColor(Color.TRANSPARENT);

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
