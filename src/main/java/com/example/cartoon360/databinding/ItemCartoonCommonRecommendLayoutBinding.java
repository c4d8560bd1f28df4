/*
 * Binds the item_cartoon_common_recommend_layout layout, whose RelativeLayout root must contain
 * one TextView, recommend_title. inflate builds the tree and passes the root to bind. bind looks
 * up that view and throws a NullPointerException carrying the resource name if it is absent.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemCartoonCommonRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recommendTitle;

  private ItemCartoonCommonRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonCommonRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonCommonRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not parent; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_cartoon_common_recommend_layout, parent, false);
    // With attachToParent true the parent must be non-null, because the view is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonCommonRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_title;
      TextView recommendTitle = rootView.findViewById(id);
      // A null result jumps past the return to the throw, where id still holds recommend_title.
      if (recommendTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemCartoonCommonRecommendLayoutBinding((RelativeLayout) rootView, recommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
