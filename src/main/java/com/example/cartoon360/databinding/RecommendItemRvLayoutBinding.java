package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;
import com.example.cartoon360.ui.CartoonBarThumView;

/**
 * The type Recommend item rv layout binding.
 */
public final class RecommendItemRvLayoutBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Cartoon bar thumb rv.
     */
    @NonNull
    public final CartoonBarThumView cartoonBarThumbRv;

    /**
     * Only bind calls this, once the thumb view has been found, so cartoonBarThumbRv is never
     * null.
     */
    private RecommendItemRvLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CartoonBarThumView cartoonBarThumbRv) {
        this.rootView = rootView;
        this.cartoonBarThumbRv = cartoonBarThumbRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate recommend item rv layout binding.
     *
     * @param inflater the inflater
     * @return the recommend item rv layout binding
     */
    @NonNull
    public static RecommendItemRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation. The root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate recommend item rv layout binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the recommend item rv layout binding
     */
    @NonNull
    public static RecommendItemRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. It is attached below so the inflated root is what
        // gets bound, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recommend_item_rv_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind recommend item rv layout binding.
     *
     * @param rootView the root view
     * @return the recommend item rv layout binding
     */
    @NonNull
    public static RecommendItemRvLayoutBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so the failure path can report it by name.
        int id;
        missingId: {
            id = R.id.cartoon_bar_thumb_rv;
            // The view with this id must be a CartoonBarThumView or a subclass. Any other type
            // throws ClassCastException rather than the missing-id error.
            CartoonBarThumView cartoonBarThumbRv = rootView.findViewById(id);
            if (cartoonBarThumbRv == null) {
                break missingId;
            }

            // The root cast happens only after the child lookup succeeds.
            return new RecommendItemRvLayoutBinding((LinearLayout) rootView, cartoonBarThumbRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
