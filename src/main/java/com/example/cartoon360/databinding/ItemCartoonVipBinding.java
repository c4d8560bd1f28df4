/*
 * Binds item_cartoon_vip, a ConstraintLayout root with a RoundImageView and four TextViews, all
 * looked up by ID in bind. The inflate overloads build the tree and delegate to bind. bind throws
 * a NullPointerException naming the first missing ID. A completed binding just holds the five
 * child references plus the root.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.core.widget.RoundImageView;
import com.example.cartoon360.R;

public final class ItemCartoonVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported RoundImageView rather than the platform ImageView, so the layout must
   * declare that class under iv_head.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvWhere;

  private ItemCartoonVipBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvVipHint,
      @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvVipHint = tvVipHint;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_cartoon_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_head, tv_content, tv_name, tv_vip_hint, tv_where. The first null breaks to
    // the throw, with id still set to that view's ID.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = rootView.findViewById(id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCartoonVipBinding((ConstraintLayout) rootView, ivHead, tvContent, tvName,
          tvVipHint, tvWhere);
    }
    // getResourceName gives the readable package:id/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
