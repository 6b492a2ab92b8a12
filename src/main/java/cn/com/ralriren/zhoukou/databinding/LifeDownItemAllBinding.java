/*
 * Binds the life_down_item_all layout, a FrameLayout root holding one ImageView and three
 * TextViews, to typed fields. inflate creates the tree and hands it to bind. bind looks up
 * img_poster, tv_focus, tv_name and tv_subtitle in turn, and throws NullPointerException naming
 * the first that is absent. The binding is constructed only once all four are found.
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

/**
 * No child is the root, so the FrameLayout is reached only through getRoot().
 */
public final class LifeDownItemAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private LifeDownItemAllBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPoster,
      @NonNull TextView tvFocus, @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeDownItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDownItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attaching is done below, so root is always this
    // layout's FrameLayout.
    View root = inflater.inflate(R.layout.life_down_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDownItemAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
      // For example, if tv_name is absent, the message names tv_name even though img_poster and
      // tv_focus were found.
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // Results are cast to the declared types, so a view of the wrong class under one of these
      // ids fails with ClassCastException instead of a null.
      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws otherwise.
      return new LifeDownItemAllBinding((FrameLayout) rootView, imgPoster, tvFocus, tvName,
          tvSubtitle);
    }
    // Reached only by a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
