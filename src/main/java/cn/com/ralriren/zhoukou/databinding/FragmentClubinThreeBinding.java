/*
 * Gives typed access to a button-like TextView and two EditTexts in fragment_clubin_three, plus
 * its LinearLayout root. The inflate overloads inflate the layout, optionally attach it, and hand
 * the root to bind, which checks the three children in a fixed order. The first absent id stops
 * bind with an exception naming it, so a binding object exists only when all views were found.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds fragment_clubin_three. The root is also exposed as layoutThree.
 */
public final class FragmentClubinThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCode;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final LinearLayout layoutThree;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentClubinThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCode,
      @NonNull EditText editTextCode, @NonNull EditText editTextPhone,
      @NonNull LinearLayout layoutThree) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.layoutThree = layoutThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubinThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes from the XML are not applied, since
    // there is no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubinThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToRoot stays false so the returned view is
    // always this layout's root.
    View root = inflater.inflate(R.layout.fragment_clubin_three, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubinThreeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // If button_code is found but edit_text_code is not, the break leaves id at
      // R.id.edit_text_code, the exception names that entry, and edit_text_phone is never
      // searched.
      id = R.id.button_code;
      TextView buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.edit_text_code;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a missing child is reported before a wrong root
      // type; a root that is not a LinearLayout then throws ClassCastException.
      LinearLayout layoutThree = (LinearLayout) rootView;

      return new FragmentClubinThreeBinding((LinearLayout) rootView, buttonCode, editTextCode,
          editTextPhone, layoutThree);
    }
    // Converts the id left by the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
