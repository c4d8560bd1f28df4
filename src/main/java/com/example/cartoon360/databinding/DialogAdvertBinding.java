/*
 * Collects the views of the dialog_advert layout: a LinearLayout root, a LinearLayout item_free,
 * two RelativeLayouts and nine TextViews, all required. Both inflate overloads delegate to bind,
 * which checks the twelve ids in a fixed order and stops at the first one absent from the tree.
 * Every reference is final and set once by the private constructor, so a binding always points at
 * the views of the tree it was built from.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class DialogAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFree;

  @NonNull
  public final RelativeLayout rlShareItem;

  @NonNull
  public final RelativeLayout rlVipItem;

  @NonNull
  public final TextView tvAdvert;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvMoneyRight;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvVip;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * is non-null before this runs.
   */
  private DialogAdvertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemFree,
      @NonNull RelativeLayout rlShareItem, @NonNull RelativeLayout rlVipItem,
      @NonNull TextView tvAdvert, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvMoney, @NonNull TextView tvMoneyMark,
      @NonNull TextView tvMoneyRight, @NonNull TextView tvOldMoney, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.itemFree = itemFree;
    this.rlShareItem = rlShareItem;
    this.rlVipItem = rlVipItem;
    this.tvAdvert = tvAdvert;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyRight = tvMoneyRight;
    this.tvOldMoney = tvOldMoney;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow, each setting id first. For example, if tv_desc and tv_vip are both
    // absent, the block breaks at tv_desc and the exception names only that id.
    missingId: {
      id = R.id.item_free;
      // findViewById also checks rootView itself and accepts a matching descendant at any depth,
      // so nesting changes in the layout do not affect binding as long as the id and type stay the
      // same.
      LinearLayout itemFree = rootView.findViewById(id);
      if (itemFree == null) {
        break missingId;
      }

      id = R.id.rl_share_item;
      RelativeLayout rlShareItem = rootView.findViewById(id);
      if (rlShareItem == null) {
        break missingId;
      }

      id = R.id.rl_vip_item;
      RelativeLayout rlVipItem = rootView.findViewById(id);
      if (rlVipItem == null) {
        break missingId;
      }

      id = R.id.tv_advert;
      TextView tvAdvert = rootView.findViewById(id);
      if (tvAdvert == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      TextView tvMoneyMark = rootView.findViewById(id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_money_right;
      TextView tvMoneyRight = rootView.findViewById(id);
      if (tvMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = rootView.findViewById(id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The nine TextView arguments share a type, so only their position ties each one to its
      // field. tvAdvert, which DialogBlockAdvertBinding lacks, sits fifth here.
      return new DialogAdvertBinding((LinearLayout) rootView, itemFree, rlShareItem, rlVipItem,
          tvAdvert, tvCancel, tvDesc, tvDesc2, tvMoney, tvMoneyMark, tvMoneyRight, tvOldMoney,
          tvVip);
    }
    // Ids such as tv_cancel are also used in other layouts, but the lookup is limited to
    // rootView's tree, so the same id in another inflated layout is never picked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
