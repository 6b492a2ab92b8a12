/*
 * Binds the FrameLayout root of R.layout.home_item_focus_graph to nine typed child references: two
 * ImageViews, a FrameLayout, a LinearLayout and five TextViews. inflate turns the layout into a
 * view tree and calls bind, and bind also works on a tree inflated elsewhere. Each child is found
 * by id in a fixed order. The first absent one ends the search with a NullPointerException that
 * names it, so no field of a returned binding is null.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class HomeItemFocusGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMediaPoster;

  @NonNull
  public final ImageView imgPosterBg;

  /**
   * A child found by R.id.lay_out, distinct from the root even though both are FrameLayouts.
   * HomeItemFocusTopListBinding looks up the same id name, but each bind only searches beneath its
   * own root.
   */
  @NonNull
  public final FrameLayout layOut;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private HomeItemFocusGraphBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgMediaPoster, @NonNull ImageView imgPosterBg,
      @NonNull FrameLayout layOut, @NonNull LinearLayout layTitle, @NonNull TextView tvName,
      @NonNull TextView tvReport, @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMediaPoster = imgMediaPoster;
    this.imgPosterBg = imgPosterBg;
    this.layOut = layOut;
    this.layTitle = layTitle;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static HomeItemFocusGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params and the view is left
    // detached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFocusGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching happens in the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_focus_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFocusGraphBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The labelled block is left either by returning a binding
    // or by a break that leaves id set to the missing view.
    int id;
    missingId: {
      id = R.id.img_media_poster;
      ImageView imgMediaPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaPoster == null) {
        break missingId;
      }

      id = R.id.img_poster_bg;
      ImageView imgPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterBg == null) {
        break missingId;
      }

      id = R.id.lay_out;
      FrameLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is searched last, so it is reported only if all eight earlier children exist. If
      // tv_sub_title were missing, the search would stop there, and tv_time and tv_title would
      // never be looked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed, so a different root
      // type throws ClassCastException here.
      return new HomeItemFocusGraphBinding((FrameLayout) rootView, imgMediaPoster, imgPosterBg,
          layOut, layTitle, tvName, tvReport, tvSubTitle, tvTime, tvTitle);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
