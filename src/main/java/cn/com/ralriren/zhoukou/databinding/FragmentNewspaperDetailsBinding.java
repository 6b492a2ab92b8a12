/*
 * Binds the views of the fragment_newspaper_details layout to typed fields. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by id and wraps the
 * include_title child in its own IncludeToolbarBinding. Every lookup has to succeed before the
 * constructor runs, so a finished binding holds a non-null reference in every field. The first
 * view that cannot be found stops the lookup and raises a NullPointerException naming that view's
 * resource.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds fragment_newspaper_details.
 */
public final class FragmentNewspaperDetailsBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it is given to CoordinatorLayout to
   * fill it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Not a view but the binding of the included toolbar layout, so the include's own children are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView ircCateLog;

  @NonNull
  public final RecyclerView ircPast;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNewspaperDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgPoster,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView ircCateLog,
      @NonNull RecyclerView ircPast, @NonNull TextView name, @NonNull Toolbar toolbar,
      @NonNull TextView tvFocus, @NonNull TextView tvInstruction, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgPoster = imgPoster;
    this.includeTitle = includeTitle;
    this.ircCateLog = ircCateLog;
    this.ircPast = ircPast;
    this.name = name;
    this.toolbar = toolbar;
    this.tvFocus = tvFocus;
    this.tvInstruction = tvInstruction;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_newspaper_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each step writes id before searching, so after a break id still names the view that was not
    // found; the block normally ends in the return, and falling out of it means a failure.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This block checks only that the include itself exists; the children inside it are left to
      // IncludeToolbarBinding.bind.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.irc_cate_log;
      RecyclerView ircCateLog = ViewBindings.findChildViewById(rootView, id);
      if (ircCateLog == null) {
        break missingId;
      }

      id = R.id.irc_past;
      RecyclerView ircPast = ViewBindings.findChildViewById(rootView, id);
      if (ircPast == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root throws
      // ClassCastException instead of producing a binding.
      return new FragmentNewspaperDetailsBinding((CoordinatorLayout) rootView, appBar, imgPoster,
          binding_includeTitle, ircCateLog, ircPast, name, toolbar, tvFocus, tvInstruction, tvTime,
          tvTitle);
    }
    // getResourceName gives the full resource name: a missing tv_time, for example, yields a
    // message ending in the app package followed by ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
