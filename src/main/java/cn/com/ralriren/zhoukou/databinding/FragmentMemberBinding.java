/*
 * Binds the fragment_member layout, a LinearLayout root made of two included layouts: a toolbar
 * and a pager. The inflate overloads inflate the layout and pass the root to bind. bind finds each
 * include by id and wraps it in its own binding class, so callers reach the inner views through
 * includeTitle and includeViewpager. If an include is missing, bind throws a NullPointerException
 * naming it.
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

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMainBinding includeTitle;

  @NonNull
  public final IncludeViewpagerMemberBinding includeViewpager;

  private FragmentMemberBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMainBinding includeTitle,
      @NonNull IncludeViewpagerMemberBinding includeViewpager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.includeViewpager = includeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent gives only layout params; addView attaches when
    // asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each include is looked up; a break leaves it on the missing one, e.g.
    // <package>:id/include_viewpager if only the pager include is absent.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own children and can throw for a missing inner
      // view before include_viewpager is looked up.
      IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      IncludeViewpagerMemberBinding binding_includeViewpager = IncludeViewpagerMemberBinding.bind(includeViewpager);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMemberBinding((LinearLayout) rootView, binding_includeTitle,
          binding_includeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
