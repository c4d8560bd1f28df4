/*
 * Wraps content_text_item_layout, a LinearLayout root holding one ExpandableTextView from
 * com.example.cartoon360.widget, found by id. inflate builds the tree and calls bind, which
 * resolves the single child or throws an exception naming the missing id.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;
import com.example.cartoon360.widget.ExpandableTextView;

public final class ContentTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView contentTextItemTv;

  private ContentTextItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView contentTextItemTv) {
    this.rootView = rootView;
    this.contentTextItemTv = contentTextItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTextItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text_item_tv;
      // findViewById returns the view typed as ExpandableTextView, so if the view with this id is
      // some other class, the assignment fails with a ClassCastException instead of taking the
      // missing-id path.
      ExpandableTextView contentTextItemTv = rootView.findViewById(id);
      if (contentTextItemTv == null) {
        break missingId;
      }

      return new ContentTextItemLayoutBinding((LinearLayout) rootView, contentTextItemTv);
    }
    // This is reached only through break missingId, with id still holding content_text_item_tv,
    // the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
