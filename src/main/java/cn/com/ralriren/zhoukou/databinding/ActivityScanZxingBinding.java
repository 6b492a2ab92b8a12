/*
 * Wraps the activity_scan_zxing layout so callers reach its ImageView, its TextView and a
 * ZXingView from the cn.bingoogolapple qrcode library through final fields. Both inflate overloads
 * pass the new tree to bind. bind looks up the three views under the root in order and either
 * constructs the binding or throws, naming the first id it did not find.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.com.ralriren.zhoukou.R;

/**
 * Binds activity_scan_zxing.
 */
public final class ActivityScanZxingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final ZXingView zxingView;

  private ActivityScanZxingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvLight, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvLight = tvLight;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanZxingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run img_back, tv_light, zxing_view. If tv_light and zxing_view were both absent, id
    // would hold tv_light when the block is left.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.zxing_view;
      // If the view with this id is of an unrelated class, the assignment throws
      // ClassCastException instead of breaking out.
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityScanZxingBinding((FrameLayout) rootView, imgBack, tvLight, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
