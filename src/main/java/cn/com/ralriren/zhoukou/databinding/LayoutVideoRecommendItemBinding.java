/*
 * Wraps the layout_video_recommend_item layout, whose FrameLayout root holds one SampleCoverVideo
 * player, in a typed binding. inflate builds the tree and passes its root to bind. bind finds the
 * player by id and either returns a binding or throws NullPointerException carrying the id's
 * resource name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.SampleCoverVideo;

/**
 * getRoot() returns the FrameLayout, and videoItemPlayer is the only child kept. Both are fixed at
 * construction.
 */
public final class LayoutVideoRecommendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private LayoutVideoRecommendItemBinding(@NonNull FrameLayout rootView,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce LayoutParams, and attaching is left to the branch below,
    // so root is always the inflated FrameLayout.
    View root = inflater.inflate(R.layout.layout_video_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to SampleCoverVideo here. A view of
      // another class under this id fails with ClassCastException rather than returning null.
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, and any other root type fails this cast after the player
      // has already been found.
      return new LayoutVideoRecommendItemBinding((FrameLayout) rootView, videoItemPlayer);
    }
    // With a single lookup, id can only be video_item_player when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
