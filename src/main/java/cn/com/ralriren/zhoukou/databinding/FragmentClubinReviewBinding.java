/*
 * Wraps the fragment_clubin_review layout, a LinearLayout root with one ImageView and four
 * TextViews below it. inflate creates the tree, optionally adds it to a parent and passes it to
 * bind. bind casts the root first, then looks up the five child ids in order, and either
 * constructs the binding or throws with the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds fragment_clubin_review. The root is also exposed as layoutFive.
 */
public final class FragmentClubinReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final ImageView reviewType;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Seven arguments in bind's order; rootView and layoutFive are the same LinearLayout.
   */
  private FragmentClubinReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFive, @NonNull ImageView reviewType, @NonNull TextView tvReview,
      @NonNull TextView tvReviewS, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutFive = layoutFive;
    this.reviewType = reviewType;
    this.tvReview = tvReview;
    this.tvReviewS = tvReviewS;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubinReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubinReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clubin_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubinReviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // layoutFive is taken from the root by a cast before any lookup, and no id is set for it. A
      // root of the wrong class therefore throws ClassCastException here instead of the
      // missing-view exception below.
      LinearLayout layoutFive = (LinearLayout) rootView;

      // First assignment of id, so reviewType is the first view that can be reported missing.
      id = R.id.review_type;
      ImageView reviewType = ViewBindings.findChildViewById(rootView, id);
      if (reviewType == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_s;
      TextView tvReviewS = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast is repeated for the
      // rootView argument.
      return new FragmentClubinReviewBinding((LinearLayout) rootView, layoutFive, reviewType,
          tvReview, tvReviewS, tvTitle, tvType);
    }
    // If, for example, tv_review_s is absent, id still holds R.id.tv_review_s here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
