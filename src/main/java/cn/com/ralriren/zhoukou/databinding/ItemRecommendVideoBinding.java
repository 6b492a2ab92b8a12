/*
 * Binds the item_recommend_video layout, a LinearLayout root exposed both through getRoot and as
 * itemBookLi, with an image and a title inside it. The inflate overloads inflate the layout, may
 * add it to a parent, and call bind. bind finds img_book and tv_title, taking itemBookLi from the
 * root. It throws a NullPointerException naming the first missing id.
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

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBook;

  /**
   * Refers to the root view itself, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout itemBookLi;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBook,
      @NonNull LinearLayout itemBookLi, @NonNull TextView tvTitle) {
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
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that this method decides on attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById never returns the root. A non-LinearLayout
      // root throws ClassCastException here, after img_book was found.
      LinearLayout itemBookLi = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendVideoBinding((LinearLayout) rootView, imgBook, itemBookLi, tvTitle);
    }
    // id is img_book or tv_title here, converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
