/*
 * Holds typed references to the LinearLayout root of R.layout.home_focus_top and five named
 * children: a SwipeRecyclerView, a NestedScrollableHost and three TextViews. inflate builds the
 * tree and hands it to bind, and bind can also be called on a tree that already exists. bind
 * resolves the children in declaration order and throws on the first one missing, so every field
 * of a built instance is non-null.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.NestedScrollableHost;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeFocusTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FocusMore and mFocusMore are separate views with separate ids, R.id.FocusMore and
   * R.id.mFocusMore. bind looks up each one on its own, and both must be present.
   */
  @NonNull
  public final TextView FocusMore;

  @NonNull
  public final SwipeRecyclerView ircView;

  @NonNull
  public final TextView mFocusMine;

  @NonNull
  public final TextView mFocusMore;

  @NonNull
  public final NestedScrollableHost scrollView;

  private HomeFocusTopBinding(@NonNull LinearLayout rootView, @NonNull TextView FocusMore,
      @NonNull SwipeRecyclerView ircView, @NonNull TextView mFocusMine,
      @NonNull TextView mFocusMore, @NonNull NestedScrollableHost scrollView) {
    this.rootView = rootView;
    this.FocusMore = FocusMore;
    this.ircView = ircView;
    this.mFocusMine = mFocusMine;
    this.mFocusMore = mFocusMore;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFocusTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFocusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true, the explicit
    // addView below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_focus_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFocusTopBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it names the id that failed. For
    // example, a missing mFocusMine leaves id at R.id.mFocusMine, and mFocusMore and scroll_view
    // are never searched.
    int id;
    missingId: {
      id = R.id.FocusMore;
      TextView FocusMore = ViewBindings.findChildViewById(rootView, id);
      if (FocusMore == null) {
        break missingId;
      }

      id = R.id.irc_view;
      SwipeRecyclerView ircView = ViewBindings.findChildViewById(rootView, id);
      if (ircView == null) {
        break missingId;
      }

      id = R.id.mFocusMine;
      TextView mFocusMine = ViewBindings.findChildViewById(rootView, id);
      if (mFocusMine == null) {
        break missingId;
      }

      id = R.id.mFocusMore;
      TextView mFocusMore = ViewBindings.findChildViewById(rootView, id);
      if (mFocusMore == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollableHost scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all five lookups succeed, so a root of another
      // type throws ClassCastException here rather than earlier.
      return new HomeFocusTopBinding((LinearLayout) rootView, FocusMore, ircView, mFocusMine,
          mFocusMore, scrollView);
    }
    // Builds the message from the resource name of the failing id, giving the full name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
