package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type New user gift receive dialog binding.
 */
public final class NewUserGiftReceiveDialogBinding implements ViewBinding {
    /**
     * This layout exposes no child views, so the binding holds only its root.
     */
    @NonNull
    private final LinearLayout rootView;

    private NewUserGiftReceiveDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate new user gift receive dialog binding.
     *
     * @param inflater the inflater
     * @return the new user gift receive dialog binding
     */
    @NonNull
    public static NewUserGiftReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate new user gift receive dialog binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the new user gift receive dialog binding
     */
    @NonNull
    public static NewUserGiftReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so the returned binding wraps the inflated root. A null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.new_user_gift_receive_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind new user gift receive dialog binding.
     *
     * @param rootView the root view
     * @return the new user gift receive dialog binding
     */
    @NonNull
    public static NewUserGiftReceiveDialogBinding bind(@NonNull View rootView) {
        // With no child lookups there is nothing else to fail on null. Without this check, a null
        // root would pass the cast and be stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new NewUserGiftReceiveDialogBinding((LinearLayout) rootView);
    }
}
