package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type New user gift dialog binding.
 */
public final class NewUserGiftDialogBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, or the cast in bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The New user gift btn id.
     */
    @NonNull
    public final TextView newUserGiftBtnId;

    /**
     * The New user gift cencel btn id.
     */
    @NonNull
    public final ImageView newUserGiftCencelBtnId;

    /**
     * Called only from bind once both buttons have been found, so neither field is null.
     */
    private NewUserGiftDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView newUserGiftBtnId, @NonNull ImageView newUserGiftCencelBtnId) {
        this.rootView = rootView;
        this.newUserGiftBtnId = newUserGiftBtnId;
        this.newUserGiftCencelBtnId = newUserGiftCencelBtnId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate new user gift dialog binding.
     *
     * @param inflater the inflater
     * @return the new user gift dialog binding
     */
    @NonNull
    public static NewUserGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params for the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate new user gift dialog binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the new user gift dialog binding
     */
    @NonNull
    public static NewUserGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment is done by hand so bind always receives
        // the dialog root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.new_user_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind new user gift dialog binding.
     *
     * @param rootView the root view
     * @return the new user gift dialog binding
     */
    @NonNull
    public static NewUserGiftDialogBinding bind(@NonNull View rootView) {
        // id records the current lookup, so the exception after the block names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.new_user_gift_btn_id;
            TextView newUserGiftBtnId = rootView.findViewById(id);
            if (newUserGiftBtnId == null) {
                break missingId;
            }

            // The name is used as it stands in the layout. The lookup fails, and this id is
            // reported, only if the button is absent.
            id = R.id.new_user_gift_cencel_btn_id;
            ImageView newUserGiftCencelBtnId = rootView.findViewById(id);
            if (newUserGiftCencelBtnId == null) {
                break missingId;
            }

            // The cast is done last, so a missing child is reported before a wrong root type would
            // be.
            return new NewUserGiftDialogBinding((LinearLayout) rootView, newUserGiftBtnId,
                    newUserGiftCencelBtnId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
