/*
 * Holds typed references to the views of the fragment_login resource, whose top element is a
 * LinearLayout. inflate creates the tree and hands it to bind, which looks up sixteen ids in a
 * fixed order, wraps include_title in an IncludeToolbarBinding, and throws for the first id it
 * cannot find. The holder carries two CheckBoxes, three EditTexts and several TextViews; fields of
 * the same type are told apart only by the id each was found under.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts to this type, so the layout's top element must
   * remain a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id checkbox, separate from checkboxAgreement below; both are CheckBox, so take
   * care to use the intended field.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView forgotPassword;

  /**
   * A nested holder produced by IncludeToolbarBinding.bind on the include_title view, not the view
   * itself.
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
  public final TextView loginSub;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final TextView privacyPact;

  @NonNull
  public final TextView registerKey;

  /**
   * An EditText like editPassword and editPhone, but found under its own id registerPwd.
   */
  @NonNull
  public final EditText registerPwd;

  @NonNull
  public final TextView userPact;

  /**
   * Reached only from bind after all sixteen views are found; the parameters are positional and
   * eight are TextView, so reordering them here or in bind's call compiles but silently mixes up
   * the fields.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkboxAgreement, @NonNull ImageView clearPhone,
      @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull TextView forgotPassword, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull LinearLayout layLoginCode, @NonNull LinearLayout layLoginPassword,
      @NonNull TextView loginCode, @NonNull TextView loginSub, @NonNull TextView loginWechat,
      @NonNull TextView privacyPact, @NonNull TextView registerKey,
      @NonNull EditText registerPwd, @NonNull TextView userPact) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxAgreement = checkboxAgreement;
    this.clearPhone = clearPhone;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.forgotPassword = forgotPassword;
    this.includeTitle = includeTitle;
    this.layLoginCode = layLoginCode;
    this.layLoginPassword = layLoginPassword;
    this.loginCode = loginCode;
    this.loginSub = loginSub;
    this.loginWechat = loginWechat;
    this.privacyPact = privacyPact;
    this.registerKey = registerKey;
    this.registerPwd = registerPwd;
    this.userPact = userPact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the view bind received, which after inflate is the inflated root rather than any
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and its layout params are not derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind must search; the
    // parent only informs layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // The root is added by hand; this path requires a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id still set to the id
    // that failed; the return inside is reached only when all sixteen succeed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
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

      // This resource id is camelCase (forgotPassword), as are loginCode, loginSub, registerKey
      // and registerPwd, while the rest are snake_case; each lookup must use the id exactly as
      // declared in the layout.
      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapping follows the null check, so a missing include is reported as include_title.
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

      id = R.id.loginSub;
      TextView loginSub = ViewBindings.findChildViewById(rootView, id);
      if (loginSub == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.privacy_pact;
      TextView privacyPact = ViewBindings.findChildViewById(rootView, id);
      if (privacyPact == null) {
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

      id = R.id.user_pact;
      TextView userPact = ViewBindings.findChildViewById(rootView, id);
      if (userPact == null) {
        break missingId;
      }

      // The LinearLayout cast runs last; a root of another type throws ClassCastException here
      // even when every child exists.
      return new FragmentLoginBinding((LinearLayout) rootView, checkbox, checkboxAgreement,
          clearPhone, editPassword, editPhone, forgotPassword, binding_includeTitle, layLoginCode,
          layLoginPassword, loginCode, loginSub, loginWechat, privacyPact, registerKey,
          registerPwd, userPact);
    }
    // Resolves the failed id to a name such as cn.com.ralriren.zhoukou:id/edit_phone for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
