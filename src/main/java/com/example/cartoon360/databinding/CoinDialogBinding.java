/*
 * Gives typed access to the coin_dialog layout, whose ConstraintLayout root holds an ImageView and
 * a TextView looked up by id. Creation always passes through bind, whether it comes from an
 * inflate overload or from a caller holding an already inflated view. bind either returns both
 * references or throws.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class CoinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinDialogImg;

  @NonNull
  public final TextView coinText;

  private CoinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinDialogImg,
      @NonNull TextView coinText) {
    this.rootView = rootView;
    this.coinDialogImg = coinDialogImg;
    this.coinText = coinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when parent is given, and attaching is decided separately,
    // so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.coin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin_dialog_img;
      ImageView coinDialogImg = rootView.findViewById(id);
      if (coinDialogImg == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      // The cast is checked only after both children are found, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-id message.
      return new CoinDialogBinding((ConstraintLayout) rootView, coinDialogImg, coinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
