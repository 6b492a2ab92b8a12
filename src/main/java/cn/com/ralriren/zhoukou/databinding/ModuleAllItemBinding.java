/*
 * Wraps the module_all_item layout: a ConstraintLayout root with a background view, a RecyclerView
 * and a name TextView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the three children by id in order and returns them with the root, or throws naming the
 * first id not found.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ModuleAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under the tv_bg id; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View tvBg;

  @NonNull
  public final RecyclerView tvIrc;

  @NonNull
  public final TextView tvName;

  private ModuleAllItemBinding(@NonNull ConstraintLayout rootView, @NonNull View tvBg,
      @NonNull RecyclerView tvIrc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvIrc = tvIrc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the return value the inflated root; with true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.module_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAllItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bg;
      View tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_irc;
      RecyclerView tvIrc = ViewBindings.findChildViewById(rootView, id);
      if (tvIrc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ModuleAllItemBinding((ConstraintLayout) rootView, tvBg, tvIrc, tvName);
    }
    // Only reached by a break, so id holds whichever of tv_bg, tv_irc or tv_name failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
