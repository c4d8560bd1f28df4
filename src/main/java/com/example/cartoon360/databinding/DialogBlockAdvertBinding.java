/*
 * Binds dialog_block_advert, a LinearLayout root with thirteen required children: a LinearLayout,
 * a TTDislikeListView from the imported SDK package, two RelativeLayouts and nine TextViews. Its
 * view set matches DialogAdvertBinding without tv_advert and with lv_dislike_custom and tv_share
 * added. It follows the same path: inflate builds the tree, then bind resolves each id in order
 * and either constructs the instance or throws for the first missing view.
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

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.example.cartoon360.R;

public final class DialogBlockAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFree;

  /**
   * This field is typed as the SDK's own list view class, so the layout must declare that class or
   * a subclass under lv_dislike_custom; otherwise the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TTDislikeListView lvDislikeCustom;

  @NonNull
  public final RelativeLayout rlShareItem;

  @NonNull
  public final RelativeLayout rlVipItem;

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
  public final TextView tvShare;

  @NonNull
  public final TextView tvVip;

  /**
   * The fourteen parameters are matched by position from bind. The constructor does no checks of
   * its own and relies on bind having found every view.
   */
  private DialogBlockAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFree, @NonNull TTDislikeListView lvDislikeCustom,
      @NonNull RelativeLayout rlShareItem, @NonNull RelativeLayout rlVipItem,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMark, @NonNull TextView tvMoneyRight,
      @NonNull TextView tvOldMoney, @NonNull TextView tvShare, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.itemFree = itemFree;
    this.lvDislikeCustom = lvDislikeCustom;
    this.rlShareItem = rlShareItem;
    this.rlVipItem = rlVipItem;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvMoneyRight = tvMoneyRight;
    this.tvOldMoney = tvOldMoney;
    this.tvShare = tvShare;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflate takes that parent's layout parameters for the root even
    // though the root is not attached yet.
    View root = inflater.inflate(R.layout.dialog_block_advert, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The one-argument overload always passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockAdvertBinding bind(@NonNull View rootView) {
    int id;
    // A missing view takes the break straight to the exception below, skipping all later lookups
    // and the constructor, so no partly filled binding is ever created.
    missingId: {
      id = R.id.item_free;
      LinearLayout itemFree = rootView.findViewById(id);
      if (itemFree == null) {
        break missingId;
      }

      id = R.id.lv_dislike_custom;
      // This lookup runs second, right after item_free. If both lv_dislike_custom and tv_share are
      // absent, the message names lv_dislike_custom, because only lookups that are reached
      // overwrite id.
      TTDislikeListView lvDislikeCustom = rootView.findViewById(id);
      if (lvDislikeCustom == null) {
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

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Nine of these arguments are TextViews, so a swapped pair compiles without error and binds
      // the wrong views. Keep the order matched to the constructor parameters.
      return new DialogBlockAdvertBinding((LinearLayout) rootView, itemFree, lvDislikeCustom,
          rlShareItem, rlVipItem, tvCancel, tvDesc, tvDesc2, tvMoney, tvMoneyMark, tvMoneyRight,
          tvOldMoney, tvShare, tvVip);
    }
    // This resolves the failing id to its resource name for the message; for example, a layout
    // lacking tv_share produces text ending in id/tv_share. The exception thrown is a
    // NullPointerException, so catch blocks for other exception types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
