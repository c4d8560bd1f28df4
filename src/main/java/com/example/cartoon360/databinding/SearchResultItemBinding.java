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
 * The type Search result item binding.
 */
public final class SearchResultItemBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, matching the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Artist.
     */
    @NonNull
    public final TextView artist;

    /**
     * The Cover.
     */
    @NonNull
    public final ImageView cover;

    /**
     * The Name.
     */
    @NonNull
    public final TextView name;

    /**
     * The Source.
     */
    @NonNull
    public final TextView source;

    /**
     * Only reachable from bind after all four lookups succeeded, so no field is null.
     */
    private SearchResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
            @NonNull ImageView cover, @NonNull TextView name, @NonNull TextView source) {
        this.rootView = rootView;
        this.artist = artist;
        this.cover = cover;
        this.name = name;
        this.source = source;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate search result item binding.
     *
     * @param inflater the inflater
     * @return the search result item binding
     */
    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate search result item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the search result item binding
     */
    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only. The explicit addView keeps the return value the item
        // root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind search result item binding.
     *
     * @param rootView the root view
     * @return the search result item binding
     */
    @NonNull
    public static SearchResultItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. Lookups run artist, cover, name, source, and the
        // first absent one is named in the exception.
        int id;
        missingId: {
            id = R.id.artist;
            TextView artist = rootView.findViewById(id);
            if (artist == null) {
                break missingId;
            }

            // A view with this id that is not an ImageView throws ClassCastException on assignment
            // instead of taking the missing-id path.
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = rootView.findViewById(id);
            if (source == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a missing child is reported
            // first.
            return new SearchResultItemBinding((ConstraintLayout) rootView, artist, cover, name,
                    source);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
