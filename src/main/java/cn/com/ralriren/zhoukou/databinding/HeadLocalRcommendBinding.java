/*
 * Wraps the view tree inflated from R.layout.head_local_rcommend and keeps typed references to its
 * root and six named children, so callers reach them as fields instead of repeated lookups.
 * Callers get an instance in one of two ways: from inflate, which builds the tree from the layout
 * and then delegates to bind, or from bind called directly on a tree they already hold. bind looks
 * up each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. As a result, a constructed binding never holds a null field.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class HeadLocalRcommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field instead of searching
   * for a child, and the private constructor is only called from bind.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView ircRecent;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvRecent;

  private HeadLocalRcommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull RecyclerView ircRecent,
      @NonNull TextView textView30, @NonNull TextView tvFocus, @NonNull TextView tvLocationName,
      @NonNull TextView tvNull, @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ircRecent = ircRecent;
    this.textView30 = textView30;
    this.tvFocus = tvFocus;
    this.tvLocationName = tvLocationName;
    this.tvNull = tvNull;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLocalRcommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes produce no layout params and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLocalRcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // params. The addView below does the attaching, and a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.head_local_rcommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLocalRcommendBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id of the view
    // that was missing.
    int id;
    missingId: {
      // The root is the constraint view itself. If the layout root is not a ConstraintLayout, this
      // cast throws ClassCastException before any child is searched.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first absent child. For example, if irc_recent
      // and textView30 are found but tv_focus is not, id is R.id.tv_focus when the block is left,
      // and the exception names it.
      id = R.id.irc_recent;
      RecyclerView ircRecent = ViewBindings.findChildViewById(rootView, id);
      if (ircRecent == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      return new HeadLocalRcommendBinding((ConstraintLayout) rootView, constraint, ircRecent,
          textView30, tvFocus, tvLocationName, tvNull, tvRecent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
