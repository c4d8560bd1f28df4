/*
 * Binds the a_dialog_custimize_progress_dialog layout to typed fields: a LinearLayout root holding
 * a ProgressBar and a TextView. inflate builds the view tree and hands it to bind. bind looks up
 * each child by ID and throws with the resource name of the first one it cannot find, so a
 * returned binding has every field non-null.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ADialogCustimizeProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cpPb;

  @NonNull
  public final TextView cpTv;

  private ADialogCustimizeProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar cpPb, @NonNull TextView cpTv) {
    this.rootView = rootView;
    this.cpPb = cpPb;
    this.cpTv = cpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogCustimizeProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogCustimizeProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true. Passing true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.a_dialog_custimize_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogCustimizeProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. id keeps the last ID tried, so if cp_pb exists but cp_tv does
    // not, the message names cp_tv.
    missingId: {
      id = R.id.cp_pb;
      ProgressBar cpPb = rootView.findViewById(id);
      if (cpPb == null) {
        break missingId;
      }

      id = R.id.cp_tv;
      TextView cpTv = rootView.findViewById(id);
      if (cpTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ADialogCustimizeProgressDialogBinding((LinearLayout) rootView, cpPb, cpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
