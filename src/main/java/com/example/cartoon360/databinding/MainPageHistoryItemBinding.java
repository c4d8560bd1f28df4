/*
 * Binds the ConstraintLayout root of R.layout.main_page_history_item to an ImageView, a CardView,
 * two TextViews and a reference to the root itself. inflate builds the tree and passes it to bind,
 * which also accepts an existing tree. Four fields come from ID lookups, while mainPageLy is taken
 * straight from the root, so it and getRoot() return the same object. bind stops at the first
 * missing lookup and throws, so no partial binding is ever returned.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class MainPageHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainPageImg;

  @NonNull
  public final CardView mainPageImgCv;

  @NonNull
  public final TextView mainPageLabel;

  /**
   * Holds the root view itself, not a child; it is the same instance that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainPageLy;

  @NonNull
  public final TextView mainPageTitle;

  /**
   * mainPageLabel and mainPageTitle are both TextViews, so passing them in the wrong order
   * compiles silently.
   */
  private MainPageHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainPageImg, @NonNull CardView mainPageImgCv,
      @NonNull TextView mainPageLabel, @NonNull ConstraintLayout mainPageLy,
      @NonNull TextView mainPageTitle) {
    this.rootView = rootView;
    this.mainPageImg = mainPageImg;
    this.mainPageImgCv = mainPageImgCv;
    this.mainPageLabel = mainPageLabel;
    this.mainPageLy = mainPageLy;
    this.mainPageTitle = mainPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are created for the root, so its layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_page_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run as img, img_cv, label, then title, and the first failure alone is reported. For
    // example, if both main_page_label and main_page_title are absent, the message names
    // main_page_label.
    missingId: {
      id = R.id.main_page_img;
      ImageView mainPageImg = rootView.findViewById(id);
      if (mainPageImg == null) {
        break missingId;
      }

      id = R.id.main_page_img_cv;
      // The CardView type comes from androidx.cardview. A view of another class with this ID fails
      // the cast on assignment.
      CardView mainPageImgCv = rootView.findViewById(id);
      if (mainPageImgCv == null) {
        break missingId;
      }

      id = R.id.main_page_label;
      TextView mainPageLabel = rootView.findViewById(id);
      if (mainPageLabel == null) {
        break missingId;
      }

      // No findViewById and no break here, because the root is always present. The cast still
      // requires the root to be a ConstraintLayout, as does the one in the return below.
      ConstraintLayout mainPageLy = (ConstraintLayout) rootView;

      // id is set again here, so a missing title is reported as main_page_title, not as the
      // earlier label.
      id = R.id.main_page_title;
      TextView mainPageTitle = rootView.findViewById(id);
      if (mainPageTitle == null) {
        break missingId;
      }

      return new MainPageHistoryItemBinding((ConstraintLayout) rootView, mainPageImg, mainPageImgCv,
          mainPageLabel, mainPageLy, mainPageTitle);
    }
    // Resolves the failing id to a name like package:id/main_page_img for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
