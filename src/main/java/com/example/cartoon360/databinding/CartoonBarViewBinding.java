/*
 * Wraps the cartoon_bar_view layout, keeping its ConstraintLayout root plus a RecyclerView, a
 * TextView and a SwipeRefreshLayout found by id. Both inflate overloads route into bind, which
 * does every lookup up front. bind either returns a fully populated instance or throws, so no
 * field of a constructed instance is null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class CartoonBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartoonBarList;

  @NonNull
  public final TextView cartoonBarTitle;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private CartoonBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartoonBarList, @NonNull TextView cartoonBarTitle,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.cartoonBarList = cartoonBarList;
    this.cartoonBarTitle = cartoonBarTitle;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartoonBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartoonBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument overload passes it, and then the root gets no
    // layout parameters from a parent.
    View root = inflater.inflate(R.layout.cartoon_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartoonBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the first view not
    // found. The lookups run in the order listed, so a later missing view is reported only once
    // the earlier ones exist.
    missingId: {
      id = R.id.cartoon_bar_list;
      RecyclerView cartoonBarList = rootView.findViewById(id);
      if (cartoonBarList == null) {
        break missingId;
      }

      id = R.id.cartoon_bar_title;
      TextView cartoonBarTitle = rootView.findViewById(id);
      if (cartoonBarTitle == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new CartoonBarViewBinding((ConstraintLayout) rootView, cartoonBarList, cartoonBarTitle,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
