/*
 * Binds the item_video layout: a LinearLayout root, also exposed as itemBookLi, plus an image and
 * an AlignTextView title found by id. Both inflate overloads end in bind, which either returns the
 * filled holder or throws for the first missing id.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final LinearLayout itemBookLi;

  @NonNull
  public final AlignTextView tvTitle;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBook,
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
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters during inflation. The addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so itemBookLi and rootView are the
      // same object and this step cannot take the missing-view path.
      LinearLayout itemBookLi = (LinearLayout) rootView;

      id = R.id.tv_title;
      // The lookup's type follows this variable, so the view carrying tv_title must be an
      // AlignTextView or the assignment throws a ClassCastException.
      AlignTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, imgBook, itemBookLi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
