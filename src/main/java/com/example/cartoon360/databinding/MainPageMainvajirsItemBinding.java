/*
 * Binds the RelativeLayout root of R.layout.main_page_mainvajirs_item to the one RecyclerView it
 * contains. inflate creates the tree and passes it to bind, which can also take a tree from
 * elsewhere. The RecyclerView ID is the same one MainPageClassifyItemBinding uses, but here it is
 * looked up under a RelativeLayout root.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class MainPageMainvajirsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mainPageClassifyRv;

  private MainPageMainvajirsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mainPageClassifyRv) {
    this.rootView = rootView;
    this.mainPageClassifyRv = mainPageClassifyRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageMainvajirsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageMainvajirsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from the parent. Attachment is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_page_mainvajirs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageMainvajirsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If the RecyclerView is absent, the break carries id to the error path, and the message names
    // main_page_classify_rv.
    missingId: {
      id = R.id.main_page_classify_rv;
      // The shared ID causes no conflict, because findViewById searches only this root's own tree.
      RecyclerView mainPageClassifyRv = rootView.findViewById(id);
      if (mainPageClassifyRv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a ConstraintLayout here, as in the classify item,
      // would throw ClassCastException.
      return new MainPageMainvajirsItemBinding((RelativeLayout) rootView, mainPageClassifyRv);
    }
    // Converts the ID into a resource name such as package:id/main_page_classify_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
