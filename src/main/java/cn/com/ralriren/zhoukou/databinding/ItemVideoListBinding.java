/*
 * Binds the item_video_list layout: a ConstraintLayout root, also exposed as alItemNewTop, and
 * eight children found by id (three ImageViews, a CardView and four TextViews). Callers either
 * inflate a new tree, which is then passed to bind, or bind an existing one. bind resolves the
 * children in a fixed order and returns a holder with every field set, or throws naming the first
 * id it could not resolve.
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

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout alItemNewTop;

  @NonNull
  public final ImageView menuDeleteTop;

  @NonNull
  public final ImageView topImagePoster;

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

  @NonNull
  public final ImageView videoPlay;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alItemNewTop, @NonNull ImageView menuDeleteTop,
      @NonNull ImageView topImagePoster, @NonNull CardView tvItem,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvTime, @NonNull TextView tvTopSubTitle,
      @NonNull TextView tvTopTitle, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.alItemNewTop = alItemNewTop;
    this.menuDeleteTop = menuDeleteTop;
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
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the code adds root itself only when attachToParent is true. A null
    // parent therefore works when attachToParent is false and throws when it is true.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // This field is the root itself, so the cast runs first. A root that is not a
      // ConstraintLayout throws a ClassCastException before any id is checked.
      ConstraintLayout alItemNewTop = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported: if menu_delete_top and video_play
      // are both absent, the message names menu_delete_top.
      id = R.id.menu_delete_top;
      ImageView menuDeleteTop = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteTop == null) {
        break missingId;
      }

      id = R.id.top_image_poster;
      ImageView topImagePoster = ViewBindings.findChildViewById(rootView, id);
      if (topImagePoster == null) {
        break missingId;
      }

      id = R.id.tv_item;
      // Here tvItem is a child CardView, unlike item_video_directory where the same name is bound
      // to the root. The view carrying tv_item must be a CardView or the assignment throws.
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

      return new ItemVideoListBinding((ConstraintLayout) rootView, alItemNewTop, menuDeleteTop,
          topImagePoster, tvItem, tvReleaseTime, tvTime, tvTopSubTitle, tvTopTitle, videoPlay);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
