/*
 * Binds the cartoon_main_view layout: a ConstraintLayout root with a RecyclerView, an ImageView,
 * an EditText, a LinearLayout and a SwipeRefreshLayout. inflate creates the view tree and hands it
 * to bind, which resolves each child by id and throws on the first one missing. Unlike the other
 * fields, mainPageLy is not searched for; it is the root view itself, so mainPageLy and getRoot()
 * return the same object.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class CartoonMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartoonMainList;

  @NonNull
  public final ImageView mainPageLogin;

  /**
   * This is the same object as rootView, because bind assigns the root here rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout mainPageLy;

  @NonNull
  public final EditText mainPageSearch;

  @NonNull
  public final LinearLayout searchLy;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private CartoonMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartoonMainList, @NonNull ImageView mainPageLogin,
      @NonNull ConstraintLayout mainPageLy, @NonNull EditText mainPageSearch,
      @NonNull LinearLayout searchLy, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.cartoonMainList = cartoonMainList;
    this.mainPageLogin = mainPageLogin;
    this.mainPageLy = mainPageLy;
    this.mainPageSearch = mainPageSearch;
    this.searchLy = searchLy;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartoonMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartoonMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cartoon_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartoonMainViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartoon_main_list;
      RecyclerView cartoonMainList = rootView.findViewById(id);
      if (cartoonMainList == null) {
        break missingId;
      }

      id = R.id.main_page_login;
      ImageView mainPageLogin = rootView.findViewById(id);
      if (mainPageLogin == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException even if main_page_search, search_ly or swipeLayout is also
      // missing.
      ConstraintLayout mainPageLy = (ConstraintLayout) rootView;

      id = R.id.main_page_search;
      EditText mainPageSearch = rootView.findViewById(id);
      if (mainPageSearch == null) {
        break missingId;
      }

      id = R.id.search_ly;
      LinearLayout searchLy = rootView.findViewById(id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new CartoonMainViewBinding((ConstraintLayout) rootView, cartoonMainList, mainPageLogin,
          mainPageLy, mainPageSearch, searchLy, swipeLayout);
    }
    // getResourceName turns the integer id into its package:type/name form so the message
    // identifies the missing view; for example, a layout without search_ly yields a message ending
    // in id/search_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
