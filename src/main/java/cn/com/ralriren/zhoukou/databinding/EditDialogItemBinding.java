/*
 * Holds the views of the edit_dialog_item layout: cancel and confirm text views, an EditText, and
 * a LinearLayout, all inside a RelativeLayout root. inflate creates the tree and hands its root to
 * bind. bind checks the children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class EditDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editNiceName;

  /**
   * The root under a second name. bind assigns it from rootView, so layout and getRoot() refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout popAlertLayout;

  private EditDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText editNiceName,
      @NonNull RelativeLayout layout, @NonNull LinearLayout popAlertLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editNiceName = editNiceName;
    this.layout = layout;
    this.popAlertLayout = popAlertLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred. Passing parent with false only supplies LayoutParams, and the later
    // addView keeps root pointing at the inflated layout rather than at parent.
    View root = inflater.inflate(R.layout.edit_dialog_item, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order is btn_cancel, btn_confirm, edit_nice_name, then pop_alert_layout. Each break
    // leaves id on the view being checked, so the message below names that one.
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

      // This comes from the root because the root holds this id, and findChildViewById never
      // returns the view it starts from. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.pop_alert_layout;
      LinearLayout popAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (popAlertLayout == null) {
        break missingId;
      }

      return new EditDialogItemBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          editNiceName, layout, popAlertLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
