/*
 * Gives typed access to the views of the video_recommed_item layout: a SampleCoverVideo player, an
 * image, three icon images, a LinearLayout and four text views. inflate creates the layout and
 * passes its root to bind. bind checks the ten child ids in a fixed order and builds the binding
 * only when all are found; otherwise it throws with the first missing id. The root FrameLayout is
 * stored twice, as rootView and as container.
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
import cn.com.ralriren.zhoukou.app.weight.customview.SampleCoverVideo;

public final class VideoRecommedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, not to a child, so container and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgPosterPhoto;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout listClick;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view with id video_item_player must be a SampleCoverVideo or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private VideoRecommedItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgPosterPhoto, @NonNull ImageView ivCollect, @NonNull ImageView ivPraise,
      @NonNull ImageView ivShare, @NonNull LinearLayout listClick, @NonNull TextView tvAuthorName,
      @NonNull TextView tvG, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.container = container;
    this.imgPosterPhoto = imgPosterPhoto;
    this.ivCollect = ivCollect;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.listClick = listClick;
    this.tvAuthorName = tvAuthorName;
    this.tvG = tvG;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecommedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then, only when attachToParent is true, adds the root to
   * parent, which must be non-null in that case.
   */
  @NonNull
  public static VideoRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_recommed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id first, so the break from any failed check carries that check's id out of
   * the labeled block to the message below.
   */
  @NonNull
  public static VideoRecommedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup: findChildViewById never returns rootView, so the root is cast
      // directly, and a root that is not a FrameLayout throws ClassCastException before any id is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.img_poster_photo;
      ImageView imgPosterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterPhoto == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.list_click;
      LinearLayout listClick = ViewBindings.findChildViewById(rootView, id);
      if (listClick == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_g;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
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

      id = R.id.video_item_player;
      // Checked last; if only the player is missing, the nine earlier lookups still run before the
      // exception names video_item_player.
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as container, so both fields
      // hold the same reference.
      return new VideoRecommedItemBinding((FrameLayout) rootView, container, imgPosterPhoto,
          ivCollect, ivPraise, ivShare, listClick, tvAuthorName, tvG, tvTime, tvTitle,
          videoItemPlayer);
    }
    // For example, a missing iv_share stops the block with id equal to R.id.iv_share, and the
    // message ends in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
