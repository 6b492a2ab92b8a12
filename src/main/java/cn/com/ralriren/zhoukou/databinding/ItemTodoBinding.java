/*
 * Binds the item_todo layout, a CardView root with three text views and three image views, to
 * typed final fields. Either inflate overload builds the tree and passes its root to bind. bind
 * casts the root and then searches six children in a fixed order. The first one missing stops the
 * search and becomes the id named in the thrown error. The root is also exposed as
 * itemTodoCardview, so that field and getRoot return one object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView: bind reuses the cast root for this slot and does no child lookup for it.
   */
  @NonNull
  public final CardView itemTodoCardview;

  @NonNull
  public final TextView itemTodoContent;

  @NonNull
  public final TextView itemTodoDate;

  /**
   * itemTodoSetting, itemTodoStatus and itemTodoTag are all ImageViews. bind declares them with
   * that type, so each id must resolve to an ImageView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemTodoSetting;

  @NonNull
  public final ImageView itemTodoStatus;

  @NonNull
  public final ImageView itemTodoTag;

  @NonNull
  public final TextView itemTodoTitle;

  private ItemTodoBinding(@NonNull CardView rootView, @NonNull CardView itemTodoCardview,
      @NonNull TextView itemTodoContent, @NonNull TextView itemTodoDate,
      @NonNull ImageView itemTodoSetting, @NonNull ImageView itemTodoStatus,
      @NonNull ImageView itemTodoTag, @NonNull TextView itemTodoTitle) {
    this.rootView = rootView;
    this.itemTodoCardview = itemTodoCardview;
    this.itemTodoContent = itemTodoContent;
    this.itemTodoDate = itemTodoDate;
    this.itemTodoSetting = itemTodoSetting;
    this.itemTodoStatus = itemTodoStatus;
    this.itemTodoTag = itemTodoTag;
    this.itemTodoTitle = itemTodoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, the explicit addView
   * does it, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Executes first inside the block, so a root that is not a CardView fails with
      // ClassCastException before any child is searched.
      CardView itemTodoCardview = (CardView) rootView;

      // The order of these six lookups decides which id is reported when several children are
      // missing.
      id = R.id.item_todo_content;
      TextView itemTodoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoContent == null) {
        break missingId;
      }

      id = R.id.item_todo_date;
      TextView itemTodoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDate == null) {
        break missingId;
      }

      id = R.id.item_todo_setting;
      ImageView itemTodoSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoSetting == null) {
        break missingId;
      }

      id = R.id.item_todo_status;
      ImageView itemTodoStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoStatus == null) {
        break missingId;
      }

      // Example: if item_todo_tag and item_todo_title are both absent, the break happens here with
      // id = R.id.item_todo_tag, so the message names only the tag view.
      id = R.id.item_todo_tag;
      ImageView itemTodoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTag == null) {
        break missingId;
      }

      id = R.id.item_todo_title;
      TextView itemTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTitle == null) {
        break missingId;
      }

      return new ItemTodoBinding((CardView) rootView, itemTodoCardview, itemTodoContent,
          itemTodoDate, itemTodoSetting, itemTodoStatus, itemTodoTag, itemTodoTitle);
    }
    // id is guaranteed to be set, since every path to this line passes through an assignment
    // followed by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
