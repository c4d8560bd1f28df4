/*
 * Binds the LinearLayout root of R.layout.item_main_vajirs to an ImageView and a TextView. It uses
 * the same two view IDs as ItemMainClassifyBinding, but against a different layout and root type.
 * inflate creates the tree and calls bind. bind resolves both views in order and either returns a
 * complete binding or throws for the first missing one.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemMainVajirsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainPageClassifyIv;

  @NonNull
  public final TextView mainPageClassifyTv;

  private ItemMainVajirsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainPageClassifyIv, @NonNull TextView mainPageClassifyTv) {
    this.rootView = rootView;
    this.mainPageClassifyIv = mainPageClassifyIv;
    this.mainPageClassifyTv = mainPageClassifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVajirsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent, so its layout_* attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVajirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attachment is manual, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_main_vajirs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVajirsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A break from this block carries the last assigned id to the error path below. Only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.main_page_classify_iv;
      ImageView mainPageClassifyIv = rootView.findViewById(id);
      if (mainPageClassifyIv == null) {
        break missingId;
      }

      // Reusing the ID names of the classify item is harmless, since findViewById searches only
      // within this root's own tree.
      id = R.id.main_page_classify_tv;
      TextView mainPageClassifyTv = rootView.findViewById(id);
      if (mainPageClassifyTv == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, whereas ItemMainClassifyBinding demands a
      // ConstraintLayout for the same two IDs.
      return new ItemMainVajirsBinding((LinearLayout) rootView, mainPageClassifyIv,
          mainPageClassifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
