/*
 * Gives typed access to the views of the share_dialog_item layout, whose root is a RelativeLayout.
 * Both inflate overloads funnel into bind, which resolves each required child by id, reuses the
 * root as the layout field and builds the instance through the private constructor. Bind may also
 * be called on a view inflated elsewhere. Any absent id ends binding with a NullPointerException
 * naming that id, so bind never returns a half-filled binding.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ShareDialogItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ImageView copyShare;

  @NonNull
  public final ImageView friendShare;

  @NonNull
  public final LinearLayout gridLayouts;

  /**
   * Set from the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout popAlertLayout;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final ImageView wechatShare;

  private ShareDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull ImageView copyShare, @NonNull ImageView friendShare,
      @NonNull LinearLayout gridLayouts, @NonNull RelativeLayout layout,
      @NonNull LinearLayout popAlertLayout, @NonNull TextView tvCon,
      @NonNull ImageView wechatShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.copyShare = copyShare;
    this.friendShare = friendShare;
    this.gridLayouts = gridLayouts;
    this.layout = layout;
    this.popAlertLayout = popAlertLayout;
    this.tvCon = tvCon;
    this.wechatShare = wechatShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the returned root is detached.
   */
  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build the root's layout params during inflation. Adding the root to it
   * happens here, and only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when more than one is missing: btn_cancel is checked
   * first and wechat_share last. A root that is not a RelativeLayout fails the cast only after the
   * first four lookups pass.
   */
  @NonNull
  public static ShareDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.copy_share;
      ImageView copyShare = ViewBindings.findChildViewById(rootView, id);
      if (copyShare == null) {
        break missingId;
      }

      id = R.id.friend_share;
      ImageView friendShare = ViewBindings.findChildViewById(rootView, id);
      if (friendShare == null) {
        break missingId;
      }

      id = R.id.grid_layouts;
      LinearLayout gridLayouts = ViewBindings.findChildViewById(rootView, id);
      if (gridLayouts == null) {
        break missingId;
      }

      // The root is the layout view itself, so no id is assigned for it and it cannot trigger the
      // missing-view branch.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.pop_alert_layout;
      LinearLayout popAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (popAlertLayout == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.wechat_share;
      ImageView wechatShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatShare == null) {
        break missingId;
      }

      return new ShareDialogItemBinding((RelativeLayout) rootView, btnCancel, copyShare,
          friendShare, gridLayouts, layout, popAlertLayout, tvCon, wechatShare);
    }
    // id holds the last id tried; for example, a missing tv_con gives a message ending in
    // id/tv_con.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
