/*
 * Binds the views of the fragment_set_password layout, which include four text inputs, two check
 * boxes, two LinearLayouts, two text views, an image and an included toolbar, into final fields of
 * one object. Both inflate methods funnel into bind, which looks up each of the twelve required
 * children by id and stops at the first one that is absent. Otherwise bind passes them all to the
 * private constructor. The included toolbar is stored as its own IncludeToolbarBinding rather than
 * as a raw view, so its inner views are reached through that nested binding.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText editNotarizePassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  /**
   * A nested binding for the included toolbar layout, built in bind from the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final LinearLayout layLoginCode;

  @NonNull
  public final LinearLayout layLoginPassword;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final CheckBox notarizeCheckbox;

  @NonNull
  public final TextView registerKey;

  @NonNull
  public final EditText registerPwd;

  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView clearPhone, @NonNull EditText editNotarizePassword,
      @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull LinearLayout layLoginCode,
      @NonNull LinearLayout layLoginPassword, @NonNull TextView loginCode,
      @NonNull CheckBox notarizeCheckbox, @NonNull TextView registerKey,
      @NonNull EditText registerPwd) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clearPhone = clearPhone;
    this.editNotarizePassword = editNotarizePassword;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.includeTitle = includeTitle;
    this.layLoginCode = layLoginCode;
    this.layLoginPassword = layLoginPassword;
    this.loginCode = loginCode;
    this.notarizeCheckbox = notarizeCheckbox;
    this.registerKey = registerKey;
    this.registerPwd = registerPwd;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root stays detached and its layout_ attributes have no
   * container to apply to; the caller attaches getRoot().
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent.
    // Attaching is done by hand below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; its value at a break identifies the missing view
    // for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside runs only
    // when all twelve lookups succeed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.edit_notarize_password;
      EditText editNotarizePassword = ViewBindings.findChildViewById(rootView, id);
      if (editNotarizePassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.include_title;
      // This is looked up as a plain View because the include tag's id lands on the included
      // layout's root.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view is converted to a nested binding right after its null check, before the remaining
      // lookups run.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.lay_login_code;
      LinearLayout layLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (layLoginCode == null) {
        break missingId;
      }

      id = R.id.lay_login_password;
      LinearLayout layLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (layLoginPassword == null) {
        break missingId;
      }

      id = R.id.loginCode;
      TextView loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.notarize_checkbox;
      CheckBox notarizeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notarizeCheckbox == null) {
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

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, checkbox, clearPhone,
          editNotarizePassword, editPassword, editPhone, binding_includeTitle, layLoginCode,
          layLoginPassword, loginCode, notarizeCheckbox, registerKey, registerPwd);
    }
    // For example, if lay_login_code is absent, id still holds that id here, so the message shows
    // its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
