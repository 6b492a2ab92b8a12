/*
 * Binds the fragment_map_navigation layout, whose CoordinatorLayout root holds an ImageView, an
 * included layout, a FrameLayout, a ConstraintLayout and a TextView. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds the children by id in a fixed order. It wraps
 * the included layout in its own IncludeNoRefreshRecyclerviewBinding, so callers reach the nested
 * views through includeIrc. The first view that cannot be found stops binding with a
 * NullPointerException that names its resource.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentMapNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the nested binding object for the included layout, not the include's root view.
   */
  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding includeIrc;

  @NonNull
  public final FrameLayout layMap;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final TextView tvPro;

  private FragmentMapNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgBack, @NonNull IncludeNoRefreshRecyclerviewBinding includeIrc,
      @NonNull FrameLayout layMap, @NonNull ConstraintLayout layoutProgramme,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.includeIrc = includeIrc;
    this.layMap = layMap;
    this.layoutProgramme = layoutProgramme;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params; when
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and id is updated before each one, so the first missing view
    // decides the name that is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception before lay_map is looked up.
      IncludeNoRefreshRecyclerviewBinding binding_includeIrc = IncludeNoRefreshRecyclerviewBinding.bind(includeIrc);

      id = R.id.lay_map;
      FrameLayout layMap = ViewBindings.findChildViewById(rootView, id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      return new FragmentMapNavigationBinding((CoordinatorLayout) rootView, imgBack,
          binding_includeIrc, layMap, layoutProgramme, tvPro);
    }
    // getResourceName returns a name of the form package:type/entry, e.g. <package>:id/tv_pro when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
