/*
 * Creates or wraps the item_name_local view tree and exposes its FrameLayout root and a single
 * TextView named name. bind must succeed before the fields are usable; it either returns a fully
 * populated binding or throws, so no instance ever holds a null field.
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

public final class ItemNameLocalBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView name;

  private ItemNameLocalBinding(FrameLayout rootView, TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemNameLocalBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the caller's container decides the item's size.
    return inflate(inflater, null, false);
  }

  public static ItemNameLocalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNameLocalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      // ViewBindings.findChildViewById searches only below rootView. A view with this id but of
      // another type fails the assignment with ClassCastException rather than taking the null
      // path.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNameLocalBinding((FrameLayout) rootView, name);
    }
    // Reached only by break. The numeric id is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
