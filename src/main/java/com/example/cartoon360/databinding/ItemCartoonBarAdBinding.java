/*
 * Inflates R.layout.item_cartoon_bar_ad or wraps an existing tree, binding eight views under a
 * ConstraintLayout root: an ImageView, three TextViews, a FrameLayout and three views typed only
 * as View. Both inflate overloads pass their root to bind. bind runs the eight lookups in field
 * order and stops at the first absent id, whose resource name goes into the NullPointerException
 * it throws. Each view is found from the root, so nesting inside the layout does not matter, only
 * the id and type.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemCartoonBarAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartoonBarItemAvator;

  /**
   * Held as View, so callers get only View methods on the three line fields and must cast for
   * anything more specific.
   */
  @NonNull
  public final View cartoonBarItemBottomLine;

  @NonNull
  public final TextView cartoonBarItemDetail;

  /**
   * The FrameLayout under cartoon_bar_item_detail_ad. A view of another class under that id makes
   * bind throw ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final FrameLayout cartoonBarItemDetailAd;

  @NonNull
  public final View cartoonBarItemHeadLine;

  @NonNull
  public final View cartoonBarItemLine;

  @NonNull
  public final TextView cartoonBarItemName;

  @NonNull
  public final TextView cartoonBarView;

  /**
   * Private: instances come only from bind, after every lookup returned non-null, so no field is
   * ever null.
   */
  private ItemCartoonBarAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartoonBarItemAvator, @NonNull View cartoonBarItemBottomLine,
      @NonNull TextView cartoonBarItemDetail, @NonNull FrameLayout cartoonBarItemDetailAd,
      @NonNull View cartoonBarItemHeadLine, @NonNull View cartoonBarItemLine,
      @NonNull TextView cartoonBarItemName, @NonNull TextView cartoonBarView) {
    this.rootView = rootView;
    this.cartoonBarItemAvator = cartoonBarItemAvator;
    this.cartoonBarItemBottomLine = cartoonBarItemBottomLine;
    this.cartoonBarItemDetail = cartoonBarItemDetail;
    this.cartoonBarItemDetailAd = cartoonBarItemDetailAd;
    this.cartoonBarItemHeadLine = cartoonBarItemHeadLine;
    this.cartoonBarItemLine = cartoonBarItemLine;
    this.cartoonBarItemName = cartoonBarItemName;
    this.cartoonBarView = cartoonBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonBarAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonBarAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. attachToParent true adds the view afterwards and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_cartoon_bar_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonBarAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eight lookups in field order. If cartoon_bar_item_detail and cartoon_bar_item_name are both
    // absent, id holds cartoon_bar_item_detail, the third lookup, when the block breaks. Only that
    // name is reported, so the second gap shows up on a later run.
    missingId: {
      id = R.id.cartoon_bar_item_avator;
      ImageView cartoonBarItemAvator = rootView.findViewById(id);
      if (cartoonBarItemAvator == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_bottom_line;
      // The three line views are taken as plain View, so any view type under these ids is
      // accepted; only absence fails.
      View cartoonBarItemBottomLine = rootView.findViewById(id);
      if (cartoonBarItemBottomLine == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_detail;
      TextView cartoonBarItemDetail = rootView.findViewById(id);
      if (cartoonBarItemDetail == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_detail_ad;
      FrameLayout cartoonBarItemDetailAd = rootView.findViewById(id);
      if (cartoonBarItemDetailAd == null) {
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

      id = R.id.cartoon_bar_view;
      TextView cartoonBarView = rootView.findViewById(id);
      if (cartoonBarView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type raises ClassCastException only after
      // all eight children are found. A missing child is reported before it.
      return new ItemCartoonBarAdBinding((ConstraintLayout) rootView, cartoonBarItemAvator,
          cartoonBarItemBottomLine, cartoonBarItemDetail, cartoonBarItemDetailAd,
          cartoonBarItemHeadLine, cartoonBarItemLine, cartoonBarItemName, cartoonBarView);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
