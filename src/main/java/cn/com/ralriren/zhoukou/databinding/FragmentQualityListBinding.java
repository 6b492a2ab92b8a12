/*
 * Binds the quality-list layout, a CoordinatorLayout root holding a floating action button and an
 * included list layout. The include is exposed as a nested binding and the button as a plain
 * field. inflate builds the tree and calls bind. bind checks floatbtn first, then finds and binds
 * the include, and constructs this instance only when both succeed; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class FragmentQualityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  private FragmentQualityListBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentQualityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when attachToParent is set, so
    // bind always sees the layout root.
    View root = inflater.inflate(R.layout.fragment_quality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked before the include, so a layout missing both reports floatbtn.
      id = R.id.floatbtn;
      FloatingActionButton floatbtn = ViewBindings.findChildViewById(rootView, id);
      if (floatbtn == null) {
        break missingId;
      }

      id = R.id.include_irc;
      // Returns the included layout's root, which is then handed to the nested binding's bind
      // before this instance is built.
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      // The cast requires a CoordinatorLayout root.
      return new FragmentQualityListBinding((CoordinatorLayout) rootView, floatbtn,
          binding_includeIrc);
    }
    // Reached only through a break; id names whichever of floatbtn or include_irc was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
