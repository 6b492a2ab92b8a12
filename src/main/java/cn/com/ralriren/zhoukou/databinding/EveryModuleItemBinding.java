/*
 * Binds the every_module_item layout, whose LinearLayout root contains a RecyclerView. bind
 * requires that RecyclerView and exposes the root both through getRoot() and as tvItem2. All
 * inflation goes through bind, so a layout without the irc child fails with a NullPointerException
 * naming that id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class EveryModuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView irc;

  /**
   * The same object as the root. bind assigns it from rootView and does not search for it.
   */
  @NonNull
  public final LinearLayout tvItem2;

  private EveryModuleItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView irc,
      @NonNull LinearLayout tvItem2) {
    this.rootView = rootView;
    this.irc = irc;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EveryModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EveryModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.every_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EveryModuleItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Only one child is looked up, so whenever the throw below is reached, id is R.id.irc.
    missingId: {
      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout root is not a LinearLayout.
      LinearLayout tvItem2 = (LinearLayout) rootView;

      return new EveryModuleItemBinding((LinearLayout) rootView, irc, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
