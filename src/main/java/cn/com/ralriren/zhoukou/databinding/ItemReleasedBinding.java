/*
 * Holds typed references to the nine child views of an inflated item_released layout, plus its
 * RelativeLayout root. Both inflate methods build the tree from that layout and pass its root to
 * bind. bind looks up each child by ID and constructs the binding only once every lookup has
 * succeeded. Callers that already hold an inflated tree can go straight to bind.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemReleasedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView auImg;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvSoldEdit;

  @NonNull
  public final ImageView tvSoldOut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, and only after all lookups have returned non-null
   * views.
   */
  private ItemReleasedBinding(@NonNull RelativeLayout rootView, @NonNull CardView auImg,
      @NonNull ImageView imgPoster, @NonNull RelativeLayout reLayout, @NonNull TextView tvCname,
      @NonNull TextView tvPrice, @NonNull ImageView tvSoldEdit, @NonNull ImageView tvSoldOut,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.auImg = auImg;
    this.imgPoster = imgPoster;
    this.reLayout = reLayout;
    this.tvCname = tvCname;
    this.tvPrice = tvPrice;
    this.tvSoldEdit = tvSoldEdit;
    this.tvSoldOut = tvSoldOut;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout parameters are not resolved against any container,
   * and the view stays detached.
   */
  @NonNull
  public static ItemReleasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives this layout's own root
    // rather than the parent; here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_released, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleasedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.au_img;
      CardView auImg = ViewBindings.findChildViewById(rootView, id);
      if (auImg == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // reLayout is the root itself, so no lookup is made; a root of another type fails here with
      // ClassCastException before tv_cname is searched.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.tv_cname;
      TextView tvCname = ViewBindings.findChildViewById(rootView, id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_edit;
      ImageView tvSoldEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldEdit == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      ImageView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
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

      return new ItemReleasedBinding((RelativeLayout) rootView, auImg, imgPoster, reLayout,
          tvCname, tvPrice, tvSoldEdit, tvSoldOut, tvTime, tvTitle);
    }
    // Reached only through a break, with id holding the ID that was not found; if tv_cname is
    // absent, for example, id equals R.id.tv_cname and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
