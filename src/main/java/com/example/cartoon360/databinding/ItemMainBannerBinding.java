/*
 * Holds the ConstraintLayout root of R.layout.item_main_banner together with the single ImageView
 * found inside it. inflate creates the tree and always ends in bind, and bind is also usable alone
 * on an existing tree. bind either returns a fully populated binding or throws, so a returned
 * instance never has a null field.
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

public final class ItemMainBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainPageBannerIv;

  private ItemMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainPageBannerIv) {
    this.rootView = rootView;
    this.mainPageBannerIv = mainPageBannerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped, because LayoutInflater has
    // no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its LayoutParams. addView then attaches
    // only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.main_page_banner_iv;
      // findViewById searches the root and all its descendants. The result is cast to ImageView on
      // assignment, so a view of another class with this ID throws ClassCastException here.
      ImageView mainPageBannerIv = rootView.findViewById(id);
      if (mainPageBannerIv == null) {
        break missingId;
      }

      return new ItemMainBannerBinding((ConstraintLayout) rootView, mainPageBannerIv);
    }
    // The failed ID is resolved to its resource name, such as package:id/main_page_banner_iv, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
