/*
 * Binds the item_newspager layout, whose FrameLayout root holds an ImageView and three TextViews.
 * inflate builds the views and calls bind. bind resolves the four ids in a fixed sequence, each
 * overwriting the shared id variable, so a failure can name the exact missing view. The returned
 * binding is only constructed once every lookup has succeeded.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemNewspagerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imgItem4;

  /**
   * Declared and looked up as a TextView, so the layout must give rl_report1 a TextView or
   * subclass, or bind throws ClassCastException.
   */
  public final TextView rlReport1;

  public final TextView tvNameColliger4;

  public final TextView tvTitleColliger4;

  private ItemNewspagerBinding(FrameLayout rootView, ImageView imgItem4, TextView rlReport1,
      TextView tvNameColliger4, TextView tvTitleColliger4) {
    this.rootView = rootView;
    this.imgItem4 = imgItem4;
    this.rlReport1 = rlReport1;
    this.tvNameColliger4 = tvNameColliger4;
    this.tvTitleColliger4 = tvTitleColliger4;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemNewspagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewspagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newspager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewspagerBinding bind(View rootView) {
    int id;
    missingId: {
      // The generic return of findChildViewById is cast to the declared type on assignment. Null
      // means the id does not exist anywhere below the root.
      id = R.id.img_item4;
      ImageView imgItem4 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem4 == null) {
        break missingId;
      }

      id = R.id.rl_report1;
      TextView rlReport1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReport1 == null) {
        break missingId;
      }

      id = R.id.tv_name_colliger4;
      TextView tvNameColliger4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColliger4 == null) {
        break missingId;
      }

      // The last check. With three earlier views present but this one absent, id equals
      // R.id.tv_title_colliger4, and that name ends up in the message.
      id = R.id.tv_title_colliger4;
      TextView tvTitleColliger4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColliger4 == null) {
        break missingId;
      }

      return new ItemNewspagerBinding((FrameLayout) rootView, imgItem4, rlReport1, tvNameColliger4,
          tvTitleColliger4);
    }
    // getResourceName gives the package:type/entry form of the id, which is more readable than the
    // integer in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
