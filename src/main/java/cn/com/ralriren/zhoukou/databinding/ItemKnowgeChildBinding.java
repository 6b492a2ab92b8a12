/*
 * Gives typed access to the item_knowge_child layout: a text view under a FrameLayout root, with
 * the root also exposed as reLayout. inflate passes the new tree to bind, which looks up tv_name
 * and either builds the binding or throws.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemKnowgeChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, obtained by cast in bind.
   */
  @NonNull
  public final FrameLayout reLayout;

  @NonNull
  public final TextView tvName;

  private ItemKnowgeChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout reLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.reLayout = reLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowgeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowgeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowge_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowgeChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is not part of the id search, so it is cast directly. A non-FrameLayout root
      // throws ClassCastException.
      FrameLayout reLayout = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKnowgeChildBinding((FrameLayout) rootView, reLayout, tvName);
    }
    // tv_name is the only id checked, so any failure message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
