/*
 * Binds the item_mine_about_us layout: its ConstraintLayout root, exposed both via getRoot and as
 * layIcon, and two text views found by id. bind checks tv_name then user_img_icon and throws
 * naming the first absent one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_mine_about_us.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMineAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by casting the root, not by lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView userImgIcon;

  private ItemMineAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layIcon, @NonNull TextView tvName, @NonNull TextView userImgIcon) {
    this.rootView = rootView;
    this.layIcon = layIcon;
    this.tvName = tvName;
    this.userImgIcon = userImgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation; addView below attaches only on request and bind receives the
    // item root either way.
    View root = inflater.inflate(R.layout.item_mine_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before the children are checked.
      final ConstraintLayout layIcon = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The lookup result is assigned to a TextView, so a view of another class under this id
      // would fail that cast with ClassCastException rather than be reported as missing.
      id = R.id.user_img_icon;
      TextView userImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (userImgIcon == null) {
        break missingId;
      }

      return new ItemMineAboutUsBinding((ConstraintLayout) rootView, layIcon, tvName, userImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
