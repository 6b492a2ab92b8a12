/*
 * Holds typed views for the item_skin layout: its LinearLayout root, which doubles as itemLl, two
 * ImageViews and one TextView. inflate builds the tree and hands its root to bind, which looks up
 * the three children and throws if any is missing.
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

public final class ItemSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choseIimg;

  /**
   * Refers to the same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView itemSkinImg;

  @NonNull
  public final TextView tvSkin;

  private ItemSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView choseIimg,
      @NonNull LinearLayout itemLl, @NonNull ImageView itemSkinImg, @NonNull TextView tvSkin) {
    this.rootView = rootView;
    this.choseIimg = choseIimg;
    this.itemLl = itemLl;
    this.itemSkinImg = itemSkinImg;
    this.tvSkin = tvSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is created detached and without layout parameters from any
   * container.
   */
  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chose_iimg;
      ImageView choseIimg = ViewBindings.findChildViewById(rootView, id);
      if (choseIimg == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, between the chose_iimg and
      // item_skin_img searches; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_skin_img;
      ImageView itemSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinImg == null) {
        break missingId;
      }

      id = R.id.tv_skin;
      TextView tvSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkin == null) {
        break missingId;
      }

      return new ItemSkinBinding((LinearLayout) rootView, choseIimg, itemLl, itemSkinImg, tvSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
