/*
 * Wraps the activity_journal_details layout in an object whose final fields hold its app bar,
 * toolbar, image and text views, two RecyclerViews, a LinearLayout and a nested
 * IncludeToolbarBinding. Both inflate overloads pass the new tree to bind. bind looks up each view
 * by id under the root and calls the private constructor only after all of them are found. A
 * caller therefore gets either a binding with every field set or an exception. The view objects
 * belong to the inflated hierarchy, which getRoot returns as a CoordinatorLayout.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds activity_journal_details.
 */
public final class ActivityJournalDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root of any class
   * other than CoordinatorLayout fails with a ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Holds a binding object for the included layout rather than its root view, so the included
   * views are reached through this field's own members.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView ircCateLog;

  @NonNull
  public final RecyclerView ircPast;

  @NonNull
  public final LinearLayout ircRead;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView three;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryRead;

  @NonNull
  public final ImageView two;

  /**
   * Private, so instances come only from bind after all nineteen lookups have succeeded. It stores
   * each argument in the field of the same name.
   */
  private ActivityJournalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView four, @NonNull ImageView imgPoster,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView ircCateLog,
      @NonNull RecyclerView ircPast, @NonNull LinearLayout ircRead, @NonNull TextView name,
      @NonNull ImageView one, @NonNull ImageView three, @NonNull Toolbar toolbar,
      @NonNull TextView tvDown, @NonNull TextView tvFocus, @NonNull TextView tvInstruction,
      @NonNull TextView tvLook, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTryRead, @NonNull ImageView two) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.four = four;
    this.imgPoster = imgPoster;
    this.includeTitle = includeTitle;
    this.ircCateLog = ircCateLog;
    this.ircPast = ircPast;
    this.ircRead = ircRead;
    this.name = name;
    this.one = one;
    this.three = three;
    this.toolbar = toolbar;
    this.tvDown = tvDown;
    this.tvFocus = tvFocus;
    this.tvInstruction = tvInstruction;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTryRead = tvTryRead;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only lets it build layout parameters for
    // the root. Attachment is done by hand below, so when attachToParent is true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_journal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from app_bar to two, and reports only the first absent one.
   * A layout missing both tv_down and two would therefore name tv_down.
   */
  @NonNull
  public static ActivityJournalDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id of the view that
      // was not found.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and then passed to IncludeToolbarBinding.bind, which builds the
      // nested binding before the remaining lookups run.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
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

      id = R.id.irc_read;
      LinearLayout ircRead = ViewBindings.findChildViewById(rootView, id);
      if (ircRead == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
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

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      id = R.id.tv_try_read;
      TextView tvTryRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTryRead == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout's root is a
      // CoordinatorLayout.
      return new ActivityJournalDetailsBinding((CoordinatorLayout) rootView, appBar, four,
          imgPoster, binding_includeTitle, ircCateLog, ircPast, ircRead, name, one, three, toolbar,
          tvDown, tvFocus, tvInstruction, tvLook, tvTime, tvTitle, tvTryRead, two);
    }
    // Turns the numeric id into its resource name, such as cn.com.ralriren.zhoukou:id/tv_title, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so no partly filled binding is ever returned when a view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
