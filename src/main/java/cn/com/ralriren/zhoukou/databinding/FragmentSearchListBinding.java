/*
 * Binds the fragment_search_list layout, whose LinearLayout root carries one required child, the
 * include_list subtree, exposed as an IncludeListBinding. Inflate builds the tree and calls bind,
 * which looks up that single id, wraps it, and returns the binding, or throws naming include_list
 * when it is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child exposed; its inner views are reached through IncludeListBinding's own
   * fields.
   */
  @NonNull
  public final IncludeListBinding includeList;

  private FragmentSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeListBinding includeList) {
    this.rootView = rootView;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report the id last looked up.
    int id;
    // With a single lookup, the reported id can only be include_list.
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      IncludeListBinding binding_includeList = IncludeListBinding.bind(includeList);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchListBinding((LinearLayout) rootView, binding_includeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
