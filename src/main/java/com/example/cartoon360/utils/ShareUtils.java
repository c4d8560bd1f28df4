/*
 * Builds Umeng ShareAction objects for a link, one image or several images, points each at a
 * social platform chosen by an int code, and sends it. commonShare wraps a web page built by
 * generateShareArticle. imgShare and multiImgShare wrap bitmaps and route the SDK's result
 * callbacks to an OnShareListener. The shareWechat-style helpers each set only the target platform
 * on the action they are given, so they must run before share(). onActivityResult must be called
 * from the host activity so the SDK gets results back, and openWeChat and openQQ just launch those
 * apps.
 */
package com.example.cartoon360.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareUtils {
    /**
     * Platform codes taken by the share methods; only commonShare has a case for COPY_LINK, and
     * the image methods have none.
     */
    public static final int SHARE_WECHAT_MOMENT = 0;
    public static final int SHARE_WECHAT = 1;
    public static final int SHARE_QQ = 2;
    public static final int SHARE_QZONE = 3;
    public static final int SHARE_WEIBO = 4;
    public static final int COPY_LINK = 5;


    /**
     * Builds the web-page action first, then sets its platform from the code. For COPY_LINK it
     * reports onLinkCopy, or shareFailed if copying throws. The listener is used only on that
     * path, because no SDK callback is attached to the action here.
     */
    public static void commonShare(int platform, Activity activity, String url, String title, String thumUrl, String description, int defaultThumb, OnShareListener listener) {
        ShareAction shareAction = generateShareArticle(activity, url, title, description, thumUrl, defaultThumb);
        switch (platform) {
            case SHARE_WECHAT_MOMENT:
                shareWechatMoment(shareAction);
                break;
            case SHARE_WECHAT:
                shareWechat(shareAction);
                break;
            case SHARE_QQ:
                shareQQ(shareAction);
                break;
            case SHARE_QZONE:
                shareQZone(shareAction);
                break;
            case SHARE_WEIBO:
                shareWeibo(shareAction);
                break;
            case COPY_LINK:
                try {
                    copyLink(title, url);
                    listener.onLinkCopy();
                } catch (Exception e) {
                    listener.shareFailed();
                }
                // Returning here skips shareAction.share(), so copying a link never opens a share
                // through the SDK.
                return;
        }
        shareAction.share();
    }

    /**
     * Shares one bitmap and uses the same bitmap as its own thumbnail. The SDK's onResult, onError
     * and onCancel map to shareSuccess, shareFailed and shareCanceled, and onStart is ignored. The
     * callback is attached before share(), and it calls the listener directly, so the listener
     * must not be null by the time the SDK reports back.
     */
    public static void imgShare(int platform, Activity activity, Bitmap bmp, OnShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        UMImage umImage = new UMImage(activity, bmp);//本地文件
        umImage.setThumb(new UMImage(activity, bmp));  //缩略图
        shareAction.withMedia(umImage);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                listener.shareSuccess();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                listener.shareFailed();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                listener.shareCanceled();
            }
        });
        switch (platform) {
            case SHARE_WECHAT_MOMENT:
                shareWechatMoment(shareAction);
                break;
            case SHARE_WECHAT:
                shareWechat(shareAction);
                break;
            case SHARE_QQ:
                shareQQ(shareAction);
                break;
            case SHARE_QZONE:
                shareQZone(shareAction);
                break;
            case SHARE_WEIBO:
                shareWeibo(shareAction);
                break;
        }
        shareAction.share();
    }

    /**
     * Same flow as imgShare, with one UMImage per bitmap kept in list order, each using itself as
     * thumbnail. For three bitmaps the array has length 3 and imageDatas[0] comes from
     * bmps.get(0); an empty list gives an empty array.
     */
    public static void multiImgShare(int platform, Activity activity, List<Bitmap> bmps, OnShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        UMImage[] imageDatas = new UMImage[bmps.size()];
        for (int i = 0; i < bmps.size(); i++) {
            UMImage umImage = new UMImage(activity, bmps.get(i));//本地文件
            umImage.setThumb(new UMImage(activity, bmps.get(i)));  //缩略图
            imageDatas[i] = umImage;
        }
        shareAction.withMedias(imageDatas);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                listener.shareSuccess();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                listener.shareFailed();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                listener.shareCanceled();
            }
        });
        switch (platform) {
            case SHARE_WECHAT_MOMENT:
                shareWechatMoment(shareAction);
                break;
            case SHARE_WECHAT:
                shareWechat(shareAction);
                break;
            case SHARE_QQ:
                shareQQ(shareAction);
                break;
            case SHARE_QZONE:
                shareQZone(shareAction);
                break;
            case SHARE_WEIBO:
                shareWeibo(shareAction);
                break;
        }
        shareAction.share();
    }

    public static void shareCicle(Activity activity, String url, String title, String description, String thumbUrl, int defaultThum, UMShareListener listener) {
    }

    /**
     * Wraps url, title and description in a UMWeb. Its thumbnail comes from thumUrl when that is
     * non-empty, otherwise from the resource id defaultThum; for example, thumUrl null or "" picks
     * defaultThum. The returned action has no platform and no callback yet, and callers set these
     * before share().
     */
    public static ShareAction generateShareArticle(Activity activity, String url, String title, String description, String thumUrl, int defaultThum) {
        ShareAction shareAction = new ShareAction(activity);
        UMImage image;
        if (TextUtils.isEmpty(thumUrl))
            image = new UMImage(activity, defaultThum);
        else
            image = new UMImage(activity, thumUrl);

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        shareAction.withMedia(web);
        return shareAction;
    }

    private static String generateShareTxtGood(String title, String description, String url) {
        String shareText = "【" + title + "】" + url + "点击链接，再选择浏览器咑\u959e；";
        if (!TextUtils.isEmpty(description)) {
            shareText += "或復·制这段描述" + description + "后到👉淘♂寳♀👈";
        }
        return shareText;
    }

    private static void copyLink(String title, String url) {
    }

    /**
     * These helpers change the passed action in place; WEIXIN_CIRCLE is the WeChat Moments target,
     * WEIXIN the chat target.
     */
    public static void shareWechatMoment(ShareAction shareAction) {
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void shareWechat(ShareAction shareAction) {
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);

    }

    public static void shareQQ(ShareAction shareAction) {
        shareAction.setPlatform(SHARE_MEDIA.QQ);
    }

    private static void shareQZone(ShareAction shareAction) {
        shareAction.setPlatform(SHARE_MEDIA.QZONE);
    }

    private static void shareWeibo(ShareAction shareAction) {
        shareAction.setPlatform(SHARE_MEDIA.SINA);
    }


    /**
     * Passes the host activity's result on to the share SDK, which needs it for platform flows
     * that return through onActivityResult.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes only the component from the package manager's launch intent and starts it with a fresh
     * MAIN/LAUNCHER intent in a new task. It expects WeChat to be installed, since
     * getLaunchIntentForPackage returns null when it is not.
     */
    public static void openWeChat(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setComponent(intent.getComponent());
        activity.startActivity(intent1);
    }

    /**
     * Same launch sequence as openWeChat, for the QQ package.
     */
    public static void openQQ(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setComponent(intent.getComponent());
        activity.startActivity(intent1);
    }

    /**
     * Share outcomes: the image methods call the first three from the SDK callback, and
     * commonShare calls onLinkCopy or shareFailed on the copy-link path.
     */
    public interface OnShareListener {
        void shareSuccess();

        void shareFailed();

        void shareCanceled();

        void onLinkCopy();
    }

}
