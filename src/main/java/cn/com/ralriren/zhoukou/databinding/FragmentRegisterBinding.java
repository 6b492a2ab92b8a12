/*
 * Binds the fragment_register layout: a LinearLayout root holding an included toolbar layout, two
 * text-entry fields, a button, an image view and a text view. inflate builds the tree and passes
 * its root to bind. bind looks up the include first and wraps it in IncludeToolbarBinding, then
 * finds the other five ids in order. If an id is missing, bind throws an exception naming the
 * first one, and no binding is created.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; views inside the included toolbar layout are reached
   * through its fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final ImageView registerClear;

  @NonNull
  public final Button registerKey;

  @NonNull
  public final EditText registerPwd;

  @NonNull
  public final TextView registerSub;

  @NonNull
  public final EditText registerUsername;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull ImageView registerClear,
      @NonNull Button registerKey, @NonNull EditText registerPwd, @NonNull TextView registerSub,
      @NonNull EditText registerUsername) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.registerClear = registerClear;
    this.registerKey = registerKey;
    this.registerPwd = registerPwd;
    this.registerSub = registerSub;
    this.registerUsername = registerUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The include is resolved and bound before any other id is checked, so a missing include_title
   * is reported even when every other view is absent.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is handed to IncludeToolbarBinding.bind, which resolves the include's
      // inner views relative to that root, not to this layout's root.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.registerClear;
      ImageView registerClear = ViewBindings.findChildViewById(rootView, id);
      if (registerClear == null) {
        break missingId;
      }

      id = R.id.registerKey;
      Button registerKey = ViewBindings.findChildViewById(rootView, id);
      if (registerKey == null) {
        break missingId;
      }

      id = R.id.registerPwd;
      EditText registerPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd == null) {
        break missingId;
      }

      id = R.id.registerSub;
      TextView registerSub = ViewBindings.findChildViewById(rootView, id);
      if (registerSub == null) {
        break missingId;
      }

      id = R.id.registerUsername;
      EditText registerUsername = ViewBindings.findChildViewById(rootView, id);
      if (registerUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here
      // after every lookup has passed.
      return new FragmentRegisterBinding((LinearLayout) rootView, binding_includeTitle,
          registerClear, registerKey, registerPwd, registerSub, registerUsername);
    }
    // For example, if registerUsername alone is absent, the message ends in
    // cn.com.ralriren.zhoukou:id/registerUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
