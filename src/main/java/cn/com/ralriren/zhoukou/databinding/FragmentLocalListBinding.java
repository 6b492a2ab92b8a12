/*
 * Holds typed references to the views of the fragment_local_list resource under a
 * CoordinatorLayout root. inflate creates the tree and delegates to bind; bind looks up nine ids
 * in order, wraps the include_top element in a HeadLocalRcommendBinding, and either returns the
 * holder or throws for the first id not found. Four of the fields are RecyclerViews, each under
 * its own id, so callers pick the list by field rather than by position.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentLocalListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; its type must match the cast at the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built from the include_top view by HeadLocalRcommendBinding.bind, so that element's children
   * are reached through this holder.
   */
  @NonNull
  public final HeadLocalRcommendBinding includeTop;

  @NonNull
  public final RecyclerView ircLocal;

  @NonNull
  public final RecyclerView ircProgram;

  @NonNull
  public final RecyclerView ircProgramHot;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Declared as plain View; callers needing widget methods must cast it.
   */
  @NonNull
  public final View tvAsd;

  @NonNull
  public final TextView tvFocusLogin;

  /**
   * Only bind calls this, once all nine views are found; the four RecyclerView parameters share a
   * type, so their order in bind's call is the only thing keeping each list on the right field.
   */
  private FragmentLocalListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeadLocalRcommendBinding includeTop, @NonNull RecyclerView ircLocal,
      @NonNull RecyclerView ircProgram, @NonNull RecyclerView ircProgramHot,
      @NonNull RecyclerView leftListView, @NonNull LinearLayout linear,
      @NonNull NestedScrollView nestedScrollview, @NonNull View tvAsd,
      @NonNull TextView tvFocusLogin) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.ircLocal = ircLocal;
    this.ircProgram = ircProgram;
    this.ircProgramHot = ircProgramHot;
    this.leftListView = leftListView;
    this.linear = linear;
    this.nestedScrollview = nestedScrollview;
    this.tvAsd = tvAsd;
    this.tvFocusLogin = tvFocusLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is unattached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_local_list, parent, false);
    // addView is called on parent here, so parent cannot be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every null result breaks to the throw after this block, leaving id set to the failed lookup;
    // falling through to the return means all nine were found.
    missingId: {
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so a missing include is reported as include_top.
      HeadLocalRcommendBinding binding_includeTop = HeadLocalRcommendBinding.bind(includeTop);

      id = R.id.irc_local;
      RecyclerView ircLocal = ViewBindings.findChildViewById(rootView, id);
      if (ircLocal == null) {
        break missingId;
      }

      id = R.id.irc_program;
      RecyclerView ircProgram = ViewBindings.findChildViewById(rootView, id);
      if (ircProgram == null) {
        break missingId;
      }

      id = R.id.irc_program_hot;
      RecyclerView ircProgramHot = ViewBindings.findChildViewById(rootView, id);
      if (ircProgramHot == null) {
        break missingId;
      }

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

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.tv_asd;
      View tvAsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAsd == null) {
        break missingId;
      }

      id = R.id.tv_focus_login;
      TextView tvFocusLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusLogin == null) {
        break missingId;
      }

      // The root cast is reached only when all lookups succeed; a non-CoordinatorLayout root fails
      // here with ClassCastException.
      return new FragmentLocalListBinding((CoordinatorLayout) rootView, binding_includeTop,
          ircLocal, ircProgram, ircProgramHot, leftListView, linear, nestedScrollview, tvAsd,
          tvFocusLogin);
    }
    // getResourceName yields a string such as cn.com.ralriren.zhoukou:id/irc_local, which is
    // appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
