/*
 * Binds the item_selector_address_item layout, exposing a RecyclerView and the TextView tv_title
 * beneath a LinearLayout root. inflate creates the views and passes the root to bind. bind
 * resolves both children and throws if either is absent.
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

public final class ItemSelectorAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ircCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with both children found.
   */
  private ItemSelectorAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ircCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ircCity = ircCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout parameters have no container
   * to be resolved against.
   */
  @NonNull
  public static ItemSelectorAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view equal to the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_selector_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAddressItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // irc_city is checked before tv_title, which decides which ID the error names when both are
      // missing.
      id = R.id.irc_city;
      RecyclerView ircCity = ViewBindings.findChildViewById(rootView, id);
      if (ircCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelectorAddressItemBinding((LinearLayout) rootView, ircCity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
