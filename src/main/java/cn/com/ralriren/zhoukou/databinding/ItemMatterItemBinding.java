/*
 * Binds the item_matter_item layout, whose ConstraintLayout root is exposed both through getRoot
 * and as alItemNewTop, plus a FrameLayout and a title text found by id. Inflating leads into bind,
 * which throws naming the first absent child.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_matter_item.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMatterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvTopTitle;

  private ItemMatterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull FrameLayout layout,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.layout = layout;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; when attachToParent is true the root is added to
    // parent afterwards and bound either way.
    View root = inflater.inflate(R.layout.item_matter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      final ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      // Only two ids are searched; if layout and tv_top_title are both missing, the message names
      // layout.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ItemMatterItemBinding((ConstraintLayout) rootView, alItemNewTop, layout,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
