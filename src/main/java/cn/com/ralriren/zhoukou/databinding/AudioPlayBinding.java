/*
 * Wraps the audio_play layout, whose LinearLayout root holds five ImageViews, five TextViews and a
 * SeekBar that callers reach through final fields. inflate returns the tree either unattached or
 * added to the given parent, then delegates to bind. bind resolves the eleven ids in a fixed order
 * and constructs the binding only when every one is found. Otherwise it throws an exception naming
 * the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds audio_play.
 */
public final class AudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView musicList;

  /**
   * Refers to the SeekBar found under the root by sb_play_progress, so listeners and progress
   * changes set through it act on the displayed widget.
   */
  @NonNull
  public final SeekBar sbPlayProgress;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private; its twelve parameters are the root plus the eleven views that bind has already
   * checked for null.
   */
  private AudioPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMusic,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPrev, @NonNull TextView musicList, @NonNull SeekBar sbPlayProgress,
      @NonNull TextView setTime, @NonNull TextView tvCurrentTime, @NonNull TextView tvName,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.imgMusic = imgMusic;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.musicList = musicList;
    this.sbPlayProgress = sbPlayProgress;
    this.setTime = setTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvName = tvName;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only informs the root's layout
    // parameters. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The lookups run from img_music to tv_total_time. The first null stops the sequence, so later
    // views are never searched for.
    missingId: {
      id = R.id.img_music;
      ImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.music_list;
      TextView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.sb_play_progress;
      // If the view with this id is not a SeekBar, the assignment throws ClassCastException
      // instead of breaking out.
      SeekBar sbPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayProgress == null) {
        break missingId;
      }

      id = R.id.set_time;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root class makes this cast
      // throw.
      return new AudioPlayBinding((LinearLayout) rootView, imgMusic, ivBack, ivNext, ivPlay, ivPrev,
          musicList, sbPlayProgress, setTime, tvCurrentTime, tvName, tvTotalTime);
    }
    // The numeric id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
