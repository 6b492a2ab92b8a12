/*
 * Wraps the broadcast screen layout, whose CoordinatorLayout root holds a video player, images,
 * text views, a constraint container and an included recycler block. inflate loads the layout and
 * hands the root to bind. bind finds each of the fourteen required children by id, binds the
 * included block through its own class, and builds the object through the private constructor. Any
 * missing child ends binding with a NullPointerException naming the first absent id, and no partly
 * filled object is returned.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FragmentBroadcastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as StandardGSYVideoPlayer, so the view carrying the audio_play id must be that class or
   * a subclass.
   */
  @NonNull
  public final StandardGSYVideoPlayer audioPlay;

  /**
   * A CoordinatorLayout looked up by id under the root and held apart from rootView, which is also
   * a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding includeIrc;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final TextView playImg;

  @NonNull
  public final TextView playImgPause;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTitle;

  private FragmentBroadcastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StandardGSYVideoPlayer audioPlay, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imageBack, @NonNull ImageView imgPoster, @NonNull ImageView imgShare,
      @NonNull IncludeNoRefreshRecyclerviewBinding includeIrc,
      @NonNull ConstraintLayout layoutProgramme, @NonNull TextView playImg,
      @NonNull TextView playImgPause, @NonNull TextView tvAuthor, @NonNull TextView tvIntroduction,
      @NonNull TextView tvNumber, @NonNull TextView tvPro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioPlay = audioPlay;
    this.coordinator = coordinator;
    this.imageBack = imageBack;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
    this.includeIrc = includeIrc;
    this.layoutProgramme = layoutProgramme;
    this.playImg = playImg;
    this.playImgPause = playImgPause;
    this.tvAuthor = tvAuthor;
    this.tvIntroduction = tvIntroduction;
    this.tvNumber = tvNumber;
    this.tvPro = tvPro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that fit it, while false stops the
    // inflater from attaching it, because attaching is done just below instead. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks: audio_play, coordinator, image_back, img_poster, img_share, include_irc,
    // layout_programme, play_img, play_img_pause, tv_author, tv_introduction, tv_number, tv_pro,
    // tv_title. Only the first missing one is reported.
    missingId: {
      id = R.id.audio_play;
      // findChildViewById returns its result as the declared type. A view found under this id that
      // is not a StandardGSYVideoPlayer therefore fails with ClassCastException at this
      // assignment, not with the missing-view message.
      StandardGSYVideoPlayer audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The included recycler block is bound through its own class and stored as that binding,
      // which gives callers access to its inner views.
      IncludeNoRefreshRecyclerviewBinding binding_includeIrc = IncludeNoRefreshRecyclerviewBinding.bind(includeIrc);

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.play_img;
      TextView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_img_pause;
      TextView playImgPause = ViewBindings.findChildViewById(rootView, id);
      if (playImgPause == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so another root type would throw ClassCastException
      // here.
      return new FragmentBroadcastBinding((CoordinatorLayout) rootView, audioPlay, coordinator,
          imageBack, imgPoster, imgShare, binding_includeIrc, layoutProgramme, playImg,
          playImgPause, tvAuthor, tvIntroduction, tvNumber, tvPro, tvTitle);
    }
    // Example: every lookup up to tv_number succeeds and tv_pro is absent. id holds R.id.tv_pro
    // when the block is left, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
