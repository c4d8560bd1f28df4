/*
 * Inflates R.layout.item_cartoon_ad or wraps an existing view, holding the ConstraintLayout root
 * and one FrameLayout found under id cartoon_item_bannerAd. inflate routes through bind, which
 * throws a NullPointerException naming that id if it is absent. A root that is not a
 * ConstraintLayout fails the cast.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemCartoonAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view under cartoon_item_bannerAd must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout cartoonItemBannerAd;

  private ItemCartoonAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cartoonItemBannerAd) {
    this.rootView = rootView;
    this.cartoonItemBannerAd = cartoonItemBannerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cartoon_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cartoon_item_bannerAd;
      FrameLayout cartoonItemBannerAd = rootView.findViewById(id);
      if (cartoonItemBannerAd == null) {
        break missingId;
      }

      return new ItemCartoonAdBinding((ConstraintLayout) rootView, cartoonItemBannerAd);
    }
    // Reached only through the break, when id holds cartoon_item_bannerAd, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
