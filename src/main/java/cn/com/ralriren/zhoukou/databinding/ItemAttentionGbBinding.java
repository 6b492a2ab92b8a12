/*
 * Binds the item_attention_gb layout, a CardView root with eight required descendants, to public
 * final fields. The two inflate overloads inflate the layout and hand the result to bind. bind
 * also serves callers that already hold an inflated view. bind fills one field, tvItem, from the
 * root itself and looks the rest up by ID. The first ID not found ends binding with a
 * NullPointerException naming it.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemAttentionGbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout allGuanzhu;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  /**
   * This field is set from the root rather than looked up, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final CardView tvItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvView;

  private ItemAttentionGbBinding(@NonNull CardView rootView, @NonNull FrameLayout allGuanzhu,
      @NonNull ImageView imgPoster, @NonNull ImageView imgTop, @NonNull TextView tvAttention,
      @NonNull TextView tvContent, @NonNull CardView tvItem, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull LinearLayout tvView) {
    this.rootView = rootView;
    this.allGuanzhu = allGuanzhu;
    this.imgPoster = imgPoster;
    this.imgTop = imgTop;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvItem = tvItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionGbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root's layout params are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return value is the CardView root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_attention_gb, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionGbBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.all_guanzhu;
      // Lookups go in field order and the first null stops them, so only the earliest missing ID
      // appears in the error.
      FrameLayout allGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (allGuanzhu == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast runs only after five lookups have passed. A root of another type then throws
      // ClassCastException, not the missing-ID error.
      CardView tvItem = (CardView) rootView;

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

      id = R.id.tv_view;
      LinearLayout tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemAttentionGbBinding((CardView) rootView, allGuanzhu, imgPoster, imgTop,
          tvAttention, tvContent, tvItem, tvTime, tvTitle, tvView);
    }
    // Only a break leads here. The ID still held in id is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
