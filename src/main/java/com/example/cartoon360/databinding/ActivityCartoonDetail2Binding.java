/*
 * Holds typed references to the twelve child views of the activity_cartoon_detail2 layout under a
 * ConstraintLayout root, so callers avoid repeated findViewById calls. inflate builds the tree and
 * passes it to bind, which resolves every child in turn. The private constructor is reached only
 * after all twelve lookups succeed, so every public field of a returned binding is non-null.
 */
package com.example.cartoon360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cartoon360.R;

public final class ActivityCartoonDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final RecyclerView cartoonList;

  @NonNull
  public final RelativeLayout commonBar;

  @NonNull
  public final ImageView commonBarBack;

  @NonNull
  public final ImageView commonBarRight;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final LinearLayout middleButton;

  @NonNull
  public final RelativeLayout nextButton;

  @NonNull
  public final RelativeLayout preButton;

  /**
   * Typed as a LinearLayout rather than a ProgressBar, so callers can only use it as a container
   * view, for example to toggle its visibility.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once every view
   * has been found.
   */
  private ActivityCartoonDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull RecyclerView cartoonList,
      @NonNull RelativeLayout commonBar, @NonNull ImageView commonBarBack,
      @NonNull ImageView commonBarRight, @NonNull TextView commonTitle,
      @NonNull LinearLayout middleButton, @NonNull RelativeLayout nextButton,
      @NonNull RelativeLayout preButton, @NonNull LinearLayout progressBar,
      @NonNull TextView tvDirectory, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cartoonList = cartoonList;
    this.commonBar = commonBar;
    this.commonBarBack = commonBarBack;
    this.commonBarRight = commonBarRight;
    this.commonTitle = commonTitle;
    this.middleButton = middleButton;
    this.nextButton = nextButton;
    this.preButton = preButton;
    this.progressBar = progressBar;
    this.tvDirectory = tvDirectory;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the layout parameters come from parent while attaching stays
    // under this method's control. attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_cartoon_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's ID. The code
    // after the block turns it into the error.
    missingId: {
      // Order matters only for the message: the first absent view in this sequence is the one
      // reported.
      id = R.id.bannerAd;
      FrameLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cartoon_list;
      RecyclerView cartoonList = rootView.findViewById(id);
      if (cartoonList == null) {
        break missingId;
      }

      id = R.id.common_bar;
      RelativeLayout commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }

      id = R.id.common_bar_back;
      ImageView commonBarBack = rootView.findViewById(id);
      if (commonBarBack == null) {
        break missingId;
      }

      id = R.id.common_bar_right;
      ImageView commonBarRight = rootView.findViewById(id);
      if (commonBarRight == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.middle_button;
      LinearLayout middleButton = rootView.findViewById(id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      RelativeLayout nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pre_button;
      RelativeLayout preButton = rootView.findViewById(id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = rootView.findViewById(id);
      if (tvDirectory == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException.
      return new ActivityCartoonDetail2Binding((ConstraintLayout) rootView, bannerAd, cartoonList,
          commonBar, commonBarBack, commonBarRight, commonTitle, middleButton, nextButton, preButton,
          progressBar, tvDirectory, tvReport);
    }
    // getResourceName gives the package:type/entry form. For example, an absent tv_report leaves
    // id at R.id.tv_report, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
