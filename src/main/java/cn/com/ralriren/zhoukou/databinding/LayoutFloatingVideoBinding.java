/*
 * Binds the layout_floating_video layout, a RelativeLayout root holding an ENPlayView named start
 * and a FrameLayout surface container. inflate loads the layout and passes its root to bind. bind
 * finds start and then surface_container by ID and returns a binding with both, or throws a
 * NullPointerException naming the ID it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import moe.codeest.enviews.ENPlayView;

public final class LayoutFloatingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ENPlayView from the moe.codeest.enviews library, not a platform widget, so the layout needs
   * that library on the classpath.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; addView below attaches, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than earlier.
      return new LayoutFloatingVideoBinding((RelativeLayout) rootView, start, surfaceContainer);
    }
    // Reached only on a break, with id naming the missing view, e.g. R.id.surface_container when
    // start was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
