/*
 * Binds the fragment_search layout. Inflate builds the view tree and passes it to bind, which
 * finds eight required children by id in a fixed order and stores them in final fields. The
 * include_title child is wrapped in an IncludeToolbarMainBinding rather than kept as a plain view.
 * A root that is not a LinearLayout fails with ClassCastException when the binding is built, and
 * the first absent child ends binding with a NullPointerException naming its id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMainBinding includeTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView searchClear;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final RecyclerView searchHotRv;

  @NonNull
  public final TextView searchText1;

  @NonNull
  public final TextView searchText2;

  /**
   * Found by its own lookup of R.id.toolbar, independent of the includeTitle binding.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMainBinding includeTitle, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView searchClear, @NonNull RecyclerView searchHistoryRv,
      @NonNull RecyclerView searchHotRv, @NonNull TextView searchText1,
      @NonNull TextView searchText2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.nestedScrollview = nestedScrollview;
    this.searchClear = searchClear;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHotRv = searchHotRv;
    this.searchText1 = searchText1;
    this.searchText2 = searchText2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit check, so with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report the id last looked up.
    int id;
    // For example, if search_hotRv is absent, the lookups stop right after search_historyRv
    // succeeds and the message reports search_hotRv; the remaining three lookups are skipped.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view is wrapped right after its null check, so any exception from
      // IncludeToolbarMainBinding.bind propagates before the later views are checked.
      IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.search_clear;
      TextView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_historyRv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.search_hotRv;
      RecyclerView searchHotRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHotRv == null) {
        break missingId;
      }

      id = R.id.search_text1;
      TextView searchText1 = ViewBindings.findChildViewById(rootView, id);
      if (searchText1 == null) {
        break missingId;
      }

      id = R.id.search_text2;
      TextView searchText2 = ViewBindings.findChildViewById(rootView, id);
      if (searchText2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check of the root's type, and it runs after every
      // lookup has succeeded.
      return new FragmentSearchBinding((LinearLayout) rootView, binding_includeTitle,
          nestedScrollview, searchClear, searchHistoryRv, searchHotRv, searchText1, searchText2,
          toolbar);
    }
    // id still holds the last lookup assigned, which is the one whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
