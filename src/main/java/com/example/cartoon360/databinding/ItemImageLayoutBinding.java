/*
 * Wraps a view tree built from R.layout.item_image_layout, whose root must be a LinearLayout, and
 * keeps a direct reference to its one ImageView. Callers either use inflate, which builds the tree
 * and then hands it to bind, or call bind on a tree they already hold. Either way, the ID lookup
 * runs once, and the fields can be read later without searching the tree again.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailImageItem;

  private ItemImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailImageItem) {
    this.rootView = rootView;
    this.detailImageItem = detailImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent LayoutParams. Use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.detail_image_item;
      ImageView detailImageItem = rootView.findViewById(id);
      if (detailImageItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // even when the ImageView was found.
      return new ItemImageLayoutBinding((LinearLayout) rootView, detailImageItem);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/detail_image_item, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
