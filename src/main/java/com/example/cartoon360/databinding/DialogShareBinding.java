/*
 * Inflates R.layout.dialog_share or wraps an existing view tree, and keeps typed references to
 * three LinearLayout rows and a cancel TextView. inflate always finishes through bind, so a holder
 * exists only when all four ids resolve under a LinearLayout root. Otherwise bind throws a
 * NullPointerException with the name of the first id it failed to find.
 */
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQqItem;

  @NonNull
  public final LinearLayout llWxItem;

  @NonNull
  public final LinearLayout llWxcircleItem;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQqItem,
      @NonNull LinearLayout llWxItem, @NonNull LinearLayout llWxcircleItem,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llQqItem = llQqItem;
    this.llWxItem = llWxItem;
    this.llWxcircleItem = llWxcircleItem;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, and its layout params
    // come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the view is left to the attachToParent
    // check, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup overwrites id before testing, so at a break id holds exactly the id whose lookup
    // returned null.
    missingId: {
      id = R.id.ll_qq_item;
      LinearLayout llQqItem = rootView.findViewById(id);
      if (llQqItem == null) {
        break missingId;
      }

      id = R.id.ll_wx_item;
      LinearLayout llWxItem = rootView.findViewById(id);
      if (llWxItem == null) {
        break missingId;
      }

      id = R.id.ll_wxcircle_item;
      LinearLayout llWxcircleItem = rootView.findViewById(id);
      if (llWxcircleItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, llQqItem, llWxItem, llWxcircleItem,
          tvCancel);
    }
    // getResourceName turns the int id back into its full resource name for the message. With only
    // tv_cancel missing, the message names that id, since the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
