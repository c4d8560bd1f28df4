/*
 * Holds typed references to the eleven child views of the item_cartoon_bar_vote layout and to its
 * ConstraintLayout root, so callers can reach them without doing their own lookups. Either inflate
 * overload builds the view tree and hands the root to bind. bind finds each required child by ID
 * in a fixed order and throws a NullPointerException naming the first one that is absent. A
 * finished binding only holds its final fields and shares no state with other instances.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ItemCartoonBarVoteBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the supplied view to
   * ConstraintLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartoonBarItemAvator;

  @NonNull
  public final View cartoonBarItemBottomLine;

  @NonNull
  public final TextView cartoonBarItemDetail;

  @NonNull
  public final View cartoonBarItemHeadLine;

  @NonNull
  public final TextView cartoonBarItemName;

  /**
   * The ProgressBar, number and title views suffixed 1 and 2 are bound the same way. Nothing here
   * sets progress or text; callers do that.
   */
  @NonNull
  public final ProgressBar cartoonBarItemVote1;

  @NonNull
  public final TextView cartoonBarItemVote1Number;

  @NonNull
  public final TextView cartoonBarItemVote1Title;

  @NonNull
  public final ProgressBar cartoonBarItemVote2;

  @NonNull
  public final TextView cartoonBarItemVote2Number;

  @NonNull
  public final TextView cartoonBarItemVote2Title;

  /**
   * Stores each view exactly as passed. bind is the only caller and has already checked every one
   * for null.
   */
  private ItemCartoonBarVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartoonBarItemAvator, @NonNull View cartoonBarItemBottomLine,
      @NonNull TextView cartoonBarItemDetail, @NonNull View cartoonBarItemHeadLine,
      @NonNull TextView cartoonBarItemName, @NonNull ProgressBar cartoonBarItemVote1,
      @NonNull TextView cartoonBarItemVote1Number, @NonNull TextView cartoonBarItemVote1Title,
      @NonNull ProgressBar cartoonBarItemVote2, @NonNull TextView cartoonBarItemVote2Number,
      @NonNull TextView cartoonBarItemVote2Title) {
    this.rootView = rootView;
    this.cartoonBarItemAvator = cartoonBarItemAvator;
    this.cartoonBarItemBottomLine = cartoonBarItemBottomLine;
    this.cartoonBarItemDetail = cartoonBarItemDetail;
    this.cartoonBarItemHeadLine = cartoonBarItemHeadLine;
    this.cartoonBarItemName = cartoonBarItemName;
    this.cartoonBarItemVote1 = cartoonBarItemVote1;
    this.cartoonBarItemVote1Number = cartoonBarItemVote1Number;
    this.cartoonBarItemVote1Title = cartoonBarItemVote1Title;
    this.cartoonBarItemVote2 = cartoonBarItemVote2;
    this.cartoonBarItemVote2Number = cartoonBarItemVote2Number;
    this.cartoonBarItemVote2Title = cartoonBarItemVote2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemCartoonBarVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonBarVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout root itself rather than
    // parent, which is what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_cartoon_bar_vote, parent, false);
    // Attaching is done by hand here, so passing attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eleven IDs; findViewById checks the root itself and
   * every descendant.
   */
  @NonNull
  public static ItemCartoonBarVoteBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the ID that was
    // not found.
    int id;
    // Each break leaves the labeled block, skips the return and lands on the throw below. The
    // lookup order therefore decides which ID is reported when several views are missing.
    missingId: {
      id = R.id.cartoon_bar_item_avator;
      ImageView cartoonBarItemAvator = rootView.findViewById(id);
      if (cartoonBarItemAvator == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_bottom_line;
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

      id = R.id.cartoon_bar_item_name;
      TextView cartoonBarItemName = rootView.findViewById(id);
      if (cartoonBarItemName == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_vote_1;
      ProgressBar cartoonBarItemVote1 = rootView.findViewById(id);
      if (cartoonBarItemVote1 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_vote_1_number;
      TextView cartoonBarItemVote1Number = rootView.findViewById(id);
      if (cartoonBarItemVote1Number == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_vote_1_title;
      TextView cartoonBarItemVote1Title = rootView.findViewById(id);
      if (cartoonBarItemVote1Title == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_vote_2;
      ProgressBar cartoonBarItemVote2 = rootView.findViewById(id);
      if (cartoonBarItemVote2 == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_vote_2_number;
      TextView cartoonBarItemVote2Number = rootView.findViewById(id);
      if (cartoonBarItemVote2Number == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_item_vote_2_title;
      TextView cartoonBarItemVote2Title = rootView.findViewById(id);
      if (cartoonBarItemVote2Title == null) {
        break missingId;
      }

      return new ItemCartoonBarVoteBinding((ConstraintLayout) rootView, cartoonBarItemAvator,
          cartoonBarItemBottomLine, cartoonBarItemDetail, cartoonBarItemHeadLine, cartoonBarItemName,
          cartoonBarItemVote1, cartoonBarItemVote1Number, cartoonBarItemVote1Title,
          cartoonBarItemVote2, cartoonBarItemVote2Number, cartoonBarItemVote2Title);
    }
    // getResourceName turns the integer id into its full package:id/entry name, for example ending
    // in id/cartoon_bar_item_name if that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
