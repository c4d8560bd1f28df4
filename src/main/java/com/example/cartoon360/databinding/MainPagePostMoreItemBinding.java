package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type Main page post more item binding.
 */
public final class MainPagePostMoreItemBinding implements ViewBinding {
    /**
     * Refers to the same object as mainPageLy. bind casts the one root view into both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Main page ly.
     */
    @NonNull
    public final ConstraintLayout mainPageLy;

    /**
     * The Main page post more title.
     */
    @NonNull
    public final TextView mainPagePostMoreTitle;

    /**
     * Only bind constructs this, after the title lookup has succeeded.
     */
    private MainPagePostMoreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainPageLy, @NonNull TextView mainPagePostMoreTitle) {
        this.rootView = rootView;
        this.mainPageLy = mainPageLy;
        this.mainPagePostMoreTitle = mainPagePostMoreTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate main page post more item binding.
     *
     * @param inflater the inflater
     * @return the main page post more item binding
     */
    @NonNull
    public static MainPagePostMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate main page post more item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the main page post more item binding
     */
    @NonNull
    public static MainPagePostMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the inflated root, not the parent, is what gets bound. A null
        // parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.main_page_post_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind main page post more item binding.
     *
     * @param rootView the root view
     * @return the main page post more item binding
     */
    @NonNull
    public static MainPagePostMoreItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root of the wrong type therefore fails with
        // ClassCastException even when the title view is present.
        ConstraintLayout mainPageLy = (ConstraintLayout) rootView;

        // Tracks the id being looked up so the failure path can name it.
        int id;
        missingId: {
            id = R.id.main_page_post_more_title;
            TextView mainPagePostMoreTitle = rootView.findViewById(id);
            if (mainPagePostMoreTitle == null) {
                break missingId;
            }

            // The second cast is of the same object already held in mainPageLy.
            return new MainPagePostMoreItemBinding((ConstraintLayout) rootView, mainPageLy,
                    mainPagePostMoreTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
