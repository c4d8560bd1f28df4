/*
 * Binds the activity_h5 layout: a ConstraintLayout root holding a bar with back, right and title
 * views plus a WebView. The inflate overloads create the hierarchy and pass its root to bind. bind
 * checks all five child ids before it builds an instance, so a caller either gets every field
 * non-null or gets an exception naming the first absent id.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ActivityH5Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout commonBar;

    @NonNull
    public final ImageView commonBarBack;

    @NonNull
    public final ImageView commonBarRight;

    @NonNull
    public final TextView commonTitle;

    /**
     * Only the view object is held here; bind loads no page and applies no settings.
     */
    @NonNull
    public final WebView webview;

    /**
     * Reached only through bind once all five views have been found.
     */
    private ActivityH5Binding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout commonBar,
            @NonNull ImageView commonBarBack, @NonNull ImageView commonBarRight,
            @NonNull TextView commonTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.commonBar = commonBar;
        this.commonBarBack = commonBarBack;
        this.commonBarRight = commonBarRight;
        this.commonTitle = commonTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; addView below
        // handles attaching.
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checks follow field order: if common_bar and webview are both missing, the message names
        // common_bar.
        missingId: {
            id = R.id.common_bar;
            RelativeLayout commonBar = rootView.findViewById(id);
            if (commonBar == null) {
                break missingId;
            }

            id = R.id.common_bar_back;
            ImageView commonBarBack = rootView.findViewById(id);
            if (commonBarBack == null) {
                break missingId;
            }

            id = R.id.common_bar_right;
            ImageView commonBarRight = rootView.findViewById(id);
            if (commonBarRight == null) {
                break missingId;
            }

            id = R.id.common_title;
            TextView commonTitle = rootView.findViewById(id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens after all lookups; a root of another type
            // throws a ClassCastException here.
            return new ActivityH5Binding((ConstraintLayout) rootView, commonBar, commonBarBack,
                    commonBarRight, commonTitle, webview);
        }
        // The message carries the package-qualified name, such as
        // com.example.cartoon360:id/webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
