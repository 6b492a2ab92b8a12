/*
 * Wraps R.layout.include_imgview_bg, whose only bound view is its FrameLayout root. There are no
 * child lookups, so bind reduces to a null check and a cast.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.ralriren.zhoukou.R;

public final class IncludeImgviewBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final FrameLayout viewpagerLinear;

  private IncludeImgviewBgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewpagerLinear) {
    this.rootView = rootView;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImgviewBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImgviewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent attaches through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_imgview_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImgviewBgBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit check is what rejects a null root, and its message is the
    // literal rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    FrameLayout viewpagerLinear = (FrameLayout) rootView;

    return new IncludeImgviewBgBinding((FrameLayout) rootView, viewpagerLinear);
  }
}
