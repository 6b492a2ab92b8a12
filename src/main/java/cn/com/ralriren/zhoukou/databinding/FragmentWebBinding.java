/*
 * Binds the fragment_web layout, whose root is a CoordinatorLayout, to typed fields, with its
 * included toolbar exposed as a nested IncludeToolbarBinding. inflate builds the tree and passes
 * its root to bind. bind takes the root itself as drawerLayout and binds the view found under
 * include_title through IncludeToolbarBinding.bind. It then looks up five more child views by id,
 * and any missing one makes it throw, so a returned binding has every field set.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, not a separate child; both fields refer to the layout's top
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  /**
   * Wraps the view found under include_title; the toolbar's own views are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView ircProgram;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout webcontent;

  private FragmentWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawerLayout, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull RecyclerView ircProgram, @NonNull ConstraintLayout layoutProgramme,
      @NonNull TextView tvAuthor, @NonNull TextView tvTitle, @NonNull LinearLayout webcontent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeTitle = includeTitle;
    this.ircProgram = ircProgram;
    this.layoutProgramme = layoutProgramme;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
    this.webcontent = webcontent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not parent. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root needs no lookup because it is the drawer layout itself. This cast throws
      // ClassCastException before any id is checked if the root is not a CoordinatorLayout.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built from the included layout's top view, found by id, rather than
      // from rootView, and only after its null check.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.irc_program;
      RecyclerView ircProgram = ViewBindings.findChildViewById(rootView, id);
      if (ircProgram == null) {
        break missingId;
      }

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webcontent;
      LinearLayout webcontent = ViewBindings.findChildViewById(rootView, id);
      if (webcontent == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout.
      return new FragmentWebBinding((CoordinatorLayout) rootView, drawerLayout, binding_includeTitle,
          ircProgram, layoutProgramme, tvAuthor, tvTitle, webcontent);
    }
    // If the include is present but the RecyclerView is not, id here is irc_program and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
