/*
 * Binds the video_recomed_item layout: inflate builds it from R.layout.video_recomed_item, and
 * bind gathers four child views plus the root FrameLayout into a binding, throwing if any child is
 * missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class VideoRecomedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imgIcon;

  @NonNull
  public final ImageView imgPoster;

  /**
   * The same object as rootView, because bind casts the root for this field instead of searching
   * for it, so it is present whenever the binding exists.
   */
  @NonNull
  public final FrameLayout layOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so a binding only comes from bind after every child lookup has succeeded.
   */
  private VideoRecomedItemBinding(@NonNull FrameLayout rootView, @NonNull TextView imgIcon,
      @NonNull ImageView imgPoster, @NonNull FrameLayout layOut, @NonNull TextView tvName,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgPoster = imgPoster;
    this.layOut = layOut;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecomedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true; parent must
   * then be non-null.
   */
  @NonNull
  public static VideoRecomedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_recomed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child in the order img_icon, img_poster, tv_name, tv_sub, and id
   * still holds that child's id for the message.
   */
  @NonNull
  public static VideoRecomedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      TextView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches below
      // rootView; a root that is not a FrameLayout throws ClassCastException here, before tv_name
      // or tv_sub is checked.
      FrameLayout layOut = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new VideoRecomedItemBinding((FrameLayout) rootView, imgIcon, imgPoster, layOut, tvName,
          tvSub);
    }
    // Turns the failed id into its resource name; for example, a missing tv_sub gives a message
    // ending in id/tv_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
