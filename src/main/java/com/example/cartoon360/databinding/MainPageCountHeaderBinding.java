/*
 * Binds the ConstraintLayout root of R.layout.main_page_count_header to two TextViews, countTv and
 * headerTitle. inflate creates the tree and hands it to bind. bind resolves count_tv first and
 * header_title second, and throws for the first ID not found.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class MainPageCountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView headerTitle;

  /**
   * Both parameters are TextViews, so swapping countTv and headerTitle at the call site compiles
   * but binds each field to the other widget.
   */
  private MainPageCountHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attaching is explicit and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_page_count_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageCountHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If both views are missing, only count_tv is reported, because the break happens at the first
    // failure.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      return new MainPageCountHeaderBinding((ConstraintLayout) rootView, countTv, headerTitle);
    }
    // Converts the failing numeric ID to a name like package:id/count_tv for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
