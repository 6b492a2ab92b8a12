/*
 * Wraps the my_layout_service_channel layout: a RelativeLayout root with two ImageViews
 * (img_service, iv_delete) and two TextViews (rl_report1, tv_channel). The inflate overloads
 * inflate the layout and call bind, which checks the four ids in that order. bind either returns a
 * binding with every field set or throws naming the first id it could not find.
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

public final class MyLayoutServiceChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The view with id rl_report1 must be a TextView or a subclass, since the generic lookup result
   * is cast to this type on assignment.
   */
  @NonNull
  public final TextView rlReport1;

  @NonNull
  public final TextView tvChannel;

  private MyLayoutServiceChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgService, @NonNull ImageView ivDelete, @NonNull TextView rlReport1,
      @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.ivDelete = ivDelete;
    this.rlReport1 = rlReport1;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutServiceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutServiceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.my_layout_service_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutServiceChannelBinding bind(@NonNull View rootView) {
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

      id = R.id.rl_report1;
      TextView rlReport1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReport1 == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new MyLayoutServiceChannelBinding((RelativeLayout) rootView, imgService, ivDelete,
          rlReport1, tvChannel);
    }
    // The message carries the resource name of the missing id, made of the package, the id type
    // and the entry name such as iv_delete, which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
