/*
 * Gives typed access to the FrameLayout root and three views of the item_community_icon_local
 * layout: an ImageView, a TextView and a LinearLayout. inflate builds the tree and passes it to
 * bind. bind finds all three by id below the root and returns the binding, or throws naming the
 * first absent one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemCommunityIconLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView nameIcon;

  /**
   * Found by id below the root like the other children, so it is a distinct object from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rlIcon;

  private ItemCommunityIconLocalBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView nameIcon, @NonNull LinearLayout rlIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.nameIcon = nameIcon;
    this.rlIcon = rlIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityIconLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityIconLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set the root's layout params; attaching is done separately
    // below and only if asked.
    View root = inflater.inflate(R.layout.item_community_icon_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityIconLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run img_icon, name_icon, rl_icon; if only rl_icon is missing, the first two pass and
    // the exception names rl_icon.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.name_icon;
      TextView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      LinearLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      return new ItemCommunityIconLocalBinding((FrameLayout) rootView, imgIcon, nameIcon, rlIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
