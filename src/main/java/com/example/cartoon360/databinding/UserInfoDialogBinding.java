/*
 * Holds typed references to the seven child views of the user-info dialog layout, plus its
 * ConstraintLayout root. Callers get an instance through inflate, which builds the layout from
 * resources and hands the root to bind. They can also call bind directly on a view tree they
 * already have. bind looks up each view by id in a fixed order and builds the object only after
 * all seven are found, so every public field is set once construction succeeds. A missing view
 * stops construction with a NullPointerException naming the first id not found.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * The type User info dialog binding.
 */
public final class UserInfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Cancel account.
     */
    @NonNull
    public final TextView cancelAccount;

    /**
     * The User avator.
     */
    @NonNull
    public final ImageView userAvator;

    /**
     * The User name.
     */
    @NonNull
    public final TextView userName;

    /**
     * The Wx close.
     */
    @NonNull
    public final ImageView wxClose;

    /**
     * The Wx logout button.
     */
    @NonNull
    public final TextView wxLogoutButton;

    /**
     * The Wx logout ly.
     */
    @NonNull
    public final RelativeLayout wxLogoutLy;

    /**
     * The Wx logout pri.
     */
    @NonNull
    public final TextView wxLogoutPri;

    /**
     * Only bind calls this, and only after every lookup returned a non-null view, so no field ever
     * holds null.
     */
    private UserInfoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelAccount, @NonNull ImageView userAvator,
            @NonNull TextView userName, @NonNull ImageView wxClose,
            @NonNull TextView wxLogoutButton, @NonNull RelativeLayout wxLogoutLy,
            @NonNull TextView wxLogoutPri) {
        this.rootView = rootView;
        this.cancelAccount = cancelAccount;
        this.userAvator = userAvator;
        this.userName = userName;
        this.wxClose = wxClose;
        this.wxLogoutButton = wxLogoutButton;
        this.wxLogoutLy = wxLogoutLy;
        this.wxLogoutPri = wxLogoutPri;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view object that bind received, cast to ConstraintLayout.
        return rootView;
    }

    /**
     * Inflate user info dialog binding.
     *
     * @param inflater the inflater
     * @return the user info dialog binding
     */
    @NonNull
    public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate user info dialog binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the user info dialog binding
     */
    @NonNull
    public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can give the root layout
        // params from the parent without adding it; the caller's flag decides attachment in the
        // next step.
        View root = inflater.inflate(R.layout.user_info_dialog, parent, false);
        // Adding the view needs a parent, so a true flag with a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind user info dialog binding.
     *
     * @param rootView the root view
     * @return the user info dialog binding
     */
    @NonNull
    public static UserInfoDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, skipping
        // the remaining lookups and the constructor.
        missingId: {
            // Lookups run in field order, so if several views are absent the error reports
            // cancel_account first.
            id = R.id.cancel_account;
            TextView cancelAccount = rootView.findViewById(id);
            if (cancelAccount == null) {
                break missingId;
            }

            id = R.id.user_avator;
            ImageView userAvator = rootView.findViewById(id);
            if (userAvator == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.wx_close;
            ImageView wxClose = rootView.findViewById(id);
            if (wxClose == null) {
                break missingId;
            }

            id = R.id.wx_logout_button;
            TextView wxLogoutButton = rootView.findViewById(id);
            if (wxLogoutButton == null) {
                break missingId;
            }

            id = R.id.wx_logout_ly;
            RelativeLayout wxLogoutLy = rootView.findViewById(id);
            if (wxLogoutLy == null) {
                break missingId;
            }

            id = R.id.wx_logout_pri;
            TextView wxLogoutPri = rootView.findViewById(id);
            if (wxLogoutPri == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when all seven children were found.
            return new UserInfoDialogBinding((ConstraintLayout) rootView, cancelAccount, userAvator,
                    userName, wxClose, wxLogoutButton, wxLogoutLy, wxLogoutPri);
        }
        // Turns the numeric id into its full resource name for the message, so a missing wx_close
        // is reported in package:id/wx_close form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
