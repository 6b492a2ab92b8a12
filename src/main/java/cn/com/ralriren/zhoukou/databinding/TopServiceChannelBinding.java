/*
 * Wraps the top_service_channel layout, a RelativeLayout root with two ImageViews and a TextView,
 * in an object with final typed fields. Inflating creates the tree, and bind resolves img_service,
 * iv_delete and tv_channel in that order, throwing on the first one that is absent. Bind also
 * accepts a view inflated elsewhere.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class TopServiceChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvChannel;

  private TopServiceChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgService, @NonNull ImageView ivDelete, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.ivDelete = ivDelete;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, with no parent to supply
   * its layout params.
   */
  @NonNull
  public static TopServiceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopServiceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_service_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both iv_delete and tv_channel are missing, only iv_delete is reported, since the checks
   * stop at the first failure.
   */
  @NonNull
  public static TopServiceChannelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new TopServiceChannelBinding((RelativeLayout) rootView, imgService, ivDelete,
          tvChannel);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
