/*
 * Holds typed references to the views of the fragment_local_layout resource, whose top element
 * must be a CoordinatorLayout. Either inflate builds the view tree and passes it to bind, or bind
 * is called directly on an existing tree. bind resolves fourteen ids in a fixed order and either
 * builds the holder or throws for the first id not found. The include_irc element is wrapped in
 * its own IncludeRecyclerviewBinding, so its children are reached through includeIrc rather than
 * as direct fields here.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentLocalLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed view to this type, so the
   * layout's top element has to stay a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested holder, not a raw view, built by IncludeRecyclerviewBinding.bind on the view found
   * under include_irc.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final RecyclerView ircProgram;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peekName;

  @NonNull
  public final TextView tvQu;

  @NonNull
  public final TextView tvQuHint;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShengHint;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvShiHint;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances exist only after bind has found every view; arguments are stored as
   * given and are positional, and several share the TextView type, so a swapped argument in bind
   * would still compile.
   */
  private FragmentLocalLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgClose, @NonNull IncludeRecyclerviewBinding includeIrc,
      @NonNull RecyclerView ircProgram, @NonNull FrameLayout layout,
      @NonNull ConstraintLayout layoutProgramme, @NonNull TextView name,
      @NonNull TextView peekName, @NonNull TextView tvQu, @NonNull TextView tvQuHint,
      @NonNull TextView tvSheng, @NonNull TextView tvShengHint, @NonNull TextView tvShi,
      @NonNull TextView tvShiHint, @NonNull View view) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.includeIrc = includeIrc;
    this.ircProgram = ircProgram;
    this.layout = layout;
    this.layoutProgramme = layoutProgramme;
    this.name = name;
    this.peekName = peekName;
    this.tvQu = tvQu;
    this.tvQuHint = tvQuHint;
    this.tvSheng = tvSheng;
    this.tvShengHint = tvShengHint;
    this.tvShi = tvShi;
    this.tvShiHint = tvShiHint;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attachToRoot
    // stays false so the call returns the inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_local_layout, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the throw below, with id
    // still holding the failed id; reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing include is reported under
      // include_irc itself.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.irc_program;
      RecyclerView ircProgram = ViewBindings.findChildViewById(rootView, id);
      if (ircProgram == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.peek_name;
      TextView peekName = ViewBindings.findChildViewById(rootView, id);
      if (peekName == null) {
        break missingId;
      }

      id = R.id.tv_qu;
      TextView tvQu = ViewBindings.findChildViewById(rootView, id);
      if (tvQu == null) {
        break missingId;
      }

      id = R.id.tv_qu_hint;
      TextView tvQuHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuHint == null) {
        break missingId;
      }

      id = R.id.tv_sheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tv_sheng_hint;
      TextView tvShengHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShengHint == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_shi_hint;
      TextView tvShiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShiHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLocalLayoutBinding((CoordinatorLayout) rootView, imgClose,
          binding_includeIrc, ircProgram, layout, layoutProgramme, name, peekName, tvQu, tvQuHint,
          tvSheng, tvShengHint, tvShi, tvShiHint, view);
    }
    // Turns the numeric id into its full name, for example cn.com.ralriren.zhoukou:id/tv_qu when
    // the tv_qu lookup fails, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException from both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
