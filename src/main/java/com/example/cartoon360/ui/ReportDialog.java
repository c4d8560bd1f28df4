/*
 * A bottom sheet opened for one chapter that offers four problem kinds. A tap on one closes the
 * sheet, sends the chapter id and the kind's number through Api, and shows a toast with the
 * outcome. Cancel only closes the sheet.
 */
package com.example.cartoon360.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.databinding.DialogReportBinding;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CommonResponse;
import com.hjq.toast.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reader's "report an error" sheet: the chosen problem is sent for the chapter.
 */
public class ReportDialog extends Dialog {
    private final int chapterId;

    public ReportDialog(@NonNull Activity activity, int chapterId) {
        super(activity, R.style.BottomDialog);
        this.chapterId = chapterId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogReportBinding binding = DialogReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is made full width and pinned to the bottom, so the layout sits as a sheet
        // along the screen's lower edge.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        // The number sent as the report type comes from the row's place in the sheet, from 0 for
        // the first row to 3 for the last.
        binding.llListItem.setOnClickListener(view -> report(0));
        binding.llPicItem.setOnClickListener(view -> report(1));
        binding.llShowItem.setOnClickListener(view -> report(2));
        binding.llOtherItem.setOnClickListener(view -> report(3));
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }

    private void report(int type) {
        // The sheet closes before the request goes out, so the outcome is shown only as a toast.
        dismiss();
        Api.getInstance().getCartoonReport(chapterId, type, new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse body = response.body();
                // The report counts as a success only when a body arrives and its code is 1; an
                // empty body or any other code shows the same failure text as a network error.
                ToastUtils.show(body != null && body.getCode() == 1 ? "反馈成功！" : "反馈失败");
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastUtils.show("反馈失败");
            }
        });
    }
}
