/*
 * Holds typed references to the two TextViews of the bottom_see_love_layout layout and to its
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated view to bind directly. bind looks each child
 * up by id once, so later access needs no findViewById calls.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class BottomSeeLoveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartoonBrowserTv;

  @NonNull
  public final TextView cartoonLoveTv;

  private BottomSeeLoveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartoonBrowserTv, @NonNull TextView cartoonLoveTv) {
    this.rootView = rootView;
    this.cartoonBrowserTv = cartoonBrowserTv;
    this.cartoonLoveTv = cartoonLoveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSeeLoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSeeLoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters for the
    // root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_see_love_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSeeLoveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartoon_browser_tv;
      TextView cartoonBrowserTv = rootView.findViewById(id);
      if (cartoonBrowserTv == null) {
        break missingId;
      }

      id = R.id.cartoon_love_tv;
      TextView cartoonLoveTv = rootView.findViewById(id);
      if (cartoonLoveTv == null) {
        break missingId;
      }

      return new BottomSeeLoveLayoutBinding((LinearLayout) rootView, cartoonBrowserTv,
          cartoonLoveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
