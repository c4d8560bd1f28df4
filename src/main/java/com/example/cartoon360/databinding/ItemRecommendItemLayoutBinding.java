/*
 * Collects ten views from the ConstraintLayout root of R.layout.item_recommend_item_layout into
 * final fields: five TextViews, one ImageView, three plain Views and a nested RecyclerView.
 * inflate builds the tree and delegates to bind. bind walks the ten IDs in a fixed order, stopping
 * at the first one that is absent, and only a complete set reaches the constructor. Because the
 * lookups happen once, holders of this binding can reuse the fields across repeated updates
 * without further tree searches.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartoonBarFollow;

  @NonNull
  public final ImageView cartoonBarItemAvator;

  /**
   * Declared as plain View, so a view of any class with this ID is accepted and no cast can fail
   * for it. The same holds for cartoonBarItemHeadLine and cartoonBarItemLine.
   */
  @NonNull
  public final View cartoonBarItemBottomLine;

  @NonNull
  public final TextView cartoonBarItemDetail;

  @NonNull
  public final View cartoonBarItemHeadLine;

  @NonNull
  public final View cartoonBarItemLine;

  @NonNull
  public final TextView cartoonBarItemName;

  @NonNull
  public final TextView cartoonBarLike;

  @NonNull
  public final TextView cartoonBarView;

  /**
   * A RecyclerView nested inside the item. It is found by findViewById like any other descendant
   * of the root.
   */
  @NonNull
  public final RecyclerView recommendRv;

  /**
   * Several parameters share a type, such as the five TextViews and the three Views. Passing two
   * of them in swapped order compiles, but it silently binds the wrong widgets.
   */
  private ItemRecommendItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartoonBarFollow, @NonNull ImageView cartoonBarItemAvator,
      @NonNull View cartoonBarItemBottomLine, @NonNull TextView cartoonBarItemDetail,
      @NonNull View cartoonBarItemHeadLine, @NonNull View cartoonBarItemLine,
      @NonNull TextView cartoonBarItemName, @NonNull TextView cartoonBarLike,
      @NonNull TextView cartoonBarView, @NonNull RecyclerView recommendRv) {
    this.rootView = rootView;
    this.cartoonBarFollow = cartoonBarFollow;
    this.cartoonBarItemAvator = cartoonBarItemAvator;
    this.cartoonBarItemBottomLine = cartoonBarItemBottomLine;
    this.cartoonBarItemDetail = cartoonBarItemDetail;
    this.cartoonBarItemHeadLine = cartoonBarItemHeadLine;
    this.cartoonBarItemLine = cartoonBarItemLine;
    this.cartoonBarItemName = cartoonBarItemName;
    this.cartoonBarLike = cartoonBarLike;
    this.cartoonBarView = cartoonBarView;
    this.recommendRv = recommendRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no LayoutParams to map onto.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. The explicit addView below attaches it and needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The ten lookups run in the same order as the constructor parameters. If, say,
    // cartoon_bar_like and recommend_rv are both absent, the break happens at cartoon_bar_like,
    // and only that name appears in the exception.
    missingId: {
      id = R.id.cartoon_bar_follow;
      TextView cartoonBarFollow = rootView.findViewById(id);
      if (cartoonBarFollow == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_avator;
      ImageView cartoonBarItemAvator = rootView.findViewById(id);
      if (cartoonBarItemAvator == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_bottom_line;
      // The assignment to View involves no narrowing cast, so only absence, not the widget class,
      // can make this lookup fail.
      View cartoonBarItemBottomLine = rootView.findViewById(id);
      if (cartoonBarItemBottomLine == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_detail;
      TextView cartoonBarItemDetail = rootView.findViewById(id);
      if (cartoonBarItemDetail == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_head_line;
      View cartoonBarItemHeadLine = rootView.findViewById(id);
      if (cartoonBarItemHeadLine == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_line;
      View cartoonBarItemLine = rootView.findViewById(id);
      if (cartoonBarItemLine == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_name;
      TextView cartoonBarItemName = rootView.findViewById(id);
      if (cartoonBarItemName == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_like;
      TextView cartoonBarLike = rootView.findViewById(id);
      if (cartoonBarLike == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_view;
      TextView cartoonBarView = rootView.findViewById(id);
      if (cartoonBarView == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      // A class mismatch throws ClassCastException here rather than the missing-view exception,
      // since the cast happens on assignment.
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The compiler checks only the types,
      // and those repeat.
      return new ItemRecommendItemLayoutBinding((ConstraintLayout) rootView, cartoonBarFollow,
          cartoonBarItemAvator, cartoonBarItemBottomLine, cartoonBarItemDetail,
          cartoonBarItemHeadLine, cartoonBarItemLine, cartoonBarItemName, cartoonBarLike,
          cartoonBarView, recommendRv);
    }
    // Resolves the last assigned id to a name like package:id/cartoon_bar_like for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
