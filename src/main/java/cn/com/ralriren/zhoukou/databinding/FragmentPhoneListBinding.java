/*
 * Binds the phone-list layout, a ConstraintLayout root that contains two included layouts. Each
 * include is exposed as its own nested binding instead of as a raw view. inflate builds the tree
 * and calls bind. bind finds the root view of each include, binds it with the matching nested
 * binding class, and only then constructs this instance. The first include that cannot be found
 * ends in a NullPointerException naming its id.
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

public final class FragmentPhoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  private FragmentPhoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding include, @NonNull IncludeRecyclerviewBinding includeIrc) {
    this.rootView = rootView;
    this.include = include;
    this.includeIrc = includeIrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // An id on an include tag becomes the id of the included layout's root. This lookup
      // therefore returns that root, and it is bound as a toolbar before include_irc is examined.
      // Anything thrown by the nested bind propagates before the second lookup runs.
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

      return new FragmentPhoneListBinding((ConstraintLayout) rootView, binding_include,
          binding_includeIrc);
    }
    // Reached only through a break, with id set to whichever of include or include_irc was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
