/*
 * Binds the item_phone_number layout, a ConstraintLayout root with two TextViews and one
 * ImageView. inflate builds the tree and calls bind, which exposes the root as both rootView and
 * alItemNewTop. bind then checks tv_time, tv_top_sub_title and tv_top_title in that order,
 * throwing for the first missing one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemPhoneNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout alItemNewTop;

  public final TextView tvTime;

  public final TextView tvTopSubTitle;

  /**
   * Typed as ImageView even though its id starts with tv, so only ImageView methods are available
   * on it; the layout element must be an ImageView or a subclass.
   */
  public final ImageView tvTopTitle;

  private ItemPhoneNumberBinding(ConstraintLayout rootView, ConstraintLayout alItemNewTop,
      TextView tvTime, TextView tvTopSubTitle, ImageView tvTopTitle) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.tvTime = tvTime;
    this.tvTopSubTitle = tvTopSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes are not
   * resolved until the caller adds the view somewhere.
   */
  public static ItemPhoneNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhoneNumberBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up because findChildViewById never matches the root itself. A root
      // of another type throws ClassCastException before any child check.
      ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_sub_title;
      TextView tvTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle == null) {
        break missingId;
      }

      // The assignment casts to ImageView. A TextView carrying this id would fail with
      // ClassCastException here rather than with the missing-view error.
      id = R.id.tv_top_title;
      ImageView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ItemPhoneNumberBinding((ConstraintLayout) rootView, alItemNewTop, tvTime,
          tvTopSubTitle, tvTopTitle);
    }
    // The id left by the last assignment before the break names the failing view. For example, if
    // only tv_top_sub_title is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
