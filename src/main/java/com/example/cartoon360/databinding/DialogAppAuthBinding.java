/*
 * Binds the dialog_app_auth layout, holding its LinearLayout root and three TextViews found by the
 * ids tv_cancel, tv_content and tv_next. Callers get an instance from inflate or bind. bind checks
 * the three ids in that order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class DialogAppAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  private DialogAppAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the root with no parent, so the layout parameters on its root element are not
    // applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree holding these three ids with a LinearLayout at its root; the check is
   * by id and type, not by which layout file produced the tree.
   */
  @NonNull
  public static DialogAppAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException after all
      // three children have already been found.
      return new DialogAppAuthBinding((LinearLayout) rootView, tvCancel, tvContent, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
