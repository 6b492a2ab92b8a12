/*
 * Binds the user_item_view_layout views: a LinearLayout root, a TextView and an ImageView.
 * Inflating builds the tree, and bind casts the root, finds the two children by id and returns
 * them in a new instance, or throws naming the first id that is missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class UserItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layIcon;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final ImageView userImgIcon;

  private UserItemViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layIcon,
      @NonNull TextView tvItem, @NonNull ImageView userImgIcon) {
    this.rootView = rootView;
    this.layIcon = layIcon;
    this.tvItem = tvItem;
    this.userImgIcon = userImgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Cast before any id is set; it cannot go missing. id is still assigned before every break
      // below, which Java requires for the read after the block.
      LinearLayout layIcon = (LinearLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.user_img_icon;
      ImageView userImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (userImgIcon == null) {
        break missingId;
      }

      return new UserItemViewLayoutBinding((LinearLayout) rootView, layIcon, tvItem, userImgIcon);
    }
    // Example: with tv_item present but user_img_icon absent, id is R.id.user_img_icon and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
