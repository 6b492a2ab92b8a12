/*
 * Binds the item_rjd_city layout: a LinearLayout root holding a RecyclerView and two TextViews,
 * all exposed as final fields. Inflation goes through inflate, which hands the root to bind. bind
 * searches for the three children in a fixed order and throws on the first one that is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemRjdCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ircHotItem;

  @NonNull
  public final TextView rlReport1;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private ItemRjdCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ircHotItem, @NonNull TextView rlReport1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ircHotItem = ircHotItem;
    this.rlReport1 = rlReport1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRjdCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRjdCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; the manual addView below covers the attaching case.
    View root = inflater.inflate(R.layout.item_rjd_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRjdCityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID just searched; a complete match
    // returns from inside the block.
    missingId: {
      id = R.id.irc_hot_item;
      RecyclerView ircHotItem = ViewBindings.findChildViewById(rootView, id);
      if (ircHotItem == null) {
        break missingId;
      }

      id = R.id.rl_report1;
      TextView rlReport1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReport1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemRjdCityBinding((LinearLayout) rootView, ircHotItem, rlReport1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
