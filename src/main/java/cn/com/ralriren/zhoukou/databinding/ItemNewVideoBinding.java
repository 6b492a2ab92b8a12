/*
 * Binds the item_new_video layout, whose LinearLayout root holds one TextView and two ImageViews.
 * inflate builds the tree and hands it to bind, which resolves the children by id in a fixed order
 * and stops at the first absent one. The root is exposed twice, as rootView and as alItemNew2, so
 * both fields refer to the same object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemNewVideoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView. bind sets it by casting the root, not by an id lookup.
   */
  public final LinearLayout alItemNew2;

  public final TextView tvMediaName;

  public final ImageView videoImg;

  public final ImageView videoImgPhoto;

  private ItemNewVideoBinding(LinearLayout rootView, LinearLayout alItemNew2, TextView tvMediaName,
      ImageView videoImg, ImageView videoImgPhoto) {
    this.rootView = rootView;
    this.alItemNew2 = alItemNew2;
    this.tvMediaName = tvMediaName;
    this.videoImg = videoImg;
    this.videoImgPhoto = videoImgPhoto;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken by cast because ViewBindings.findChildViewById looks only at the root's descendants,
      // so the root's own id would never match. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout alItemNew2 = (LinearLayout) rootView;

      // id is set before each lookup so a break leaves it naming the view that failed. For
      // example, if tv_media_name is found but video_img is absent, id holds R.id.video_img when
      // the exception is built.
      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_img_photo;
      ImageView videoImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (videoImgPhoto == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ItemNewVideoBinding((LinearLayout) rootView, alItemNew2, tvMediaName, videoImg,
          videoImgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
