/*
 * Inflates R.layout.item_cartoon_bar_detail or wraps an existing tree, and binds its views under a
 * ConstraintLayout root, six of them as the custom CartoonBarThumView. Each inflate overload ends
 * in bind. bind runs sixteen lookups in field order and either builds the holder or throws, naming
 * the first id it could not find. The thumbnails and their grid are separate fields, each found by
 * id from the root, so a thumbnail is bound wherever it sits in the tree.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;
import com.example.cartoon360.ui.CartoonBarThumView;

/**
 * Holds the sixteen required views of R.layout.item_cartoon_bar_detail: header text and avatar,
 * three divider views, six thumbnails and their grid. Every field is non-null once bind returns.
 */
public final class ItemCartoonBarDetailBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartoonBarFollow;

  @NonNull
  public final ImageView cartoonBarItemAvator;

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

  /**
   * Typed as CartoonBarThumView, so the layout must use that class or a subclass under each of the
   * six thumbnail ids. An ImageView or other class there makes bind throw ClassCastException.
   */
  @NonNull
  public final CartoonBarThumView cartoonBarThum1;

  @NonNull
  public final CartoonBarThumView cartoonBarThum2;

  @NonNull
  public final CartoonBarThumView cartoonBarThum3;

  @NonNull
  public final CartoonBarThumView cartoonBarThum4;

  @NonNull
  public final CartoonBarThumView cartoonBarThum5;

  @NonNull
  public final CartoonBarThumView cartoonBarThum6;

  @NonNull
  public final TextView cartoonBarView;

  /**
   * This is android.widget.GridLayout, as imported. A different GridLayout class under thum_ly,
   * such as the androidx one, is not a subclass and fails the cast in bind.
   */
  @NonNull
  public final GridLayout thumLy;

  /**
   * Takes seventeen arguments in field order. It is private, so only bind calls it, after each
   * lookup returned non-null.
   */
  private ItemCartoonBarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartoonBarFollow, @NonNull ImageView cartoonBarItemAvator,
      @NonNull View cartoonBarItemBottomLine, @NonNull TextView cartoonBarItemDetail,
      @NonNull View cartoonBarItemHeadLine, @NonNull View cartoonBarItemLine,
      @NonNull TextView cartoonBarItemName, @NonNull TextView cartoonBarLike,
      @NonNull CartoonBarThumView cartoonBarThum1, @NonNull CartoonBarThumView cartoonBarThum2,
      @NonNull CartoonBarThumView cartoonBarThum3, @NonNull CartoonBarThumView cartoonBarThum4,
      @NonNull CartoonBarThumView cartoonBarThum5, @NonNull CartoonBarThumView cartoonBarThum6,
      @NonNull TextView cartoonBarView, @NonNull GridLayout thumLy) {
    this.rootView = rootView;
    this.cartoonBarFollow = cartoonBarFollow;
    this.cartoonBarItemAvator = cartoonBarItemAvator;
    this.cartoonBarItemBottomLine = cartoonBarItemBottomLine;
    this.cartoonBarItemDetail = cartoonBarItemDetail;
    this.cartoonBarItemHeadLine = cartoonBarItemHeadLine;
    this.cartoonBarItemLine = cartoonBarItemLine;
    this.cartoonBarItemName = cartoonBarItemName;
    this.cartoonBarLike = cartoonBarLike;
    this.cartoonBarThum1 = cartoonBarThum1;
    this.cartoonBarThum2 = cartoonBarThum2;
    this.cartoonBarThum3 = cartoonBarThum3;
    this.cartoonBarThum4 = cartoonBarThum4;
    this.cartoonBarThum5 = cartoonBarThum5;
    this.cartoonBarThum6 = cartoonBarThum6;
    this.cartoonBarView = cartoonBarView;
    this.thumLy = thumLy;
  }

  /**
   * Narrows ViewBinding's View return to ConstraintLayout so callers can use constraint methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no parent-derived layout params,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view keeps bind's input the inflated root. With
    // true, inflate would return parent, and bind would search and cast the parent instead.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cartoon_bar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonBarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Sixteen lookups run in field order. If cartoon_bar_thum_4 and thum_ly are both missing, the
    // block breaks at the twelfth lookup, cartoon_bar_thum_4. The message names only that id, and
    // thum_ly surfaces on the next run.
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
      // The divider views are read as plain View, so any view type under these ids passes.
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

      // cartoon_bar_like is checked before any thumbnail, so a missing like view is reported ahead
      // of missing thumbnails.
      id = R.id.cartoon_bar_like;
      TextView cartoonBarLike = rootView.findViewById(id);
      if (cartoonBarLike == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_thum_1;
      // All six thumbnails are required. Leaving one out of the layout, even if it is not shown,
      // makes bind throw instead of leaving that field empty. Each found view must be a
      // CartoonBarThumView or a subclass.
      CartoonBarThumView cartoonBarThum1 = rootView.findViewById(id);
      if (cartoonBarThum1 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_thum_2;
      CartoonBarThumView cartoonBarThum2 = rootView.findViewById(id);
      if (cartoonBarThum2 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_thum_3;
      CartoonBarThumView cartoonBarThum3 = rootView.findViewById(id);
      if (cartoonBarThum3 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_thum_4;
      CartoonBarThumView cartoonBarThum4 = rootView.findViewById(id);
      if (cartoonBarThum4 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_thum_5;
      CartoonBarThumView cartoonBarThum5 = rootView.findViewById(id);
      if (cartoonBarThum5 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_thum_6;
      CartoonBarThumView cartoonBarThum6 = rootView.findViewById(id);
      if (cartoonBarThum6 == null) {
        break missingId;
      }

      // Looked up after all six thumbnails. If a thumbnail and cartoon_bar_view are both absent,
      // the thumbnail is named.
      id = R.id.cartoon_bar_view;
      TextView cartoonBarView = rootView.findViewById(id);
      if (cartoonBarView == null) {
        break missingId;
      }

      // Found from the root like every other view, not from inside the grid's own tree.
      id = R.id.thum_ly;
      GridLayout thumLy = rootView.findViewById(id);
      if (thumLy == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after all sixteen lookups succeed. A root of
      // another type therefore fails with ClassCastException rather than with the missing-id
      // message.
      return new ItemCartoonBarDetailBinding((ConstraintLayout) rootView, cartoonBarFollow,
          cartoonBarItemAvator, cartoonBarItemBottomLine, cartoonBarItemDetail,
          cartoonBarItemHeadLine, cartoonBarItemLine, cartoonBarItemName, cartoonBarLike,
          cartoonBarThum1, cartoonBarThum2, cartoonBarThum3, cartoonBarThum4, cartoonBarThum5,
          cartoonBarThum6, cartoonBarView, thumLy);
    }
    // getResourceName maps the int id to its full resource name for the message. The exception
    // type is NullPointerException even though nothing was dereferenced, so callers that handle
    // missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
