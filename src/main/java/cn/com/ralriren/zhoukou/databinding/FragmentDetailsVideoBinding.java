/*
 * Binds the views of the fragment_details_video layout to typed final fields, among them a
 * LandLayoutVideo player and a RecyclerView of related items. Both inflate overloads inflate the
 * layout without attaching and finish in bind, which can also wrap an existing root. bind checks
 * twenty-two ids in a fixed order and builds the binding only after all are found; otherwise it
 * throws with the resource name of the first missing id. The root here is a FrameLayout, and no
 * sub-layout is included, so every field is a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.LandLayoutVideo;

public final class FragmentDetailsVideoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to FrameLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoflowTag;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView ircRelate;

  @NonNull
  public final ImageView ivAuthorImg;

  /**
   * The field type, not the iv prefix, decides how this is used: this field and ivPraise are
   * TextViews, and bind's assignment casts the found view to that type.
   */
  @NonNull
  public final TextView ivCollect;

  @NonNull
  public final TextView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout labelList;

  @NonNull
  public final LinearLayout layVideo;

  @NonNull
  public final LinearLayout layoutRelate;

  @NonNull
  public final LinearLayout listClick;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final FrameLayout mediaPhoto;

  @NonNull
  public final FrameLayout rvAuthor;

  @NonNull
  public final TextView topPlay;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvPlaynum;

  @NonNull
  public final TextView tvTime;

  /**
   * Found like any other child, so the player in the layout must carry the video_item_player id.
   */
  @NonNull
  public final LandLayoutVideo videoItemPlayer;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded;
   * the argument order must match the call at the end of bind.
   */
  private FragmentDetailsVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView autoflowTag,
      @NonNull ImageView imgBack, @NonNull RecyclerView ircRelate, @NonNull ImageView ivAuthorImg,
      @NonNull TextView ivCollect, @NonNull TextView ivPraise, @NonNull ImageView ivShare,
      @NonNull LinearLayout labelList, @NonNull LinearLayout layVideo,
      @NonNull LinearLayout layoutRelate, @NonNull LinearLayout listClick,
      @NonNull LinearLayout llAuthor, @NonNull FrameLayout mediaPhoto,
      @NonNull FrameLayout rvAuthor, @NonNull TextView topPlay, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCtime, @NonNull TextView tvMedia, @NonNull TextView tvPlaynum,
      @NonNull TextView tvTime, @NonNull LandLayoutVideo videoItemPlayer,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.autoflowTag = autoflowTag;
    this.imgBack = imgBack;
    this.ircRelate = ircRelate;
    this.ivAuthorImg = ivAuthorImg;
    this.ivCollect = ivCollect;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.labelList = labelList;
    this.layVideo = layVideo;
    this.layoutRelate = layoutRelate;
    this.listClick = listClick;
    this.llAuthor = llAuthor;
    this.mediaPhoto = mediaPhoto;
    this.rvAuthor = rvAuthor;
    this.topPlay = topPlay;
    this.tvAuthorName = tvAuthorName;
    this.tvCtime = tvCtime;
    this.tvMedia = tvMedia;
    this.tvPlaynum = tvPlaynum;
    this.tvTime = tvTime;
    this.videoItemPlayer = videoItemPlayer;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the result is detached, and the caller places getRoot()
   * itself.
   */
  @NonNull
  public static FragmentDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand when asked, then binds; the
   * parent is still passed so the inflater can build layout params for it. attachToParent true
   * with a null parent throws at addView.
   */
  @NonNull
  public static FragmentDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_details_video; each id is searched for among rootView's
   * descendants.
   */
  @NonNull
  public static FragmentDetailsVideoBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break it holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, while
    // success returns from inside.
    missingId: {
      id = R.id.autoflow_tag;
      TextView autoflowTag = ViewBindings.findChildViewById(rootView, id);
      if (autoflowTag == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.irc_relate;
      RecyclerView ircRelate = ViewBindings.findChildViewById(rootView, id);
      if (ircRelate == null) {
        break missingId;
      }

      id = R.id.iv_author_img;
      ImageView ivAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorImg == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      TextView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      TextView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_list;
      LinearLayout labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.lay_video;
      LinearLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.layout_relate;
      LinearLayout layoutRelate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelate == null) {
        break missingId;
      }

      id = R.id.list_click;
      LinearLayout listClick = ViewBindings.findChildViewById(rootView, id);
      if (listClick == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.media_photo;
      FrameLayout mediaPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mediaPhoto == null) {
        break missingId;
      }

      id = R.id.rv_author;
      FrameLayout rvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.top_play;
      TextView topPlay = ViewBindings.findChildViewById(rootView, id);
      if (topPlay == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_media;
      TextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_playnum;
      TextView tvPlaynum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaynum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A view found under this id that is not a LandLayoutVideo fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      id = R.id.video_item_player;
      LandLayoutVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the FrameLayout cast throws if the
      // root is another view type.
      return new FragmentDetailsVideoBinding((FrameLayout) rootView, autoflowTag, imgBack,
          ircRelate, ivAuthorImg, ivCollect, ivPraise, ivShare, labelList, layVideo, layoutRelate,
          listClick, llAuthor, mediaPhoto, rvAuthor, topPlay, tvAuthorName, tvCtime, tvMedia,
          tvPlaynum, tvTime, videoItemPlayer, videoTitle);
    }
    // Example: if autoflow_tag and img_back are found but irc_relate is not, id equals
    // R.id.irc_relate here, and getResourceName returns a name of the form package:id/irc_relate.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a dropped or renamed id fails at
    // bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
