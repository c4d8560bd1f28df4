/*
 * Wraps the LinearLayout root of R.layout.layout_vip_priv, which exposes no child views. inflate
 * builds the tree and passes it to bind, and bind only validates and casts the root.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class LayoutVipPrivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVipPrivBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_priv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, and casting null succeeds in
    // Java. This check is what stops a binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException.
    return new LayoutVipPrivBinding((LinearLayout) rootView);
  }
}
