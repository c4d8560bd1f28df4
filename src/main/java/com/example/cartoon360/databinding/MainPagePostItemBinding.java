package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type Main page post item binding.
 */
public final class MainPagePostItemBinding implements ViewBinding {
    /**
     * The root must be a CardView. bind casts the passed view, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The Main page img.
     */
    @NonNull
    public final ImageView mainPageImg;

    /**
     * The Main page img cv.
     */
    @NonNull
    public final ConstraintLayout mainPageImgCv;

    /**
     * The Main page post detail.
     */
    @NonNull
    public final TextView mainPagePostDetail;

    /**
     * The Main page post title.
     */
    @NonNull
    public final TextView mainPagePostTitle;

    /**
     * Reached only from bind after all four children were found, so every public field is
     * non-null.
     */
    private MainPagePostItemBinding(@NonNull CardView rootView, @NonNull ImageView mainPageImg,
            @NonNull ConstraintLayout mainPageImgCv, @NonNull TextView mainPagePostDetail,
            @NonNull TextView mainPagePostTitle) {
        this.rootView = rootView;
        this.mainPageImg = mainPageImg;
        this.mainPageImgCv = mainPageImgCv;
        this.mainPagePostDetail = mainPagePostDetail;
        this.mainPagePostTitle = mainPagePostTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate main page post item binding.
     *
     * @param inflater the inflater
     * @return the main page post item binding
     */
    @NonNull
    public static MainPagePostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's own layout_ attributes from the XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate main page post item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the main page post item binding
     */
    @NonNull
    public static MainPagePostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the item root rather than the
        // parent. Attachment follows explicitly, and parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.main_page_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind main page post item binding.
     *
     * @param rootView the root view
     * @return the main page post item binding
     */
    @NonNull
    public static MainPagePostItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block reports whichever
        // view was missing first.
        int id;
        missingId: {
            id = R.id.main_page_img;
            ImageView mainPageImg = rootView.findViewById(id);
            if (mainPageImg == null) {
                break missingId;
            }

            id = R.id.main_page_img_cv;
            // findViewById is generic. A view with this id that is not a ConstraintLayout throws
            // ClassCastException on assignment, not the missing-id error.
            ConstraintLayout mainPageImgCv = rootView.findViewById(id);
            if (mainPageImgCv == null) {
                break missingId;
            }

            id = R.id.main_page_post_detail;
            TextView mainPagePostDetail = rootView.findViewById(id);
            if (mainPagePostDetail == null) {
                break missingId;
            }

            id = R.id.main_page_post_title;
            TextView mainPagePostTitle = rootView.findViewById(id);
            if (mainPagePostTitle == null) {
                break missingId;
            }

            return new MainPagePostItemBinding((CardView) rootView, mainPageImg, mainPageImgCv,
                    mainPagePostDetail, mainPagePostTitle);
        }
        // Turns the numeric id into its resource name, such as package:id/entry, for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
