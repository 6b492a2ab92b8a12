/*
 * Binds the every_share_dialog layout: a ConstraintLayout root holding three image views. inflate
 * builds the tree and passes it to bind. bind finds img_close, img_poster and img_share in that
 * order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class EveryShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups returned
   * non-null views.
   */
  private EveryShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPoster, @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EveryShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EveryShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes parent supply only LayoutParams. The optional addView afterwards keeps root as
    // the ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.every_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EveryShareDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // If img_close is missing, img_poster and img_share are never searched. The error then reports
    // img_close even when more than one view is absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The root is cast only at this point, and a root of another type throws a
      // ClassCastException. No field other than rootView refers to it.
      return new EveryShareDialogBinding((ConstraintLayout) rootView, imgClose, imgPoster,
          imgShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
