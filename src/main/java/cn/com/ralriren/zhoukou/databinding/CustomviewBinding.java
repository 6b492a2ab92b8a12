/*
 * Wraps the customview layout, whose LinearLayout root has no child views bound by id, so the
 * binding holds only that root.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.ralriren.zhoukou.R;

public final class CustomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed. A root that is not a LinearLayout throws ClassCastException here.
    return new CustomviewBinding((LinearLayout) rootView);
  }
}
