/*
 * Binds the item_snapshot layout's views to typed final fields, so callers reach them without
 * looking them up again. Both inflate overloads build the view tree from the layout and pass its
 * root to bind. bind checks seven required children in a fixed order. It either returns a filled,
 * immutable binding or throws an error that names the first id it could not find. The
 * ConstraintLayout root is exposed as both rootView and alItemNewTop, so both fields point at one
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, not a separate child: bind casts rootView once and passes that same object
   * for both constructor slots.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as RecyclerView, so the view under irc_matter must be one; otherwise the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView ircMatter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View view19;

  private ItemSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull ImageView imageView3,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull RecyclerView ircMatter,
      @NonNull TextView tvTime, @NonNull TextView tvTopTitle, @NonNull View view19) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.imageView3 = imageView3;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.ircMatter = ircMatter;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies layout params, then adds the
   * root by hand when asked. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnapshotBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Runs before any lookup, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // Example: imageView3 and img_delete are found but img_edit is not. id still holds
      // R.id.img_edit at the break, so the error names img_edit and the four later children are
      // never searched.
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.irc_matter;
      RecyclerView ircMatter = ViewBindings.findChildViewById(rootView, id);
      if (ircMatter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      return new ItemSnapshotBinding((ConstraintLayout) rootView, alItemNewTop, imageView3,
          imgDelete, imgEdit, ircMatter, tvTime, tvTopTitle, view19);
    }
    // getResourceName returns the full package:type/entry name of the id held at the break, and
    // the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
