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
 * The type Sign in dialog binding.
 */
public final class SignInDialogBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Coin.
     */
    @NonNull
    public final TextView coin;

    /**
     * The Coin end.
     */
    @NonNull
    public final TextView coinEnd;

    /**
     * The Dialog content.
     */
    @NonNull
    public final TextView dialogContent;

    /**
     * Called only from bind once coin, coinEnd and dialogContent were all found.
     */
    private SignInDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
            @NonNull TextView coinEnd, @NonNull TextView dialogContent) {
        this.rootView = rootView;
        this.coin = coin;
        this.coinEnd = coinEnd;
        this.dialogContent = dialogContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate sign in dialog binding.
     *
     * @param inflater the inflater
     * @return the sign in dialog binding
     */
    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sign in dialog binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the sign in dialog binding
     */
    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so bind receives the dialog root and not the parent. A null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.sign_in_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sign in dialog binding.
     *
     * @param rootView the root view
     * @return the sign in dialog binding
     */
    @NonNull
    public static SignInDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. Order is coin, coin_end, dialog_content, and the
        // first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.coin;
            TextView coin = rootView.findViewById(id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.coin_end;
            TextView coinEnd = rootView.findViewById(id);
            if (coinEnd == null) {
                break missingId;
            }

            // Each of these views must be a TextView. Another type throws ClassCastException
            // rather than the missing-id error.
            id = R.id.dialog_content;
            TextView dialogContent = rootView.findViewById(id);
            if (dialogContent == null) {
                break missingId;
            }

            // The root is cast last, after all child lookups have passed.
            return new SignInDialogBinding((ConstraintLayout) rootView, coin, coinEnd,
                    dialogContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
