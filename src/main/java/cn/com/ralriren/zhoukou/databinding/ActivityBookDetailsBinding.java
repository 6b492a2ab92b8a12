/*
 * Holds typed references to every required view of the book details layout: a CoordinatorLayout
 * with an app bar, toolbar, poster, text fields, a download progress bar, a sliding tab strip and
 * a ViewPager. inflate builds the tree and passes its root to bind. bind resolves each view by id
 * in turn and either constructs the binding or throws with the resource name of the first missing
 * id. The toolbar include is bound into a nested IncludeToolbarBinding, and getRoot hands back the
 * CoordinatorLayout.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds activity_book_details.
 */
public final class ActivityBookDetailsBinding implements ViewBinding {
  /**
   * The root is stored privately and returned by getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * The tab strip and the pager are only looked up and held here; nothing in this class connects
   * one to the other.
   */
  @NonNull
  public final SlidingTabLayout slidingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryRead;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all fourteen child lookups have succeeded, so no field is ever
   * null.
   */
  private ActivityBookDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView downloadSize, @NonNull ImageView imgPoster,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull SlidingTabLayout slidingLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuthor, @NonNull TextView tvDown,
      @NonNull TextView tvInstruction, @NonNull TextView tvLook, @NonNull TextView tvTitle,
      @NonNull TextView tvTryRead, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSize = downloadSize;
    this.imgPoster = imgPoster;
    this.includeTitle = includeTitle;
    this.slidingLayout = slidingLayout;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvDown = tvDown;
    this.tvInstruction = tvInstruction;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
    this.tvTryRead = tvTryRead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off, so the result is a standalone tree not yet in
   * any hierarchy.
   */
  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_book_details, parent, false);
    // Attaching happens here, after inflation; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from app_bar down to view_pager, and when several ids are missing, only the first
   * in this order appears in the exception.
   */
  @NonNull
  public static ActivityBookDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Breaking out of this block skips the return, leaving id set to the failed lookup for the
    // message below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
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
      // The included layout is checked only for its root view here; the nested bind resolves the
      // views inside it.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.sliding_layout;
      SlidingTabLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so bind expects the actual root of this layout, not
      // one of its children; any other type throws ClassCastException.
      return new ActivityBookDetailsBinding((CoordinatorLayout) rootView, appBar,
          downloadProgressBar, downloadSize, imgPoster, binding_includeTitle, slidingLayout,
          toolbar, tvAuthor, tvDown, tvInstruction, tvLook, tvTitle, tvTryRead, viewPager);
    }
    // Converts the failing int id into a name of the form package:id/entry (for example, one
    // ending in id/view_pager) so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the inflated layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
