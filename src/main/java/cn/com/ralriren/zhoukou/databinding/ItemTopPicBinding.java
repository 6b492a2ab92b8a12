/*
 * Binds the item_top_pic layout: a ConstraintLayout root, a poster image, a CardView, delete and
 * play icons, and five TextViews. inflate builds the view tree and calls bind. bind casts the
 * root, then searches nine children in a fixed order. It stops at the first one that is absent and
 * reports its resource name in a NullPointerException. Otherwise it returns a binding whose fields
 * never change. alItemNewTop is the root itself, so that field and getRoot return one object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemTopPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind supplies the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final ImageView menuDeleteTop;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView topImagePoster;

  /**
   * Bound as a CardView, unlike the TextView fields around it. The view under tv_item must be a
   * CardView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView tvItem;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopSubTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * videoPlay is the last lookup in bind, so it is reported only when all eight earlier children
   * exist.
   */
  @NonNull
  public final ImageView videoPlay;

  private ItemTopPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull ImageView menuDeleteTop,
      @NonNull TextView textView3, @NonNull ImageView topImagePoster, @NonNull CardView tvItem,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvTime, @NonNull TextView tvTopSubTitle,
      @NonNull TextView tvTopTitle, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.menuDeleteTop = menuDeleteTop;
    this.textView3 = textView3;
    this.topImagePoster = topImagePoster;
    this.tvItem = tvItem;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTime = tvTime;
    this.tvTopSubTitle = tvTopSubTitle;
    this.tvTopTitle = tvTopTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView means the view is attached at most
   * once. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTopPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root fails with ClassCastException before any
      // child is searched.
      ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      id = R.id.menu_delete_top;
      ImageView menuDeleteTop = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteTop == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Example: if top_image_poster and video_play are both absent, the break happens here with
      // id = R.id.top_image_poster. The message names the poster and video_play is never searched.
      id = R.id.top_image_poster;
      ImageView topImagePoster = ViewBindings.findChildViewById(rootView, id);
      if (topImagePoster == null) {
        break missingId;
      }

      // The declared CardView type drives the generic return of findChildViewById, so a mismatched
      // class fails at this assignment, not at the null check.
      id = R.id.tv_item;
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_sub_title;
      TextView tvTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Runs only after all nine lookups have returned non-null, so every @NonNull field is
      // filled.
      return new ItemTopPicBinding((ConstraintLayout) rootView, alItemNewTop, menuDeleteTop,
          textView3, topImagePoster, tvItem, tvReleaseTime, tvTime, tvTopSubTitle, tvTopTitle,
          videoPlay);
    }
    // Every break leaves id set to the lookup that returned null, so this name always matches the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
