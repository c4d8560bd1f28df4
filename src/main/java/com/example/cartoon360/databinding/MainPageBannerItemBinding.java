/*
 * Binds the ConstraintLayout root of R.layout.main_page_banner_item to the single RecyclerView it
 * contains. inflate creates the tree and passes it to bind, which can also be called on an
 * existing tree. bind returns a binding only when the RecyclerView is present, so mainPageBannerRv
 * is never null on a returned instance.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class MainPageBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainPageBannerRv;

  private MainPageBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainPageBannerRv) {
    this.rootView = rootView;
    this.mainPageBannerRv = mainPageBannerRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root, so its layout_* attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams without attaching. The addView call below
    // handles attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_page_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageBannerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.main_page_banner_rv;
      // The result is cast to RecyclerView on assignment. Another view class under this ID throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView mainPageBannerRv = rootView.findViewById(id);
      if (mainPageBannerRv == null) {
        break missingId;
      }

      return new MainPageBannerItemBinding((ConstraintLayout) rootView, mainPageBannerRv);
    }
    // The resource name, of the form package:id/main_page_banner_rv, makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
