/*
 * Wraps the views of the activity_cartoon_vip layout in typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child by id, casts the root to SwipeRefreshLayout and passes
 * everything to the private constructor. An instance exists only after every lookup has succeeded,
 * so all public fields stay non-null for its lifetime. A layout lacking any of the ids makes bind
 * throw rather than return a partial binding.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.core.widget.RoundImageView;
import com.example.cartoon360.R;

public final class ActivityCartoonVipBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind stores this same object in
   * swipeLayout too.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView commonBarBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * findViewById casts to the declared type at the assignment in bind, so the iv_head element must
   * be a RoundImageView or a subclass, otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final LinearLayout llTittle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeadItem;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not filled by a child lookup: bind assigns the root view itself, so swipeLayout and getRoot()
   * return one and the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvVipTittle;

  /**
   * Private so that instances come only from bind, after every view below has been found.
   */
  private ActivityCartoonVipBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView commonBarBack,
      @NonNull ImageView ivBg, @NonNull RoundImageView ivHead, @NonNull ImageView ivVipState,
      @NonNull LinearLayout llTittle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlHeadItem, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOldMoney, @NonNull TextView tvOpenVip,
      @NonNull TextView tvPay, @NonNull TextView tvUrl, @NonNull TextView tvVipHint,
      @NonNull TextView tvVipTittle) {
    this.rootView = rootView;
    this.commonBarBack = commonBarBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivVipState = ivVipState;
    this.llTittle = llTittle;
    this.rlBottom = rlBottom;
    this.rlHeadItem = rlHeadItem;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOldMoney = tvOldMoney;
    this.tvOpenVip = tvOpenVip;
    this.tvPay = tvPay;
    this.tvUrl = tvUrl;
    this.tvVipHint = tvVipHint;
    this.tvVipTittle = tvVipTittle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root rather than the
    // parent, which bind needs; a given parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_cartoon_vip, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id holding exactly the view that
    // was absent. Checks run in field order, so if both tv_pay and tv_url are missing, the error
    // names tv_pay.
    missingId: {
      id = R.id.common_bar_back;
      ImageView commonBarBack = rootView.findViewById(id);
      if (commonBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_state;
      ImageView ivVipState = rootView.findViewById(id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      LinearLayout llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_head_item;
      RelativeLayout rlHeadItem = rootView.findViewById(id);
      if (rlHeadItem == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast sits in the middle of the chain. If the root is not a SwipeRefreshLayout, a
      // ClassCastException is thrown here before tv_money is checked, even when later views are
      // also missing.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = rootView.findViewById(id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = rootView.findViewById(id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_tittle;
      TextView tvVipTittle = rootView.findViewById(id);
      if (tvVipTittle == null) {
        break missingId;
      }

      // Reached only when every check above passed.
      return new ActivityCartoonVipBinding((SwipeRefreshLayout) rootView, commonBarBack, ivBg,
          ivHead, ivVipState, llTittle, rlBottom, rlHeadItem, rv, swipeLayout, tvMoney, tvName,
          tvOldMoney, tvOpenVip, tvPay, tvUrl, tvVipHint, tvVipTittle);
    }
    // getResourceName returns the package-qualified name, so a missing tv_url yields "Missing
    // required view with ID: com.example.cartoon360:id/tv_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
