/*
 * Wraps the city-card layout: a LinearLayout root holding a search frame with a text field, a
 * RecyclerView, a linear container, a plain view and two included blocks, a recycler block and a
 * toolbar. inflate loads the layout and passes the root to bind. bind finds all seven required
 * children by id in a fixed order, turns each included block into its own binding object, and then
 * calls the private constructor. The first child that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentCityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Declared only as View, so whatever widget carries the tv_asd id is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View tvAsd;

  private FragmentCityCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout alSearch,
      @NonNull EditText edSearch, @NonNull IncludeRecyclerviewBinding includeIrc,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView leftListView,
      @NonNull LinearLayout linear, @NonNull View tvAsd) {
    this.rootView = rootView;
    this.alSearch = alSearch;
    this.edSearch = edSearch;
    this.includeIrc = includeIrc;
    this.includeTitle = includeTitle;
    this.leftListView = leftListView;
    this.linear = linear;
    this.tvAsd = tvAsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that fit it, while false stops the
    // inflater from attaching it, because attaching is done just below instead. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_city_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: al_search, ed_search, include_irc, include_title, left_list_view,
    // linear, tv_asd. Only the first missing one is reported.
    missingId: {
      id = R.id.al_search;
      FrameLayout alSearch = ViewBindings.findChildViewById(rootView, id);
      if (alSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // This include_irc block binds through IncludeRecyclerviewBinding, whereas the article-list
      // and broadcast screens bind theirs through IncludeNoRefreshRecyclerviewBinding. The two
      // field types are not interchangeable.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.left_list_view;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_asd;
      View tvAsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAsd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type would throw ClassCastException
      // here.
      return new FragmentCityCardBinding((LinearLayout) rootView, alSearch, edSearch,
          binding_includeIrc, binding_includeTitle, leftListView, linear, tvAsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
