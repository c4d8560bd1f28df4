package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type Main page normal item binding.
 */
public final class MainPageNormalItemBinding implements ViewBinding {
    /**
     * Root view of the item. bind casts the same object to mainPageLy as well, so getRoot() and
     * mainPageLy always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mainPageImg;

    @NonNull
    public final TextView mainPageLabel;

    @NonNull
    public final ConstraintLayout mainPageLy;

    @NonNull
    public final TextView mainPageTitle;

    /**
     * Only bind calls this, and only after every child lookup has succeeded, so none of the public
     * fields is ever null.
     */
    private MainPageNormalItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainPageImg,
            @NonNull TextView mainPageLabel, @NonNull ConstraintLayout mainPageLy,
            @NonNull TextView mainPageTitle) {
        this.rootView = rootView;
        this.mainPageImg = mainPageImg;
        this.mainPageLabel = mainPageLabel;
        this.mainPageLy = mainPageLy;
        this.mainPageTitle = mainPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate main page normal item binding.
     *
     * @param inflater the inflater
     * @return the main page normal item binding
     */
    @NonNull
    public static MainPageNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root of the XML have no
        // container to resolve against and are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate main page normal item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the main page normal item binding
     */
    @NonNull
    public static MainPageNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is done
        // separately below, so the result is always the item root and never the parent. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.main_page_normal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind main page normal item binding.
     *
     * @param rootView the root view
     * @return the main page normal item binding
     */
    @NonNull
    public static MainPageNormalItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup. On failure the code after the block can then name the
        // exact view that was missing. Lookups run img, label, title, and the first one absent is
        // the one reported.
        int id;
        missingId: {
            id = R.id.main_page_img;
            ImageView mainPageImg = rootView.findViewById(id);
            if (mainPageImg == null) {
                break missingId;
            }

            id = R.id.main_page_label;
            TextView mainPageLabel = rootView.findViewById(id);
            if (mainPageLabel == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as mainPageLy. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-id error.
            ConstraintLayout mainPageLy = (ConstraintLayout) rootView;

            id = R.id.main_page_title;
            TextView mainPageTitle = rootView.findViewById(id);
            if (mainPageTitle == null) {
                break missingId;
            }

            return new MainPageNormalItemBinding((ConstraintLayout) rootView, mainPageImg,
                    mainPageLabel, mainPageLy, mainPageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
