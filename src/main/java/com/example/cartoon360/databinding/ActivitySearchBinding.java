/*
 * Binds the activity_search layout, a ConstraintLayout root with a search box, result list,
 * progress and empty-result views, and a banner container. inflate creates the views and passes
 * the root to bind. bind resolves all eight children by id in a fixed order and returns a binding
 * only when each one exists, so every public field is non-null.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the bannerAd container; bind only finds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final EditText mainPageSearch;

  @NonNull
  public final TextView noResultHint;

  /**
   * The progress_bar element must be a LinearLayout, not a ProgressBar, for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView searchBtn;

  /**
   * Private so that every instance has passed all eight checks in bind.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bannerAd, @NonNull TextView feedBack, @NonNull EditText mainPageSearch,
      @NonNull TextView noResultHint, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView resultList, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.feedBack = feedBack;
    this.mainPageSearch = mainPageSearch;
    this.noResultHint = noResultHint;
    this.progressBar = progressBar;
    this.resultList = resultList;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; a given parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search, so a break leaves id on the absent view; if back and
    // search_btn are both missing, back is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The R field uses the resource name exactly as declared, bannerAd, unlike the underscore
      // style of the other ids.
      id = R.id.bannerAd;
      FrameLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.main_page_search;
      EditText mainPageSearch = rootView.findViewById(id);
      if (mainPageSearch == null) {
        break missingId;
      }

      id = R.id.no_result_hint;
      TextView noResultHint = rootView.findViewById(id);
      if (noResultHint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass; another root type throws a
      // ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, back, bannerAd, feedBack,
          mainPageSearch, noResultHint, progressBar, resultList, searchBtn);
    }
    // The message names the package-qualified resource, for example
    // com.example.cartoon360:id/no_result_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
