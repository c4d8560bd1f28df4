/*
 * Binds the activity_search_result layout, a ConstraintLayout root with seven required children:
 * search box, button, back, hint, progress view, result list and banner container. inflate creates
 * the hierarchy and delegates to bind. bind finds each child by id and builds the binding only
 * when all are present. It shares most ids with ActivitySearchBinding but requires hint instead of
 * feed_back and no_result_hint.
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

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final TextView hint;

  @NonNull
  public final EditText mainPageSearch;

  /**
   * The progress_bar element must be a LinearLayout, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView searchBtn;

  /**
   * Private; reached only from bind after all seven lookups succeeded.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bannerAd, @NonNull TextView hint, @NonNull EditText mainPageSearch,
      @NonNull LinearLayout progressBar, @NonNull RecyclerView resultList,
      @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.hint = hint;
    this.mainPageSearch = mainPageSearch;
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
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so with both hint and result_list absent, the error names hint.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      FrameLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.main_page_search;
      EditText mainPageSearch = rootView.findViewById(id);
      if (mainPageSearch == null) {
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

      // The root must be a ConstraintLayout; the cast is tried only after every child was found.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, back, bannerAd, hint,
          mainPageSearch, progressBar, resultList, searchBtn);
    }
    // For example, a missing result_list is reported as "Missing required view with ID:
    // com.example.cartoon360:id/result_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
