/*
 * Binds the activity_cartoonbar_detail_layout hierarchy, whose root is a RelativeLayout, to ten
 * typed child fields. inflate produces the root view and delegates to bind. bind looks up every
 * child by id in a fixed order and constructs the binding only when all of them are present.
 * Because the fields are final and set once, a binding always refers to the views of the single
 * hierarchy it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;
import com.example.cartoon360.widget.DrawableCenterTextView;

public final class ActivityCartoonbarDetailLayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; unlike the fields below, it is not found by id but is the
   * view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cartoonBottomLayout;

  @NonNull
  public final TextView cartoonBrowserTextview;

  /**
   * The cartoon_detail_attention_tv element must be a DrawableCenterTextView or a subclass, or the
   * typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView cartoonDetailAttentionTv;

  @NonNull
  public final TextView cartoonDetailNameTv;

  @NonNull
  public final ImageView cartoonDetailTopimageview;

  @NonNull
  public final TextView cartoonLoveTextview;

  @NonNull
  public final RecyclerView cartoonbarDetailRv;

  @NonNull
  public final ImageView commonBarDetailBack;

  /**
   * Declared as a plain View, so whatever widget carries detail_diver_line is accepted without any
   * cast failure.
   */
  @NonNull
  public final View detailDiverLine;

  @NonNull
  public final RelativeLayout detailTopLayout;

  /**
   * Only bind calls this, and only after all ten lookups returned a view.
   */
  private ActivityCartoonbarDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cartoonBottomLayout, @NonNull TextView cartoonBrowserTextview,
      @NonNull DrawableCenterTextView cartoonDetailAttentionTv,
      @NonNull TextView cartoonDetailNameTv, @NonNull ImageView cartoonDetailTopimageview,
      @NonNull TextView cartoonLoveTextview, @NonNull RecyclerView cartoonbarDetailRv,
      @NonNull ImageView commonBarDetailBack, @NonNull View detailDiverLine,
      @NonNull RelativeLayout detailTopLayout) {
    this.rootView = rootView;
    this.cartoonBottomLayout = cartoonBottomLayout;
    this.cartoonBrowserTextview = cartoonBrowserTextview;
    this.cartoonDetailAttentionTv = cartoonDetailAttentionTv;
    this.cartoonDetailNameTv = cartoonDetailNameTv;
    this.cartoonDetailTopimageview = cartoonDetailTopimageview;
    this.cartoonLoveTextview = cartoonLoveTextview;
    this.cartoonbarDetailRv = cartoonbarDetailRv;
    this.commonBarDetailBack = commonBarDetailBack;
    this.detailDiverLine = detailDiverLine;
    this.detailTopLayout = detailTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonbarDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the returned root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonbarDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; a
    // given parent is used only to build the layout params.
    View root = inflater.inflate(R.layout.activity_cartoonbar_detail_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonbarDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so with both cartoon_bottom_layout and cartoonbar_detail_rv
    // absent, the exception names cartoon_bottom_layout.
    missingId: {
      id = R.id.cartoon_bottom_layout;
      LinearLayout cartoonBottomLayout = rootView.findViewById(id);
      if (cartoonBottomLayout == null) {
        break missingId;
      }

      id = R.id.cartoon_browser_textview;
      TextView cartoonBrowserTextview = rootView.findViewById(id);
      if (cartoonBrowserTextview == null) {
        break missingId;
      }

      id = R.id.cartoon_detail_attention_tv;
      DrawableCenterTextView cartoonDetailAttentionTv = rootView.findViewById(id);
      if (cartoonDetailAttentionTv == null) {
        break missingId;
      }

      id = R.id.cartoon_detail_name_tv;
      TextView cartoonDetailNameTv = rootView.findViewById(id);
      if (cartoonDetailNameTv == null) {
        break missingId;
      }

      id = R.id.cartoon_detail_topimageview;
      ImageView cartoonDetailTopimageview = rootView.findViewById(id);
      if (cartoonDetailTopimageview == null) {
        break missingId;
      }

      id = R.id.cartoon_love_textview;
      TextView cartoonLoveTextview = rootView.findViewById(id);
      if (cartoonLoveTextview == null) {
        break missingId;
      }

      id = R.id.cartoonbar_detail_rv;
      RecyclerView cartoonbarDetailRv = rootView.findViewById(id);
      if (cartoonbarDetailRv == null) {
        break missingId;
      }

      id = R.id.common_bar_detail_back;
      ImageView commonBarDetailBack = rootView.findViewById(id);
      if (commonBarDetailBack == null) {
        break missingId;
      }

      id = R.id.detail_diver_line;
      View detailDiverLine = rootView.findViewById(id);
      if (detailDiverLine == null) {
        break missingId;
      }

      id = R.id.detail_top_layout;
      RelativeLayout detailTopLayout = rootView.findViewById(id);
      if (detailTopLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups, so a missing child is
      // reported before a wrong root type would raise a ClassCastException.
      return new ActivityCartoonbarDetailLayoutBinding((RelativeLayout) rootView,
          cartoonBottomLayout, cartoonBrowserTextview, cartoonDetailAttentionTv,
          cartoonDetailNameTv, cartoonDetailTopimageview, cartoonLoveTextview, cartoonbarDetailRv,
          commonBarDetailBack, detailDiverLine, detailTopLayout);
    }
    // Turns the numeric id into its package-qualified resource name, such as
    // com.example.cartoon360:id/detail_top_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
