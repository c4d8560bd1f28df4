/*
 * Binds the item_cartoon_recommend_layout layout, a RelativeLayout root with eighteen required
 * children: six CartoonBarThumView views, four layout containers, five text views, an ImageView
 * and two plain Views. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The finished object only stores these references, and getRoot returns the root
 * for adding to a container.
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
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;
import com.example.cartoon360.ui.CartoonBarThumView;
import com.example.cartoon360.widget.DrawableCenterTextView;

/**
 * Only bind creates instances, through the private constructor, and only after checking every
 * child for null.
 */
public final class ItemCartoonRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * detailIetmLine and topItemLine are bound as plain View, so callers get no widget-specific
   * methods for them.
   */
  @NonNull
  public final View detailIetmLine;

  /**
   * The six thumbnail views are separate fields looked up one by one, not an array. Code that
   * works on all of them must name each of the six.
   */
  @NonNull
  public final CartoonBarThumView detailItemThumbview1;

  @NonNull
  public final CartoonBarThumView detailItemThumbview2;

  @NonNull
  public final CartoonBarThumView detailItemThumbview3;

  @NonNull
  public final CartoonBarThumView detailItemThumbview4;

  @NonNull
  public final CartoonBarThumView detailItemThumbview5;

  @NonNull
  public final CartoonBarThumView detailItemThumbview6;

  @NonNull
  public final RelativeLayout detailItemVoteDetail;

  /**
   * gridviewLayout and gridviewLayout2 are distinct LinearLayout fields, bound to gridview_layout
   * and gridview_layout2 respectively.
   */
  @NonNull
  public final LinearLayout gridviewLayout;

  @NonNull
  public final LinearLayout gridviewLayout2;

  /**
   * Typed as the project's DrawableCenterTextView. bind assigns the found view straight to this
   * type, so the layout must declare that class under rv_cartoonDetail_attention_tv.
   */
  @NonNull
  public final DrawableCenterTextView rvCartoonDetailAttentionTv;

  @NonNull
  public final RelativeLayout rvCartoonDetailTop;

  /**
   * rvCartoonDetailTv and rvCartoondetailtv differ only in letter case yet map to different IDs,
   * rv_cartoon_detail_tv and rv_cartoondetailtv. Mixing them up updates the wrong text.
   */
  @NonNull
  public final TextView rvCartoonDetailTv;

  @NonNull
  public final TextView rvCartoondetailtv;

  @NonNull
  public final ImageView rvDetailCartoonIcon;

  @NonNull
  public final TextView rvDetailliketv;

  @NonNull
  public final TextView rvDetailseetv;

  @NonNull
  public final View topItemLine;

  /**
   * Stores each argument unchanged. Argument order must match the field list, because many
   * parameters share a type and a swap would still compile.
   */
  private ItemCartoonRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View detailIetmLine, @NonNull CartoonBarThumView detailItemThumbview1,
      @NonNull CartoonBarThumView detailItemThumbview2,
      @NonNull CartoonBarThumView detailItemThumbview3,
      @NonNull CartoonBarThumView detailItemThumbview4,
      @NonNull CartoonBarThumView detailItemThumbview5,
      @NonNull CartoonBarThumView detailItemThumbview6,
      @NonNull RelativeLayout detailItemVoteDetail, @NonNull LinearLayout gridviewLayout,
      @NonNull LinearLayout gridviewLayout2,
      @NonNull DrawableCenterTextView rvCartoonDetailAttentionTv,
      @NonNull RelativeLayout rvCartoonDetailTop, @NonNull TextView rvCartoonDetailTv,
      @NonNull TextView rvCartoondetailtv, @NonNull ImageView rvDetailCartoonIcon,
      @NonNull TextView rvDetailliketv, @NonNull TextView rvDetailseetv,
      @NonNull View topItemLine) {
    this.rootView = rootView;
    this.detailIetmLine = detailIetmLine;
    this.detailItemThumbview1 = detailItemThumbview1;
    this.detailItemThumbview2 = detailItemThumbview2;
    this.detailItemThumbview3 = detailItemThumbview3;
    this.detailItemThumbview4 = detailItemThumbview4;
    this.detailItemThumbview5 = detailItemThumbview5;
    this.detailItemThumbview6 = detailItemThumbview6;
    this.detailItemVoteDetail = detailItemVoteDetail;
    this.gridviewLayout = gridviewLayout;
    this.gridviewLayout2 = gridviewLayout2;
    this.rvCartoonDetailAttentionTv = rvCartoonDetailAttentionTv;
    this.rvCartoonDetailTop = rvCartoonDetailTop;
    this.rvCartoonDetailTv = rvCartoonDetailTv;
    this.rvCartoondetailtv = rvCartoondetailtv;
    this.rvDetailCartoonIcon = rvDetailCartoonIcon;
    this.rvDetailliketv = rvDetailliketv;
    this.rvDetailseetv = rvDetailseetv;
    this.topItemLine = topItemLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root. parent only contributes layout params,
    // and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cartoon_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonRecommendLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it still holds the failing ID when a break jumps to
    // the throw.
    int id;
    // Lookups run in the listed order, and only the first absent view is reported. For example, a
    // layout missing both the third thumbnail and the icon reports detail_item_thumbview3.
    missingId: {
      id = R.id.detail_ietm_line;
      View detailIetmLine = rootView.findViewById(id);
      if (detailIetmLine == null) {
        break missingId;
      }

      id = R.id.detail_item_thumbview1;
      CartoonBarThumView detailItemThumbview1 = rootView.findViewById(id);
      if (detailItemThumbview1 == null) {
        break missingId;
      }

      id = R.id.detail_item_thumbview2;
      CartoonBarThumView detailItemThumbview2 = rootView.findViewById(id);
      if (detailItemThumbview2 == null) {
        break missingId;
      }

      id = R.id.detail_item_thumbview3;
      CartoonBarThumView detailItemThumbview3 = rootView.findViewById(id);
      if (detailItemThumbview3 == null) {
        break missingId;
      }

      id = R.id.detail_item_thumbview4;
      CartoonBarThumView detailItemThumbview4 = rootView.findViewById(id);
      if (detailItemThumbview4 == null) {
        break missingId;
      }

      id = R.id.detail_item_thumbview5;
      CartoonBarThumView detailItemThumbview5 = rootView.findViewById(id);
      if (detailItemThumbview5 == null) {
        break missingId;
      }

      id = R.id.detail_item_thumbview6;
      CartoonBarThumView detailItemThumbview6 = rootView.findViewById(id);
      if (detailItemThumbview6 == null) {
        break missingId;
      }

      id = R.id.detail_item_vote_detail;
      RelativeLayout detailItemVoteDetail = rootView.findViewById(id);
      if (detailItemVoteDetail == null) {
        break missingId;
      }

      id = R.id.gridview_layout;
      LinearLayout gridviewLayout = rootView.findViewById(id);
      if (gridviewLayout == null) {
        break missingId;
      }

      id = R.id.gridview_layout2;
      LinearLayout gridviewLayout2 = rootView.findViewById(id);
      if (gridviewLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_cartoonDetail_attention_tv;
      DrawableCenterTextView rvCartoonDetailAttentionTv = rootView.findViewById(id);
      if (rvCartoonDetailAttentionTv == null) {
        break missingId;
      }

      id = R.id.rv_cartoon_detail_top;
      RelativeLayout rvCartoonDetailTop = rootView.findViewById(id);
      if (rvCartoonDetailTop == null) {
        break missingId;
      }

      id = R.id.rv_cartoon_detail_tv;
      TextView rvCartoonDetailTv = rootView.findViewById(id);
      if (rvCartoonDetailTv == null) {
        break missingId;
      }

      id = R.id.rv_cartoondetailtv;
      TextView rvCartoondetailtv = rootView.findViewById(id);
      if (rvCartoondetailtv == null) {
        break missingId;
      }

      id = R.id.rv_detail_cartoon_icon;
      ImageView rvDetailCartoonIcon = rootView.findViewById(id);
      if (rvDetailCartoonIcon == null) {
        break missingId;
      }

      id = R.id.rv_detailliketv;
      TextView rvDetailliketv = rootView.findViewById(id);
      if (rvDetailliketv == null) {
        break missingId;
      }

      id = R.id.rv_detailseetv;
      TextView rvDetailseetv = rootView.findViewById(id);
      if (rvDetailseetv == null) {
        break missingId;
      }

      id = R.id.top_item_line;
      View topItemLine = rootView.findViewById(id);
      if (topItemLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root cast requires a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemCartoonRecommendLayoutBinding((RelativeLayout) rootView, detailIetmLine,
          detailItemThumbview1, detailItemThumbview2, detailItemThumbview3, detailItemThumbview4,
          detailItemThumbview5, detailItemThumbview6, detailItemVoteDetail, gridviewLayout,
          gridviewLayout2, rvCartoonDetailAttentionTv, rvCartoonDetailTop, rvCartoonDetailTv,
          rvCartoondetailtv, rvDetailCartoonIcon, rvDetailliketv, rvDetailseetv, topItemLine);
    }
    // getResourceName turns the integer id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
