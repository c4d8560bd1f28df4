/*
 * Binds the ConstraintLayout root of R.layout.item_main_classify to one ImageView and one TextView
 * inside it. inflate builds the tree and passes it to bind; bind can also take a tree built
 * elsewhere. bind looks up the image first, then the text, and stops at the first ID that is not
 * found.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemMainClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainPageClassifyIv;

  @NonNull
  public final TextView mainPageClassifyTv;

  private ItemMainClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainPageClassifyIv, @NonNull TextView mainPageClassifyTv) {
    this.rootView = rootView;
    this.mainPageClassifyIv = mainPageClassifyIv;
    this.mainPageClassifyTv = mainPageClassifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainClassifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // When a lookup fails, the break leaves this block with id still set to the failing lookup.
    // For example, if both views are absent, the image lookup breaks first, so only
    // main_page_classify_iv is reported.
    missingId: {
      id = R.id.main_page_classify_iv;
      ImageView mainPageClassifyIv = rootView.findViewById(id);
      if (mainPageClassifyIv == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the thrown message names the view that actually
      // failed, not an earlier one.
      id = R.id.main_page_classify_tv;
      TextView mainPageClassifyTv = rootView.findViewById(id);
      if (mainPageClassifyTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException follows
      // even after both lookups succeed.
      return new ItemMainClassifyBinding((ConstraintLayout) rootView, mainPageClassifyIv,
          mainPageClassifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
