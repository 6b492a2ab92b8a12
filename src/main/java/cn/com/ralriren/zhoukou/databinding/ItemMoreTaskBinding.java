/*
 * Binds the item_more_task layout: a FrameLayout root, exposed both through getRoot and as coll4,
 * a RelativeLayout named coll and four text views found by id. Inflating hands the root to bind,
 * which resolves children in field order and throws naming the first absent one; the returned
 * binding has every field set.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_more_task.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMoreTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout coll;

  /**
   * Assigned the root view itself in bind, not found by id, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout coll4;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMoreTaskBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout coll,
      @NonNull FrameLayout coll4, @NonNull TextView tvDescribe, @NonNull TextView tvIntegral,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coll = coll;
    this.coll4 = coll4;
    this.tvDescribe = tvDescribe;
    this.tvIntegral = tvIntegral;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, keeping the value passed to
    // bind the item's own root.
    View root = inflater.inflate(R.layout.item_more_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // coll is looked up before the root is cast, so a layout lacking it reports the missing id
      // even if the root is not a FrameLayout.
      id = R.id.coll;
      RelativeLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      // Once coll is found, a root of another type fails here with ClassCastException before the
      // text views are checked.
      final FrameLayout coll4 = (FrameLayout) rootView;

      // Text lookups run tv_describe, tv_integral, tv_subtitle, tv_title; if tv_integral and
      // tv_title are both absent the message names tv_integral.
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoreTaskBinding((FrameLayout) rootView, coll, coll4, tvDescribe, tvIntegral,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
