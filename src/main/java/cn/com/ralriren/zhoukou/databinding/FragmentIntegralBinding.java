/*
 * Binds the views of layout fragment_integral to typed fields, two of them nested bindings for
 * included layouts: include_list becomes an IncludeListBinding and include_title an
 * IncludeToolbarBinding. inflate builds the tree and hands it to bind. bind checks six ids in a
 * fixed order and throws NullPointerException naming the first one it cannot find. getRoot returns
 * the LinearLayout root.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list layout, not the include view itself; includeTitle below
   * works the same way for the toolbar.
   */
  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final CardView integralCardview;

  @NonNull
  public final TextView integralMecount;

  @NonNull
  public final TextView integralMename;

  @NonNull
  public final TextView integralMerank;

  private FragmentIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeListBinding includeList, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull CardView integralCardview, @NonNull TextView integralMecount,
      @NonNull TextView integralMename, @NonNull TextView integralMerank) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.includeTitle = includeTitle;
    this.integralCardview = integralCardview;
    this.integralMecount = integralMecount;
    this.integralMename = integralMename;
    this.integralMerank = integralMerank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was missing.
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The nested binding is built right away, before include_title and the later ids are
      // checked.
      IncludeListBinding binding_includeList = IncludeListBinding.bind(includeList);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.integral_cardview;
      CardView integralCardview = ViewBindings.findChildViewById(rootView, id);
      if (integralCardview == null) {
        break missingId;
      }

      id = R.id.integral_mecount;
      TextView integralMecount = ViewBindings.findChildViewById(rootView, id);
      if (integralMecount == null) {
        break missingId;
      }

      id = R.id.integral_mename;
      TextView integralMename = ViewBindings.findChildViewById(rootView, id);
      if (integralMename == null) {
        break missingId;
      }

      id = R.id.integral_merank;
      TextView integralMerank = ViewBindings.findChildViewById(rootView, id);
      if (integralMerank == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentIntegralBinding((LinearLayout) rootView, binding_includeList,
          binding_includeTitle, integralCardview, integralMecount, integralMename,
          integralMerank);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, for
    // example "cn.com.ralriren.zhoukou:id/integral_merank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
