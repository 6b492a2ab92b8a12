/*
 * Wraps the item_service_child layout, whose FrameLayout root is exposed both through getRoot and
 * as reLayout, plus one TextView child. The inflate methods build the tree and hand it to bind,
 * which needs only the tv_name lookup to succeed.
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

public final class ItemServiceChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final FrameLayout reLayout;

  @NonNull
  public final TextView tvName;

  private ItemServiceChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout reLayout,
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
  public static ItemServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceChildBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root needs no lookup; it is cast directly, and a root of another type throws
      // ClassCastException before tv_name is searched.
      FrameLayout reLayout = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemServiceChildBinding((FrameLayout) rootView, reLayout, tvName);
    }
    // Only tv_name can be missing here, so id always holds R.id.tv_name when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
