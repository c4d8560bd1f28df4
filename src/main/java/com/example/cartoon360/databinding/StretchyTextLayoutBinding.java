package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type Stretchy text layout binding.
 */
public final class StretchyTextLayoutBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Bottom text layout.
     */
    @NonNull
    public final LinearLayout bottomTextLayout;

    /**
     * The Bottom textview.
     */
    @NonNull
    public final TextView bottomTextview;

    /**
     * The Content textview.
     */
    @NonNull
    public final TextView contentTextview;

    /**
     * Only bind calls this, after all three children were found, so none of the fields is null.
     */
    private StretchyTextLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomTextLayout, @NonNull TextView bottomTextview,
            @NonNull TextView contentTextview) {
        this.rootView = rootView;
        this.bottomTextLayout = bottomTextLayout;
        this.bottomTextview = bottomTextview;
        this.contentTextview = contentTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate stretchy text layout binding.
     *
     * @param inflater the inflater
     * @return the stretchy text layout binding
     */
    @NonNull
    public static StretchyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate stretchy text layout binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the stretchy text layout binding
     */
    @NonNull
    public static StretchyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. Attachment follows explicitly, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.stretchy_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind stretchy text layout binding.
     *
     * @param rootView the root view
     * @return the stretchy text layout binding
     */
    @NonNull
    public static StretchyTextLayoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Order is bottom_text_layout, bottom_textview,
        // content_textview, and the first absent view is reported.
        int id;
        missingId: {
            id = R.id.bottom_text_layout;
            // findViewById also checks rootView itself. Whatever view carries this id must be a
            // LinearLayout, or assignment throws ClassCastException.
            LinearLayout bottomTextLayout = rootView.findViewById(id);
            if (bottomTextLayout == null) {
                break missingId;
            }

            id = R.id.bottom_textview;
            TextView bottomTextview = rootView.findViewById(id);
            if (bottomTextview == null) {
                break missingId;
            }

            id = R.id.content_textview;
            TextView contentTextview = rootView.findViewById(id);
            if (contentTextview == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded.
            return new StretchyTextLayoutBinding((LinearLayout) rootView, bottomTextLayout,
                    bottomTextview, contentTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
