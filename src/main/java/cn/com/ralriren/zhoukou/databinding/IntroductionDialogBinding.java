/*
 * Wraps one inflated introduction_dialog view tree and keeps typed references to its close image,
 * title text and an AlignTextView. inflate builds the tree and hands it to bind, which looks up
 * the three children in order. bind either returns the holder or throws with the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class IntroductionDialogBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignTextView btnTakePhoto;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  private IntroductionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView btnTakePhoto, @NonNull ImageView imgClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout parameters; attaching happens below, and
    // only when asked. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is always the first of btn_take_photo,
      // img_close and tv_title that is absent.
      id = R.id.btn_take_photo;
      AlignTextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three views were found.
      return new IntroductionDialogBinding((ConstraintLayout) rootView, btnTakePhoto, imgClose,
          tvTitle);
    }
    // Converts the id left in id into its resource name for the exception message. If only
    // tv_title is missing, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
