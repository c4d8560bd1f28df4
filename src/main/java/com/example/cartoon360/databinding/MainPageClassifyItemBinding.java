/*
 * Holds the ConstraintLayout root of R.layout.main_page_classify_item together with a title
 * TextView and a RecyclerView. inflate builds the tree and passes it to bind; bind can also work
 * on a tree that already exists. bind looks up header_title before main_page_classify_rv and
 * throws as soon as either is missing, so a returned binding always has both fields set.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class MainPageClassifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView mainPageClassifyRv;

  private MainPageClassifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull RecyclerView mainPageClassifyRv) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.mainPageClassifyRv = mainPageClassifyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-based LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.main_page_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageClassifyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id still naming that lookup. If header_title is missing,
    // the RecyclerView is never searched for, and header_title alone is reported.
    missingId: {
      id = R.id.header_title;
      // header_title also appears in MainPageCountHeaderBinding and MainPageHeaderBinding. Reusing
      // it is fine because each lookup searches only its own root's tree.
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.main_page_classify_rv;
      RecyclerView mainPageClassifyRv = rootView.findViewById(id);
      if (mainPageClassifyRv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MainPageClassifyItemBinding((ConstraintLayout) rootView, headerTitle,
          mainPageClassifyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
