/*
 * Binds item_cartoon_detail_item_rv_layout, whose whole layout is one ImageView. Because the root
 * is the only view, bind does no ID lookup. It exposes the same object twice, as getRoot and as
 * itemRvImageview.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemCartoonDetailItemRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemRvImageview;

  private ItemCartoonDetailItemRvLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemRvImageview) {
    this.rootView = rootView;
    this.itemRvImageview = itemRvImageview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonDetailItemRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonDetailItemRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ImageView itself; attaching to parent happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_cartoon_detail_item_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonDetailItemRvLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, a null rootView is rejected explicitly, and the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references point to the same view. Passing a view that is not an ImageView throws
    // ClassCastException at this cast.
    ImageView itemRvImageview = (ImageView) rootView;
    return new ItemCartoonDetailItemRvLayoutBinding((ImageView) rootView, itemRvImageview);
  }
}
