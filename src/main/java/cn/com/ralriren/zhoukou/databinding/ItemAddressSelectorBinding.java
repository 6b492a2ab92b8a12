/*
 * Wraps one inflated item_address_selector view tree: a LinearLayout root holding a RecyclerView
 * and a title TextView. inflate builds the tree and hands it to bind. bind finds both children in
 * order and returns the holder, or throws with the first missing id.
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

public final class ItemAddressSelectorBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ircCity;

  @NonNull
  public final TextView tvTitle;

  private ItemAddressSelectorBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // irc_city is checked before tv_title, so if both are absent the message names irc_city.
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

      // Only reached when both views were found.
      return new ItemAddressSelectorBinding((LinearLayout) rootView, ircCity, tvTitle);
    }
    // Turns the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
