/*
 * Binds the item_cartoon_detail layout, a ConstraintLayout root holding a single ImageView,
 * cartoon_item_img. The inflate overloads build the tree and delegate to bind. bind finds the
 * image by ID and throws a NullPointerException naming that ID if it is missing.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemCartoonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartoonItemImg;

  private ItemCartoonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartoonItemImg) {
    this.rootView = rootView;
    this.cartoonItemImg = cartoonItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than parent, so
    // bind always receives the item view.
    View root = inflater.inflate(R.layout.item_cartoon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartoon_item_img;
      ImageView cartoonItemImg = rootView.findViewById(id);
      // On a null lookup the break skips the return, and the message below is built from this ID.
      if (cartoonItemImg == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCartoonDetailBinding((ConstraintLayout) rootView, cartoonItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
