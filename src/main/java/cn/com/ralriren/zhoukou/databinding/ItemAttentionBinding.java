/*
 * Wraps the item_attention layout by inflating it, or by taking a view that is already inflated,
 * and then holding its required child views as final fields. Both inflate overloads end in bind.
 * bind is the only path that builds an instance, because the constructor is private. It looks up
 * eight children by ID and reuses the root for one more field. A failed lookup throws a
 * NullPointerException that names the missing resource, so the layout XML and this class must
 * agree on every ID and view type.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentItemMedia;

  @NonNull
  public final RelativeLayout homemediaRl;

  @NonNull
  public final ImageView imgItemMedia;

  /**
   * This field is never looked up: bind fills it with the root view itself, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemMedia;

  @NonNull
  public final LinearLayout llItemmedia;

  @NonNull
  public final TextView nameItemMedia;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvContentiten;

  @NonNull
  public final TextView tvFocus;

  private ItemAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentItemMedia, @NonNull RelativeLayout homemediaRl,
      @NonNull ImageView imgItemMedia, @NonNull LinearLayout itemMedia,
      @NonNull LinearLayout llItemmedia, @NonNull TextView nameItemMedia,
      @NonNull TextView tvCatagory, @NonNull TextView tvContentiten, @NonNull TextView tvFocus) {
    this.rootView = rootView;
    this.contentItemMedia = contentItemMedia;
    this.homemediaRl = homemediaRl;
    this.imgItemMedia = imgItemMedia;
    this.itemMedia = itemMedia;
    this.llItemmedia = llItemmedia;
    this.nameItemMedia = nameItemMedia;
    this.tvCatagory = tvCatagory;
    this.tvContentiten = tvContentiten;
    this.tvFocus = tvFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container. Use the
    // three-argument overload when the item must be sized by its future parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params. Because of
    // that, inflate returns the layout root rather than the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id holding exactly the ID that
    // failed, and the error message below uses it.
    int id;
    missingId: {
      id = R.id.content_item_media;
      // Lookups run in field order and stop at the first miss, so only one missing view is
      // reported even if several are absent.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException. It only runs after
      // the first three lookups have succeeded.
      LinearLayout itemMedia = (LinearLayout) rootView;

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

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      return new ItemAttentionBinding((LinearLayout) rootView, contentItemMedia, homemediaRl,
          imgItemMedia, itemMedia, llItemmedia, nameItemMedia, tvCatagory, tvContentiten, tvFocus);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
