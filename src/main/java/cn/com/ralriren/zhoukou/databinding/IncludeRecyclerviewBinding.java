/*
 * Binds the include_recyclerview layout to a classic refresh header, a swipe recycler view and a
 * smart refresh layout, all found by id under a CoordinatorLayout root. Construction goes only
 * through bind, reached directly or from either inflate overload, so a returned binding has all
 * three views non-null. The first id that cannot be found ends in a NullPointerException naming
 * it.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class IncludeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ClassicsHeader headRefresh;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private IncludeRecyclerviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ClassicsHeader headRefresh, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.headRefresh = headRefresh;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run header, list, then refresh layout, and only the first missing one is reported.
      // For example, if both head_refresh and swipeRefresh are absent, the message names
      // head_refresh.
      id = R.id.head_refresh;
      ClassicsHeader headRefresh = ViewBindings.findChildViewById(rootView, id);
      if (headRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is any type other than
      // CoordinatorLayout.
      return new IncludeRecyclerviewBinding((CoordinatorLayout) rootView, headRefresh, recyclerView,
          swipeRefresh);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
