/*
 * Turns the article-list fragment layout into an object holding its root and two required children
 * as final fields. Both inflate overloads load the layout and pass its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up each child by id and turns the included block
 * into its own binding object. Only then does it call the private constructor, so a returned
 * instance always has every field set. The first child not found ends the lookup with a
 * NullPointerException naming its id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding includeIrc;

  @NonNull
  public final CoordinatorLayout layout;

  private FragmentArticleListBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeNoRefreshRecyclerviewBinding includeIrc,
      @NonNull CoordinatorLayout layout) {
    this.rootView = rootView;
    this.includeIrc = includeIrc;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that fit it, while false stops the
    // inflater from attaching it, because attaching is done just below instead. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeNoRefreshRecyclerviewBinding binding_includeIrc = IncludeNoRefreshRecyclerviewBinding.bind(includeIrc);

      id = R.id.layout;
      CoordinatorLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new FragmentArticleListBinding((FrameLayout) rootView, binding_includeIrc, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
