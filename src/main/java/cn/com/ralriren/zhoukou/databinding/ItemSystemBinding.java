/*
 * Binds the item_system layout: a CardView root holding a RecyclerView and a title TextView.
 * inflate builds the tree and defers to bind. bind looks up the two children in order and throws
 * with the resource name of the first one missing. No field aliases the root, so getRoot is the
 * only way to reach the CardView.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Must be a RecyclerView in the layout; a different view class under item_system_rv fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView itemSystemRv;

  @NonNull
  public final TextView itemSystemTitle;

  private ItemSystemBinding(@NonNull CardView rootView, @NonNull RecyclerView itemSystemRv,
      @NonNull TextView itemSystemTitle) {
    this.rootView = rootView;
    this.itemSystemRv = itemSystemRv;
    this.itemSystemTitle = itemSystemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_system_rv;
      RecyclerView itemSystemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemRv == null) {
        break missingId;
      }

      id = R.id.item_system_title;
      TextView itemSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found, so a wrong root type shows up
      // after the lookups rather than before them.
      return new ItemSystemBinding((CardView) rootView, itemSystemRv, itemSystemTitle);
    }
    // Reached only through a break, so id names the child that was null. If only the title is
    // absent, id is R.id.item_todo_title's counterpart here, R.id.item_system_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
