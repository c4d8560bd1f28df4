/*
 * Binds item_cartoon_detail_text_layout, a LinearLayout root containing a TextView,
 * cartoon_detail_content_tv, and a nested LinearLayout, content_rv. inflate builds the tree and
 * delegates to bind. bind looks up both views in that order and throws a NullPointerException
 * naming the first ID not found. The resulting object only holds the three references.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ItemCartoonDetailTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartoonDetailContentTv;

  /**
   * Typed as LinearLayout, and bind assigns the content_rv lookup straight to it, so a view of
   * another class under that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentRv;

  private ItemCartoonDetailTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartoonDetailContentTv, @NonNull LinearLayout contentRv) {
    this.rootView = rootView;
    this.cartoonDetailContentTv = cartoonDetailContentTv;
    this.contentRv = contentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonDetailTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; attaching to a non-null parent is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_cartoon_detail_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonDetailTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.cartoon_detail_content_tv;
      TextView cartoonDetailContentTv = rootView.findViewById(id);
      if (cartoonDetailContentTv == null) {
        break missingId;
      }

      // This lookup runs only after the TextView was found, so a failure here always reports
      // content_rv.
      id = R.id.content_rv;
      LinearLayout contentRv = rootView.findViewById(id);
      if (contentRv == null) {
        break missingId;
      }

      return new ItemCartoonDetailTextLayoutBinding((LinearLayout) rootView, cartoonDetailContentTv,
          contentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
