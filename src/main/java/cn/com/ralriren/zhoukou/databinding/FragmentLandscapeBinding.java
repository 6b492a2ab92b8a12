/*
 * Binds the fragment_landscape layout, a FrameLayout root, to typed references: a back image, a
 * video area holding a LandLayoutVideo player with title and play texts, and an included recycler
 * layout. Both inflate overloads inflate the layout and call bind. bind checks six ids in order,
 * throws naming the first one missing, and otherwise builds the binding. The lay_recycler include
 * becomes an IncludeNoRefreshRecyclerviewBinding.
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
import cn.com.ralriren.zhoukou.app.weight.customview.LandLayoutVideo;

public final class FragmentLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding, so the included list's views are reached through layRecycler's own fields.
   */
  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding layRecycler;

  @NonNull
  public final LinearLayout layVideo;

  @NonNull
  public final TextView topPlay;

  /**
   * Typed as the app's LandLayoutVideo view class; a video_item_player of any other class fails
   * the cast in bind.
   */
  @NonNull
  public final LandLayoutVideo videoItemPlayer;

  @NonNull
  public final TextView videoTitle;

  private FragmentLandscapeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull IncludeNoRefreshRecyclerviewBinding layRecycler, @NonNull LinearLayout layVideo,
      @NonNull TextView topPlay, @NonNull LandLayoutVideo videoItemPlayer,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layRecycler = layRecycler;
    this.layVideo = layVideo;
    this.topPlay = topPlay;
    this.videoItemPlayer = videoItemPlayer;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout's root is returned rather than parent; attaching is done by
    // hand afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception after the block names the id that broke out.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_recycler;
      View layRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layRecycler == null) {
        break missingId;
      }
      // The nested bind runs before lay_video and the later ids are looked up.
      IncludeNoRefreshRecyclerviewBinding binding_layRecycler = IncludeNoRefreshRecyclerviewBinding.bind(layRecycler);

      id = R.id.lay_video;
      LinearLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.top_play;
      TextView topPlay = ViewBindings.findChildViewById(rootView, id);
      if (topPlay == null) {
        break missingId;
      }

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

      // The root passed to bind must be a FrameLayout for this cast to succeed.
      return new FragmentLandscapeBinding((FrameLayout) rootView, imgBack, binding_layRecycler,
          layVideo, topPlay, videoItemPlayer, videoTitle);
    }
    // For example, a missing video_title gives "Missing required view with ID: " plus a resource
    // name ending in id/video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
