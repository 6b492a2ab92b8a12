/*
 * Holds the views of the item_integral_record_conversion layout: a ConstraintLayout root that also
 * serves as coll4, a poster image, and integral, time and title text views. It has the same text
 * fields as ItemIntegralRecordBinding plus imagePoster, which is checked first. The inflate
 * overloads create the tree and call bind. bind takes coll4 directly from the root, then resolves
 * the four children in order and constructs the holder only when every one exists.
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

public final class ItemIntegralRecordConversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coll4;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemIntegralRecordConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coll4, @NonNull ImageView imagePoster,
      @NonNull TextView tvIntegral, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coll4 = coll4;
    this.imagePoster = imagePoster;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRecordConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRecordConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; any attaching is done
    // by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_record_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRecordConversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout coll4 = (ConstraintLayout) rootView;
    int id;
    // Four lookups share one error exit. For example, if image_poster is absent, the three text
    // views are never searched and the message names image_poster.
    missingId: {
      id = R.id.image_poster;
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views, so every field of the holder
      // is set.
      return new ItemIntegralRecordConversionBinding((ConstraintLayout) rootView, coll4,
          imagePoster, tvIntegral, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
