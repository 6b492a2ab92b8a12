/*
 * Binds the fragment_matter layout: a LinearLayout root holding an ImageView, an included pager
 * layout, a LinearLayout and an EditText. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves each view by id and wraps the include in an IncludeViewpagerBinding.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNews;

  /**
   * Nested binding for the included layout; its children are reached through this object.
   */
  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText tvSearch;

  private FragmentMatterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNews,
      @NonNull IncludeViewpagerBinding includeViewpager, @NonNull LinearLayout llSearch,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.includeViewpager = includeViewpager;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only lends layout params; addView below attaches
    // the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left early with id still holding the failed lookup, which the code after it
    // turns into a resource name.
    missingId: {
      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      // Binding the include first checks that layout's own views, so a missing view inside it
      // throws from the nested bind before ll_search is looked up.
      IncludeViewpagerBinding binding_includeViewpager = IncludeViewpagerBinding.bind(includeViewpager);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The view under tv_search is typed as an EditText; if the layout declares another type
      // under that id, the assignment fails with ClassCastException.
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentMatterBinding((LinearLayout) rootView, imgNews, binding_includeViewpager,
          llSearch, tvSearch);
    }
    // e.g. if only ll_search is missing, id equals R.id.ll_search here and the message ends with
    // <package>:id/ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
