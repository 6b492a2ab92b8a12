/*
 * Maps the item_second_hand_list layout onto seven typed references: its LinearLayout root, one
 * ImageView and five TextViews. Callers get an instance through inflate, which builds the tree
 * from the layout and then calls bind. Callers can also call bind directly on a tree they already
 * have. bind checks the six children one by one and refuses to build a partial binding.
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

public final class ItemSecondHandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, and bind assigns the R.id.icon lookup to that type, so a view of
   * another type under that ID fails with ClassCastException.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind, the only caller, has already checked every argument for null.
   */
  private ItemSecondHandListBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull ImageView imgPoster, @NonNull TextView tvContactPerson, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgPoster = imgPoster;
    this.tvContactPerson = tvContactPerson;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout parameters be
    // generated for that container without adding the view yet.
    View root = inflater.inflate(R.layout.item_second_hand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order; the first null one leaves the block with id naming it, and
    // later views are not searched.
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the root cast fails with
      // ClassCastException if the tree's root is not a LinearLayout.
      return new ItemSecondHandListBinding((LinearLayout) rootView, icon, imgPoster, tvContactPerson,
          tvPrice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
