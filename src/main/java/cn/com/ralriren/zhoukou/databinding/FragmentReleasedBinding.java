/*
 * Binds the fragment_released layout, a FrameLayout root whose only bound child is an included
 * list layout. inflate builds the tree and calls bind. bind finds the include below the root and
 * wraps it in IncludeRecyclerviewBinding, or throws an exception naming include_irc when it is
 * missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentReleasedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  private FragmentReleasedBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeRecyclerviewBinding includeIrc) {
    this.rootView = rootView;
    this.includeIrc = includeIrc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleasedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      // The root must be a FrameLayout, or this cast throws ClassCastException after the include
      // has already been bound.
      return new FragmentReleasedBinding((FrameLayout) rootView, binding_includeIrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
