/*
 * Binds the fragment_snapshot_list layout, a ConstraintLayout with two included layouts, so
 * callers reach both as nested bindings instead of raw views. bind resolves include first and
 * include_irc second, and throws naming whichever is missing first.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentSnapshotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding include;

  /**
   * A nested binding of type IncludeRecyclerviewBinding, unlike the
   * IncludeNoRefreshRecyclerviewBinding that the snapshot layout uses for the same id.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  private FragmentSnapshotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding include, @NonNull IncludeRecyclerviewBinding includeIrc) {
    this.rootView = rootView;
    this.include = include;
    this.includeIrc = includeIrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnapshotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself does not attach, so bind
   * receives the layout root in both cases.
   */
  @NonNull
  public static FragmentSnapshotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_snapshot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnapshotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The found root of the second include is wrapped in its own binding before the object is
      // built.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      return new FragmentSnapshotListBinding((ConstraintLayout) rootView, binding_include,
          binding_includeIrc);
    }
    // If include is absent, the break comes before include_irc is tried, so the message names
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
