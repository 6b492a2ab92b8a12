/*
 * Binds the fragment_recommended layout: a CoordinatorLayout root holding a floating action button
 * and an included list layout. inflate builds the tree and calls bind. bind takes the root itself
 * as the coordinator, looks up the button and the include below it, and wraps the include in its
 * own binding. If either id is missing, bind throws an exception naming it.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecommendedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object that getRoot returns, taken from bind's cast of the root rather than from an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  private FragmentRecommendedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton floatbtn,
      @NonNull IncludeRecyclerviewBinding includeIrc) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.floatbtn = floatbtn;
    this.includeIrc = includeIrc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // There is no lookup here, because findChildViewById only searches below the root, so the
      // root is cast directly. This step cannot break out of the block; a root of another class
      // throws ClassCastException before any id is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.floatbtn;
      FloatingActionButton floatbtn = ViewBindings.findChildViewById(rootView, id);
      if (floatbtn == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // Inner views of the include are reached through this nested binding, which is bound
      // relative to the include's own root.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      return new FragmentRecommendedBinding((CoordinatorLayout) rootView, coordinator, floatbtn,
          binding_includeIrc);
    }
    // Only floatbtn or include_irc can be named here, since the coordinator step never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
