/*
 * Binds the item_up_article layout: a FrameLayout root with eight views found by id and one,
 * itemMedia, that is the root itself. inflate creates the tree, optionally adds it to a parent,
 * and forwards it to bind. bind walks the ids in a fixed order and either returns a holder with
 * every field set, or stops and throws for the first id it cannot resolve. The holder keeps no
 * other state, and its final fields keep pointing at the same views for the life of the binding.
 */
package cn.com.ralriren.zhoukou.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemUpArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentItemMedia;

  @NonNull
  public final RelativeLayout homemediaRl;

  @NonNull
  public final ImageView imgItemMedia;

  /**
   * Refers to the same FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout itemMedia;

  @NonNull
  public final LinearLayout llItemmedia;

  @NonNull
  public final TextView nameItemMedia;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvContentiten;

  @NonNull
  public final ImageView tvType;

  private ItemUpArticleBinding(@NonNull FrameLayout rootView, @NonNull TextView contentItemMedia,
      @NonNull RelativeLayout homemediaRl, @NonNull ImageView imgItemMedia,
      @NonNull FrameLayout itemMedia, @NonNull LinearLayout llItemmedia,
      @NonNull TextView nameItemMedia, @NonNull TextView tvCatagory,
      @NonNull TextView tvContentiten, @NonNull ImageView tvType) {
    this.rootView = rootView;
    this.contentItemMedia = contentItemMedia;
    this.homemediaRl = homemediaRl;
    this.imgItemMedia = imgItemMedia;
    this.itemMedia = itemMedia;
    this.llItemmedia = llItemmedia;
    this.nameItemMedia = nameItemMedia;
    this.tvCatagory = tvCatagory;
    this.tvContentiten = tvContentiten;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attachment under this method's control. The view is added
    // to parent once, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_up_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Lookups go in this order, so when several ids are absent the exception reports the
      // earliest, e.g. content_item_media before tv_type.
      id = R.id.content_item_media;
      TextView contentItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (contentItemMedia == null) {
        break missingId;
      }

      id = R.id.homemedia_rl;
      RelativeLayout homemediaRl = ViewBindings.findChildViewById(rootView, id);
      if (homemediaRl == null) {
        break missingId;
      }

      id = R.id.img_item_media;
      ImageView imgItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMedia == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a FrameLayout fails with a
      // ClassCastException only after content_item_media, homemedia_rl and img_item_media have
      // been found. An earlier missing id still produces the missing-view error.
      FrameLayout itemMedia = (FrameLayout) rootView;

      id = R.id.ll_itemmedia;
      LinearLayout llItemmedia = ViewBindings.findChildViewById(rootView, id);
      if (llItemmedia == null) {
        break missingId;
      }

      id = R.id.name_item_media;
      TextView nameItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (nameItemMedia == null) {
        break missingId;
      }

      id = R.id.tv_catagory;
      TextView tvCatagory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatagory == null) {
        break missingId;
      }

      id = R.id.tv_contentiten;
      TextView tvContentiten = ViewBindings.findChildViewById(rootView, id);
      if (tvContentiten == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // tvType is declared as ImageView, so the view carrying tv_type must be an ImageView or the
      // assignment throws a ClassCastException.
      ImageView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemUpArticleBinding((FrameLayout) rootView, contentItemMedia, homemediaRl,
          imgItemMedia, itemMedia, llItemmedia, nameItemMedia, tvCatagory, tvContentiten, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
