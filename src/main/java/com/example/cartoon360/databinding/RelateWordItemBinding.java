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
 * The type Relate word item binding.
 */
public final class RelateWordItemBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, or the cast in bind throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Key word.
     */
    @NonNull
    public final TextView keyWord;

    /**
     * Only bind constructs this, after keyWord was found, so both fields are non-null.
     */
    private RelateWordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyWord) {
        this.rootView = rootView;
        this.keyWord = keyWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate relate word item binding.
     *
     * @param inflater the inflater
     * @return the relate word item binding
     */
    @NonNull
    public static RelateWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate relate word item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the relate word item binding
     */
    @NonNull
    public static RelateWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so bind gets the item root. Passing attachToParent true
        // with a null parent throws from addView.
        View root = inflater.inflate(R.layout.relate_word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind relate word item binding.
     *
     * @param rootView the root view
     * @return the relate word item binding
     */
    @NonNull
    public static RelateWordItemBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the exception after the block can name it.
        int id;
        missingId: {
            id = R.id.key_word;
            TextView keyWord = rootView.findViewById(id);
            if (keyWord == null) {
                break missingId;
            }

            // A missing key_word view is reported before the root type is checked.
            return new RelateWordItemBinding((ConstraintLayout) rootView, keyWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
