/*
 * Binds the item_read_every layout, whose FrameLayout root is exposed both through getRoot and as
 * auIs. It also holds four looked-up children: an image, an AlignTextView, two TextViews and a
 * CardView. The inflate overloads inflate the layout, optionally add it to a parent, and call
 * bind. bind takes auIs from the root, then finds each child in order and throws a
 * NullPointerException naming the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class ItemReadEveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. It is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final FrameLayout auIs;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final AlignTextView tvBookContent;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final CardView tvItem;

  private ItemReadEveryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout auIs,
      @NonNull ImageView bookImg, @NonNull AlignTextView tvBookContent,
      @NonNull TextView tvBookTime, @NonNull TextView tvBookTitle, @NonNull CardView tvItem) {
    this.rootView = rootView;
    this.auIs = auIs;
    this.bookImg = bookImg;
    this.tvBookContent = tvBookContent;
    this.tvBookTime = tvBookTime;
    this.tvBookTitle = tvBookTitle;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadEveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadEveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params. The manual addView below
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_read_every, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadEveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById only searches descendants and never matches the root, so this view comes
      // from a cast. The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once.
      FrameLayout auIs = (FrameLayout) rootView;

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.tv_book_content;
      AlignTextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_item;
      // A CardView that must be a descendant of the root. If another view class carries this id,
      // the typed lookup fails with ClassCastException.
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemReadEveryBinding((FrameLayout) rootView, auIs, bookImg, tvBookContent,
          tvBookTime, tvBookTitle, tvItem);
    }
    // id still holds the last id tried. getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
