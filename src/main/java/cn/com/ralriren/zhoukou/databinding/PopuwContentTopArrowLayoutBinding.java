/*
 * Holds typed references into popuw_content_top_arrow_layout: a RelativeLayout root with two
 * TextViews, a LinearLayout and two ImageViews. inflate creates the tree and defers to bind, which
 * resolves the five children in a fixed order and stops at the first one that is absent. Every
 * field is final and set once by the private constructor, so a returned binding always has all
 * five views present.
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

public final class PopuwContentTopArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout down;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView stick;

  @NonNull
  public final ImageView upArrow;

  private PopuwContentTopArrowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView delete, @NonNull LinearLayout down, @NonNull ImageView downArrow,
      @NonNull TextView stick, @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.delete = delete;
    this.down = down;
    this.downArrow = downArrow;
    this.stick = stick;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwContentTopArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwContentTopArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // receives that root rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.popuw_content_top_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwContentTopArrowLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run delete, down, down_arrow, stick, up_arrow; if both delete and stick are missing,
    // only delete is reported, because the first failure breaks out of the block.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.down;
      LinearLayout down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.stick;
      TextView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after every child lookup has
      // succeeded; a root of another type then throws ClassCastException.
      return new PopuwContentTopArrowLayoutBinding((RelativeLayout) rootView, delete, down,
          downArrow, stick, upArrow);
    }
    // id holds the last value assigned, which is the id whose lookup returned null;
    // getResourceName turns it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
