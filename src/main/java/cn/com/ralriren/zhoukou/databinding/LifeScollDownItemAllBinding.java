/*
 * Wraps the life_scoll_down_item_all layout, whose FrameLayout root holds one RecyclerView. The
 * inflate overloads inflate the layout and then call bind, which finds that RecyclerView by id and
 * stores both views. bind also works on a root inflated elsewhere, as long as it has the same
 * shape.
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

public final class LifeScollDownItemAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ircZu;

  private LifeScollDownItemAllBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ircZu) {
    this.rootView = rootView;
    this.ircZu = ircZu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeScollDownItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not turned into layout
    // params, so the container the root is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeScollDownItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.life_scoll_down_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeScollDownItemAllBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set to the missing id, so the
    // error below names it; a found view returns before the block ends.
    missingId: {
      id = R.id.irc_zu;
      RecyclerView ircZu = ViewBindings.findChildViewById(rootView, id);
      if (ircZu == null) {
        break missingId;
      }

      return new LifeScollDownItemAllBinding((FrameLayout) rootView, ircZu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
