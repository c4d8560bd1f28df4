/*
 * Inflates R.layout.dialog_report or wraps an existing view tree, and keeps typed references to
 * its four LinearLayout rows and its cancel TextView. Both inflate methods end in bind. bind looks
 * up each required id under the root and either builds the holder or throws, naming the first id
 * it could not find. The root must be a LinearLayout, and each view found must match its field's
 * type; otherwise a ClassCastException follows.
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

public final class DialogReportBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final LinearLayout llOtherItem;

  @NonNull
  public final LinearLayout llPicItem;

  @NonNull
  public final LinearLayout llShowItem;

  @NonNull
  public final TextView tvCancel;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llListItem,
      @NonNull LinearLayout llOtherItem, @NonNull LinearLayout llPicItem,
      @NonNull LinearLayout llShowItem, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llListItem = llListItem;
    this.llOtherItem = llOtherItem;
    this.llPicItem = llPicItem;
    this.llShowItem = llShowItem;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. When attachToParent is true the view is added on the next lines, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order. If ll_pic_item and tv_cancel are both absent, the block breaks
    // at the third lookup and the message names only ll_pic_item.
    missingId: {
      id = R.id.ll_list_item;
      LinearLayout llListItem = rootView.findViewById(id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.ll_other_item;
      LinearLayout llOtherItem = rootView.findViewById(id);
      if (llOtherItem == null) {
        break missingId;
      }

      id = R.id.ll_pic_item;
      LinearLayout llPicItem = rootView.findViewById(id);
      if (llPicItem == null) {
        break missingId;
      }

      id = R.id.ll_show_item;
      LinearLayout llShowItem = rootView.findViewById(id);
      if (llShowItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, llListItem, llOtherItem, llPicItem,
          llShowItem, tvCancel);
    }
    // The label and this local are both named missingId. Java keeps labels in a separate
    // namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
