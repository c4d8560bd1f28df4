/*
 * Creates the app's dialogs from static helpers. Every helper that shows a dialog passes it
 * through safelyShow, which skips dialogs whose Activity is finishing or destroyed and reports
 * show failures to Bugly instead of crashing. One progress dialog is tracked in a static field.
 * showMessageProgressDialog stores and shows it, and dismissProgressDialog closes and clears it.
 */
package com.example.cartoon360.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.example.cartoon360.R;
import com.example.cartoon360.ui.APPAuthDialog;
import com.example.cartoon360.ui.AdvertDailog;
import com.example.cartoon360.ui.BlockAdvertDialog;
import com.example.cartoon360.ui.CustomizeProgressDialog;
import com.example.cartoon360.ui.ReportDialog;
import com.example.cartoon360.ui.ShareDialog;
import com.example.cartoon360.ui.ShareSuccessDialog;
import com.example.cartoon360.ui.TipDialog;
import com.example.cartoon360.ui.WXLoginDialog;
import com.tencent.bugly.crashreport.CrashReport;

public class DialogUtils {

    /**
     * Holds the most recently shown progress dialog. Each showMessageProgressDialog call replaces
     * it, so dismissProgressDialog closes only the latest one.
     */
    private static CustomizeProgressDialog dialog;

    public static void showBlockAdvert2(Activity activity, BlockAdvertDialog.OnBlockAdvertListener onBlockAdvertListener) {
        BlockAdvertDialog dailog = new BlockAdvertDialog(activity, onBlockAdvertListener);
        safelyShow(dailog);
    }

    /**
     * Unlike showBlockAdvert2, this only builds the dialog and returns it, and the caller decides
     * when to show it.
     */
    public static BlockAdvertDialog showBlockAdvert(Activity activity, BlockAdvertDialog.OnBlockAdvertListener onBlockAdvertListener) {
        return new BlockAdvertDialog(activity, onBlockAdvertListener);
    }


    public static void shareDailog(Activity activity, ShareDialog.OnShareListener onShareListener) {
        ShareDialog dailog = new ShareDialog(activity, onShareListener);
        safelyShow(dailog);
    }

    public static void tipDailog(Activity activity, String title, TipDialog.OnClickListener onClickListener) {
        TipDialog dailog = new TipDialog(activity, title, onClickListener);
        safelyShow(dailog);
    }


    public static void advertDailog(Activity activity, AdvertDailog.OnClickListener onClickListener) {
        AdvertDailog dailog = new AdvertDailog(activity, onClickListener);
        safelyShow(dailog);

    }

    public static void showReport(Activity activity, int id) {
        ReportDialog dailog = new ReportDialog(activity, id);
        safelyShow(dailog);
    }

    public static void showAPPAuthDialog(Activity activity, APPAuthDialog.OnClickListener listener) {
        safelyShow(new APPAuthDialog(activity, listener));
    }

    private static void safelyShow(Dialog dialog) {

        try {
            Log.d("CartoonDetailActivity", "观看广告才可以看下一章111");
            //防止传进来一个被销毁的Activity
            Context context = dialog.getContext();
            // When the dialog's context is not an Activity, for example a wrapper context, the
            // finishing check is skipped and show is attempted directly.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            Log.d("CartoonDetailActivity", "观看广告才可以看下一章222");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            Log.d("CartoonDetailActivity", "观看广告才可以看下一章111:" + e.getMessage());
        }

    }


    public static void showShareSuccess(Context context) {
        safelyShow(new ShareSuccessDialog(context));
    }

    public static void showWxLogin(Context context) {
        safelyShow(new WXLoginDialog(context));
    }


    public static void showDefaulteMessageProgressDialog(Activity activity) {
        showMessageProgressDialog(activity, activity.getString(R.string.please_wait));
    }


    public static void showMessageProgressDialog(Context context, String message) {
        dialog = createProgressDialog(context);
        dialog.setMessage(message);
        // Not cancelable, so the back key does not close it, and it stays until
        // dismissProgressDialog is called.
        dialog.setCancelable(false);
        safelyShow(dialog);

    }

    private static CustomizeProgressDialog createProgressDialog(Context context) {
        return new CustomizeProgressDialog(context);
    }

    public static void dismissProgressDialog() {
        // Returns early when nothing is tracked, so extra dismiss calls do nothing.
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        // Cleared even if dismiss threw, so the next show starts with a fresh dialog.
        dialog = null;
    }

    public interface CallBack extends BlockAdvertDialog.OnBlockAdvertListener, ShareDialog.OnShareListener {
        /**
         * Forwards the clicked item's type to callBack, so an implementer of both listener
         * interfaces can handle item clicks in that one method.
         */
        default void onClickItem(int type) {
            callBack(type);
        }
    }
}
