/*
 * Binds the item_snapshot_item layout: its ConstraintLayout root, exposed both privately and as
 * alItemNewTop, plus one required title TextView. inflate creates the tree and hands it to bind.
 * bind either returns the binding or throws, naming tv_top_title, when that child is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemSnapshotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind passes the cast root twice instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final TextView tvTopTitle;

  private ItemSnapshotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnapshotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnapshotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the only attachment is the explicit
    // addView below and the view cannot be added twice.
    View root = inflater.inflate(R.layout.item_snapshot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnapshotItemBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before the title lookup.
    ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

    // With a single required child there is no labeled block; the missing-view error is raised
    // inline instead.
    int id = R.id.tv_top_title;
    TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTopTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSnapshotItemBinding((ConstraintLayout) rootView, alItemNewTop, tvTopTitle);
  }
}
