/*
 * Binds the item_todo_dialog layout: a LinearLayout root with a MyColorCircleView icon and a name
 * TextView. inflate builds the tree and calls bind. bind looks up the icon and then the name, and
 * throws with the resource name of the first one not found. Neither child aliases the root.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.preference.MyColorCircleView;

public final class ItemTodoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's own MyColorCircleView type. The layout must place that exact class, or a
   * subclass of it, under item_todo_dialog_icon.
   */
  @NonNull
  public final MyColorCircleView itemTodoDialogIcon;

  @NonNull
  public final TextView itemTodoDialogName;

  private ItemTodoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyColorCircleView itemTodoDialogIcon, @NonNull TextView itemTodoDialogName) {
    this.rootView = rootView;
    this.itemTodoDialogIcon = itemTodoDialogIcon;
    this.itemTodoDialogName = itemTodoDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured with addView after inflation rather than by the inflater. A null
   * parent with attachToParent set to true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemTodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_todo_dialog_icon;
      // findChildViewById is generic, so the target type comes from this declaration. A plain View
      // under this id passes the null check's precondition but throws ClassCastException at the
      // assignment.
      MyColorCircleView itemTodoDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDialogIcon == null) {
        break missingId;
      }

      id = R.id.item_todo_dialog_name;
      TextView itemTodoDialogName = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDialogName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found, so a wrong root type is
      // reported after the lookups.
      return new ItemTodoDialogBinding((LinearLayout) rootView, itemTodoDialogIcon,
          itemTodoDialogName);
    }
    // If only the name is absent, id is R.id.item_todo_dialog_name here, and that entry name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
