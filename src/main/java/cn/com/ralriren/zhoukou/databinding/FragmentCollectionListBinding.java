/*
 * Binds the fragment_collection_list layout, whose root is a CoordinatorLayout, to a floating
 * action button and to the binding of an included RecyclerView layout. inflate creates the tree
 * and bind pulls the two children out by ID, throwing a NullPointerException named after the first
 * ID it cannot find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCollectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatbtn;

  /**
   * This is the binding of the include, built from the included root view, so the include's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  private FragmentCollectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatbtn, @NonNull IncludeRecyclerviewBinding includeIrc) {
    this.rootView = rootView;
    this.floatbtn = floatbtn;
    this.includeIrc = includeIrc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The floating button is looked up before the include, so when both are absent the message
    // names floatbtn.
    missingId: {
      id = R.id.floatbtn;
      FloatingActionButton floatbtn = ViewBindings.findChildViewById(rootView, id);
      if (floatbtn == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException even though
      // every lookup succeeded.
      return new FragmentCollectionListBinding((CoordinatorLayout) rootView, floatbtn,
          binding_includeIrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
