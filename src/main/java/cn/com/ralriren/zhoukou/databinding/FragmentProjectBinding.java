/*
 * Binds the project layout, a LinearLayout root that holds a title include and a view-pager
 * include, and exposes each as a nested binding. inflate builds the tree and passes it to bind.
 * bind finds the two include roots in order, binds each with its own binding class, and only then
 * constructs this instance. If either include is absent, bind throws a NullPointerException naming
 * the missing id.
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

public final class FragmentProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMainBinding includeTitle;

  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  private FragmentProjectBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMainBinding includeTitle,
      @NonNull IncludeViewpagerBinding includeViewpager) {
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
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when attachToParent is set;
    // parent is used only to supply layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looks up the title include first, so a layout missing both includes reports include_title.
      // The nested bind runs before include_viewpager is checked, and an exception from it
      // propagates first.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      IncludeViewpagerBinding binding_includeViewpager = IncludeViewpagerBinding.bind(includeViewpager);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentProjectBinding((LinearLayout) rootView, binding_includeTitle,
          binding_includeViewpager);
    }
    // Reached only through a break; id names the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
