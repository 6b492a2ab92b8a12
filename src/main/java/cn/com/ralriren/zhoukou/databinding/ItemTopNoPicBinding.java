/*
 * Binds the item_top_no_pic layout, a ConstraintLayout root with a delete ImageView and five
 * TextViews, to typed final fields. inflate creates the tree and passes it to bind. bind casts the
 * root, then searches six children in a fixed order and either builds the binding or throws with
 * the first missing id. alItemNewTop and rootView hold the same object.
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

public final class ItemTopNoPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind passes the cast root for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final ImageView menuDeleteTop;

  /**
   * textView3, tvReleaseTime, tvTime, tvTopSubTitle and tvTopTitle are each bound as TextView. The
   * matching ids must therefore resolve to TextViews, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopSubTitle;

  @NonNull
  public final TextView tvTopTitle;

  private ItemTopNoPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull ImageView menuDeleteTop,
      @NonNull TextView textView3, @NonNull TextView tvReleaseTime, @NonNull TextView tvTime,
      @NonNull TextView tvTopSubTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.menuDeleteTop = menuDeleteTop;
    this.textView3 = textView3;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTime = tvTime;
    this.tvTopSubTitle = tvTopSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching. It must be non-null if
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemTopNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNoPicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      id = R.id.menu_delete_top;
      ImageView menuDeleteTop = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteTop == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Example: with menu_delete_top, textView3 and tv_release_time present but tv_time absent,
      // id is R.id.tv_time at the break. tv_top_sub_title and tv_top_title are then never
      // searched.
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

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field is filled.
      return new ItemTopNoPicBinding((ConstraintLayout) rootView, alItemNewTop, menuDeleteTop,
          textView3, tvReleaseTime, tvTime, tvTopSubTitle, tvTopTitle);
    }
    // The resource name of the id held at the break, in package:type/entry form, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
