/*
 * Binds the item_mine_view layout: the ConstraintLayout root, which also serves as layIcon, two
 * text views and an image view found by id. Inflating passes the new root to bind, which returns a
 * fully populated binding or throws naming the first child it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_mine_view.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, assigned in bind without an id lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final ImageView userImgIcon;

  private ItemMineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layIcon, @NonNull TextView tvName, @NonNull TextView tvSub,
      @NonNull ImageView userImgIcon) {
    this.rootView = rootView;
    this.layIcon = layIcon;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.userImgIcon = userImgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment, when requested, happens through addView so
    // bind still gets the item's own root.
    View root = inflater.inflate(R.layout.item_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before the lookups, so a non-ConstraintLayout root throws ClassCastException ahead of
      // any missing-view check.
      final ConstraintLayout layIcon = (ConstraintLayout) rootView;

      // Order is tv_name, tv_sub, user_img_icon; with tv_sub and user_img_icon both absent the
      // message names tv_sub.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.user_img_icon;
      ImageView userImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (userImgIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new ItemMineViewBinding((ConstraintLayout) rootView, layIcon, tvName, tvSub,
          userImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
