/*
 * Wraps the inflated changing_dialog_item view tree and hands out typed references to its named
 * views and root. Instances come only from bind, which both inflate overloads call, so the final
 * public fields are set once. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, reporting that id's resource name in a NullPointerException. The root
 * must be a RelativeLayout, and the layout field refers to that same root object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ChangingDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editNiceName;

  @NonNull
  public final LinearLayout layLoginCode;

  /**
   * Same object as rootView: bind assigns it from a cast of the root, not from a child lookup, so
   * layout == getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout popAlertLayout;

  @NonNull
  public final TextView registerKey;

  @NonNull
  public final EditText registerPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind passes each argument only after checking that
   * its lookup returned a view.
   */
  private ChangingDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText editNiceName,
      @NonNull LinearLayout layLoginCode, @NonNull RelativeLayout layout,
      @NonNull LinearLayout popAlertLayout, @NonNull TextView registerKey,
      @NonNull EditText registerPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editNiceName = editNiceName;
    this.layLoginCode = layLoginCode;
    this.layout = layout;
    this.popAlertLayout = popAlertLayout;
    this.registerKey = registerKey;
    this.registerPwd = registerPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangingDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching, if asked for, happens next, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.changing_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangingDialogItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first. With
    // btn_confirm and tv_title both absent, id still holds btn_confirm when the break fires, and
    // tv_title is never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_nice_name;
      EditText editNiceName = ViewBindings.findChildViewById(rootView, id);
      if (editNiceName == null) {
        break missingId;
      }

      id = R.id.lay_login_code;
      LinearLayout layLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (layLoginCode == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here, after the four lookups above have passed.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.pop_alert_layout;
      LinearLayout popAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (popAlertLayout == null) {
        break missingId;
      }

      id = R.id.registerKey;
      TextView registerKey = ViewBindings.findChildViewById(rootView, id);
      if (registerKey == null) {
        break missingId;
      }

      id = R.id.registerPwd;
      EditText registerPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChangingDialogItemBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          editNiceName, layLoginCode, layout, popAlertLayout, registerKey, registerPwd, tvTitle);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message. This
    // line is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
