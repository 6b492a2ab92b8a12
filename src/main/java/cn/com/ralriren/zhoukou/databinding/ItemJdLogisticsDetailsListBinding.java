/*
 * Exposes the children of the item_jd_logistics_details_list layout, a ConstraintLayout root with
 * two images and three text views, as typed fields. A holder is created either by inflate, which
 * then calls bind, or by calling bind directly with an existing root. bind finds image_poster,
 * imageView2, jdPrice, tv_name and tv_stock in that order. It returns the holder only when all
 * five exist; otherwise it throws, naming the first absent id.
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

public final class ItemJdLogisticsDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView jdPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so instances come only from bind, which passes in only views it found to be non-null.
   */
  private ItemJdLogisticsDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePoster, @NonNull ImageView imageView2, @NonNull TextView jdPrice,
      @NonNull TextView tvName, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.imagePoster = imagePoster;
    this.imageView2 = imageView2;
    this.jdPrice = jdPrice;
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdLogisticsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdLogisticsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root and not parent;
    // bind relies on that when it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_jd_logistics_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdLogisticsDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_name is absent, image_poster, imageView2 and jdPrice are found, the block
    // exits at tv_name, and tv_stock is never searched.
    missingId: {
      id = R.id.image_poster;
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.jdPrice;
      TextView jdPrice = ViewBindings.findChildViewById(rootView, id);
      if (jdPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemJdLogisticsDetailsListBinding((ConstraintLayout) rootView, imagePoster,
          imageView2, jdPrice, tvName, tvStock);
    }
    // getResourceName maps the failed id to its readable resource name for the message, which is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
