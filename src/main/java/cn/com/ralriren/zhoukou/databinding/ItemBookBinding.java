/*
 * Binds the item_book layout, a LinearLayout root, to an image view, two text views and the root
 * itself. Both inflate overloads call bind, which is the only way to obtain an instance. bind
 * looks up the children by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBook;

  /**
   * Set from the root rather than looked up, so this is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemBookLi;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBook,
      @NonNull LinearLayout itemBookLi, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.itemBookLi = itemBookLi;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root bind needs.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // This cast runs after img_book is found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-ID error.
      LinearLayout itemBookLi = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookBinding((LinearLayout) rootView, imgBook, itemBookLi, tvAuthor, tvTitle);
    }
    // Only a break reaches this point. id still holds the failed ID, which becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
