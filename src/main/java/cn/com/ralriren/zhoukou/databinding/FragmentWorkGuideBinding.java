/*
 * Binds the fragment_work_guide layout, whose root is a LinearLayout, to two nested bindings for
 * included layouts and two directly found views. bind checks include_irc first, then
 * include_title, then ll_search and tv_search. Each include is wrapped in its own binding class as
 * soon as it is found. The first missing id aborts with an exception naming it, so a returned
 * binding has no null field.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentWorkGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id include_irc, built by
   * IncludeNoRefreshRecyclerviewBinding.bind.
   */
  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding includeIrc;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as EditText, so it exposes editable text input rather than a read-only label.
   */
  @NonNull
  public final EditText tvSearch;

  private FragmentWorkGuideBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoRefreshRecyclerviewBinding includeIrc,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull LinearLayout llSearch,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.includeIrc = includeIrc;
    this.includeTitle = includeTitle;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_work_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // Built right after its null check, so if a later view is missing, this nested binding is
      // discarded along with the rest when the exception is thrown.
      IncludeNoRefreshRecyclerviewBinding binding_includeIrc = IncludeNoRefreshRecyclerviewBinding.bind(includeIrc);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new FragmentWorkGuideBinding((LinearLayout) rootView, binding_includeIrc,
          binding_includeTitle, llSearch, tvSearch);
    }
    // id is the first lookup that failed, so if only tv_search is missing the message ends in
    // id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
