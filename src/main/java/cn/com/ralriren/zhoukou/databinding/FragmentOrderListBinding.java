/*
 * Binds the fragment_order_list layout, whose three required children are all included
 * sub-layouts. Each child is wrapped in its own binding type instead of being kept as a raw view.
 * inflate builds the tree and calls bind, which finds each include by ID and binds it at once. It
 * returns the object only if all three were present; otherwise it throws with the missing ID's
 * resource name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * A view binding object only contains references to views that have an ID declared inside the
 * corresponding XML. The binding objects implement the ViewBinding interface, whose getRoot()
 * method always returns the root View of the associated XML file.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with ID include. Its inner views are reached through this object
   * rather than by searching the root again.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final ReadCardLayoutBinding readLayout;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding include, @NonNull IncludeRecyclerviewBinding includeIrc,
      @NonNull ReadCardLayoutBinding readLayout) {
    this.rootView = rootView;
    this.include = include;
    this.includeIrc = includeIrc;
    this.readLayout = readLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // If include is found but include_irc is not, id still holds R.id.include_irc when the break
    // happens. The message then names include_irc, and read_layout is never searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.read_layout;
      View readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }
      ReadCardLayoutBinding binding_readLayout = ReadCardLayoutBinding.bind(readLayout);

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all three
      // includes were found and bound.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, binding_include,
          binding_includeIrc, binding_readLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
