/*
 * Gives typed access to the item_jd_order_shop_list layout: one image view, three text views and a
 * plain view under a ConstraintLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id, casts the root, and is the only caller of the private
 * constructor, so every instance has all six fields filled.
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

public final class ItemJdOrderShopListBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received, which getRoot returns as the top of the row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView jdPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final View view17;

  private ItemJdOrderShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePoster, @NonNull TextView jdPrice, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvStock, @NonNull View view17) {
    this.rootView = rootView;
    this.imagePoster = imagePoster;
    this.jdPrice = jdPrice;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStock = tvStock;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdOrderShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdOrderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so it can supply layout params. Attaching here
    // instead would make inflate return the parent rather than the new root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_jd_order_shop_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdOrderShopListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_poster;
      // The search covers the root's descendants but not the root itself. The checks run in a
      // fixed order, so if both jdPrice and tv_stock are absent, the error names jdPrice because
      // it is checked first.
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      return new ItemJdOrderShopListBinding((ConstraintLayout) rootView, imagePoster, jdPrice,
          tvName, tvNumber, tvStock, view17);
    }
    // getResourceName turns the first missing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
