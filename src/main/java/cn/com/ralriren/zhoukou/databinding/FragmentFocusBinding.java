/*
 * Binds the fragment_focus layout under a CoordinatorLayout root. It covers a floating action
 * button, a ConstraintLayout and two separate includes of the same layout, each wrapped in its own
 * IncludeRecyclerviewBinding. Callers inflate through either overload or hand an existing root to
 * bind. bind resolves the views in a fixed order and throws a NullPointerException naming the
 * first absent id; otherwise all four fields are set once and never change.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatbtn;

  /**
   * includeIrc and layOutPrograme share a binding type but come from different include ids, so
   * each nested binding covers only its own copy of the included layout.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final IncludeRecyclerviewBinding layOutPrograme;

  @NonNull
  public final ConstraintLayout layoutListProgramme;

  private FragmentFocusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatbtn, @NonNull IncludeRecyclerviewBinding includeIrc,
      @NonNull IncludeRecyclerviewBinding layOutPrograme,
      @NonNull ConstraintLayout layoutListProgramme) {
    this.rootView = rootView;
    this.floatbtn = floatbtn;
    this.includeIrc = includeIrc;
    this.layOutPrograme = layOutPrograme;
    this.layoutListProgramme = layoutListProgramme;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned root is the layout itself; adding it to parent happens
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    int id;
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
      // Binding against this include's root keeps the nested lookups inside it. This matters
      // because both includes use the same binding type and therefore search for the same ids.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.lay_out_programe;
      View layOutPrograme = ViewBindings.findChildViewById(rootView, id);
      if (layOutPrograme == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_layOutPrograme = IncludeRecyclerviewBinding.bind(layOutPrograme);

      id = R.id.layout_list_programme;
      ConstraintLayout layoutListProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProgramme == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the layout is a CoordinatorLayout.
      return new FragmentFocusBinding((CoordinatorLayout) rootView, floatbtn, binding_includeIrc,
          binding_layOutPrograme, layoutListProgramme);
    }
    // Only a break reaches here, with id still holding the failed lookup; for example, it is
    // layout_list_programme when that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
