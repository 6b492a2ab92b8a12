/*
 * Gives typed access to the item_listen layout: an image view and an AlignTextView under a
 * LinearLayout root, which is also exposed as itemBookLi. inflate hands the created tree to bind.
 * bind looks up both children and throws at the first one missing; otherwise it builds the binding
 * through the private constructor.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class ItemListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBook;

  /**
   * Points at the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemBookLi;

  @NonNull
  public final AlignTextView tvTitle;

  private ItemListenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBook,
      @NonNull LinearLayout itemBookLi, @NonNull AlignTextView tvTitle) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.itemBookLi = itemBookLi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // The child search skips the root, so this field is a cast of it. id still holds img_book's
      // value, but nothing reads it unless a later check fails and overwrites it.
      LinearLayout itemBookLi = (LinearLayout) rootView;

      id = R.id.tv_title;
      // Because the result type is inferred, a view with tv_title that is not an AlignTextView
      // throws ClassCastException rather than being reported as missing.
      AlignTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListenBinding((LinearLayout) rootView, imgBook, itemBookLi, tvTitle);
    }
    // Names img_book or tv_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
