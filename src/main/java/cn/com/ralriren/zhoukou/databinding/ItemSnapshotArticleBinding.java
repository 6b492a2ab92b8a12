/*
 * Wraps the item_snapshot_article layout, whose ConstraintLayout root is also exposed as
 * alItemNewTop, and its single ImageView child imageView3. The inflate methods create the tree and
 * call bind, which only has to find that one child.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemSnapshotArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final ImageView imageView3;

  private ItemSnapshotArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnapshotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnapshotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view equal to the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_snapshot_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnapshotArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the image
      // lookup.
      ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as alItemNewTop.
      return new ItemSnapshotArticleBinding((ConstraintLayout) rootView, alItemNewTop, imageView3);
    }
    // Only the imageView3 lookup can break out, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
