/*
 * Wraps the activity_cartoon_reader layout, which exposes no child views, so getRoot is the only
 * view this binding offers. inflate inflates detached, adds the root to parent only when asked,
 * and then delegates to bind for the null check and the cast to ConstraintLayout.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ActivityCartoonReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCartoonReaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cartoon_reader, parent, false);
    // Requesting attachment without a parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonReaderBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is anything other than a
    // ConstraintLayout.
    return new ActivityCartoonReaderBinding((ConstraintLayout) rootView);
  }
}
