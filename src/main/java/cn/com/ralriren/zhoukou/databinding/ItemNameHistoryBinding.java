/*
 * Inflates the item_name_history layout and binds it to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up the one required TextView by id and keeps it next to the
 * FrameLayout root, so callers read both through fields instead of searching the tree each time.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemNameHistoryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView name;

  private ItemNameHistoryBinding(FrameLayout rootView, TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemNameHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNameHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The root
    // is attached by addView below instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_name_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNameHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      // If no descendant carries R.id.name, control leaves the labelled block with id still
      // holding that value, and the lines after the block report it.
      if (name == null) {
        break missingId;
      }

      return new ItemNameHistoryBinding((FrameLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
