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
 * The type Toast dialog binding.
 */
public final class ToastDialogBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, or the cast in bind throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Toast content.
     */
    @NonNull
    public final TextView toastContent;

    /**
     * Only bind constructs this, after toastContent was found, so neither field is null.
     */
    private ToastDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toastContent) {
        this.rootView = rootView;
        this.toastContent = toastContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate toast dialog binding.
     *
     * @param inflater the inflater
     * @return the toast dialog binding
     */
    @NonNull
    public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate toast dialog binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the toast dialog binding
     */
    @NonNull
    public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The explicit addView keeps the returned binding on the toast root. attachToParent true
        // with a null parent throws.
        View root = inflater.inflate(R.layout.toast_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind toast dialog binding.
     *
     * @param rootView the root view
     * @return the toast dialog binding
     */
    @NonNull
    public static ToastDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is recorded before the lookup so the failure path can name the missing view.
            id = R.id.toast_content;
            TextView toastContent = rootView.findViewById(id);
            if (toastContent == null) {
                break missingId;
            }

            // A missing toast_content is reported before the root type is checked.
            return new ToastDialogBinding((ConstraintLayout) rootView, toastContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
