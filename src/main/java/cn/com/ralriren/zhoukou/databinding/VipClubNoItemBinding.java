/*
 * Binds the vip_club_no_item layout, whose top element is a LinearLayout, to a CardView, an image
 * and three text views. inflate builds the layout and passes it to bind, which finds the five
 * children by id in a fixed order and either returns a binding with all fields set or throws
 * naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class VipClubNoItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout at construction, so a layout with another top element
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  /**
   * The view with R.id.tv_item must be a CardView, or the lookup assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView tvItem;

  @NonNull
  public final TextView tvLyPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so bind is the only path that creates a binding, and only after every lookup has
   * passed.
   */
  private VipClubNoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull CardView tvItem, @NonNull TextView tvLyPrice, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.img2 = img2;
    this.tvItem = tvItem;
    this.tvLyPrice = tvLyPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipClubNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static VipClubNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_club_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img2, tv_item, tv_ly_price, tv_name and tv_price in that order and stops at the first
   * one that is absent.
   */
  @NonNull
  public static VipClubNoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_item;
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_ly_price;
      TextView tvLyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLyPrice == null) {
        break missingId;
      }

      // R.id.tv_name is the same id constant that VideoRecomedItemBinding uses; each binding looks
      // for it only inside its own root, so the two layouts do not clash.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new VipClubNoItemBinding((LinearLayout) rootView, img2, tvItem, tvLyPrice, tvName,
          tvPrice);
    }
    // For example, a missing tv_ly_price leaves id at R.id.tv_ly_price, so the message ends in
    // id/tv_ly_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
