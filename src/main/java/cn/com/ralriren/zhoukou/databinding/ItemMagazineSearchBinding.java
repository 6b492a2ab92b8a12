/*
 * Gives typed access to the date text, poster image, introduction text and title text of the
 * item_magazine_search layout under its ConstraintLayout root. The inflate overloads create the
 * tree and hand the root to bind, which resolves all four children by id before building the
 * binding, so a returned binding has every field set; a missing child ends in an exception
 * instead.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_magazine_search.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMagazineSearchBinding implements ViewBinding {
  /**
   * Only getRoot reads this; it is the same view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Post date.
   */
  @NonNull
  public final TextView data;

  /**
   * Magazine poster.
   */
  @NonNull
  public final ImageView imgPoster;

  /**
   * Magazine introduction.
   */
  @NonNull
  public final TextView introduction;

  /**
   * Magazine title.
   */
  @NonNull
  public final TextView title;

  private ItemMagazineSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
      @NonNull ImageView imgPoster, @NonNull TextView introduction, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.imgPoster = imgPoster;
    this.introduction = introduction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagazineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagazineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only contributes layout params, and
    // addView below does the attaching so the returned root is the item view rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_magazine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagazineSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks go data, img_poster, introduction, title; with introduction and title both absent,
    // the third lookup breaks first and the error names introduction.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type surfaces as a
      // ClassCastException, not the missing-view error.
      return new ItemMagazineSearchBinding((ConstraintLayout) rootView, data, imgPoster,
          introduction, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
