// Replacement for Umeng share's ShareAction (the Umeng share SDK, not served here): share() hands the web
// link (title, text, URL) or the images to Android's share sheet (ACTION_SEND) and reports to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private UMImage[] images = {};
    private UMShareListener listener;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return withMedias(image);
    }

    public ShareAction withMedias(UMImage... images) {
        this.images = images;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The platform is only handed back to the listener: the share sheet lets the user pick the
     * app, where Umeng opens the chosen platform itself.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            Intent send = new Intent(images.length > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            if (web != null) {
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, web.title);
                send.putExtra(Intent.EXTRA_TEXT, web.title + "\n" + web.description + "\n" + web.url);
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                for (UMImage image : images) {
                    uris.add(file(image.bitmap));
                }
                send.setType("image/png");
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (uris.size() == 1) {
                    send.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                } else {
                    send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                }
            }
            activity.startActivity(Intent.createChooser(send, null));
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        // onResult comes as soon as the share sheet opens, not when the share completes as in
        // Umeng, and onCancel is never called here.
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    /** The bitmap as a PNG in the cache, shared through the app's file provider (authority <package>.fileprovider). */
    private Uri file(Bitmap bitmap) throws Exception {
        File dir = new File(activity.getCacheDir(), "share");
        dir.mkdirs();
        File file = File.createTempFile("share", ".png", dir);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
