/*
 * Binds the jd_nostock_list layout, a FrameLayout root with one RecyclerView child reached through
 * ircNoStock. Both inflate overloads end in bind, which finds that child by id and throws if it is
 * absent, so a returned binding always holds a non-null ircNoStock.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class JdNostockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ircNoStock;

  private JdNostockListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ircNoStock) {
    this.rootView = rootView;
    this.ircNoStock = ircNoStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdNostockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdNostockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied by hand below; when it is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.jd_nostock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdNostockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is checked here, so on failure the message always names irc_no_stock.
    missingId: {
      id = R.id.irc_no_stock;
      RecyclerView ircNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ircNoStock == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a FrameLayout.
      return new JdNostockListBinding((FrameLayout) rootView, ircNoStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
