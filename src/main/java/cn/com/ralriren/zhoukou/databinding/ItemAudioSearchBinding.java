/*
 * Binds the item_audio_search layout, a ConstraintLayout root, to five required child views held
 * in public final fields. Either inflate overload inflates the layout and passes the result to
 * bind, the only place instances are built. bind looks up each child in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, so the XML must keep every one of these
 * IDs.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemAudioSearchBinding implements ViewBinding {
  /**
   * No public field points at the root, so getRoot is the only accessor for the ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgPosterAudio;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView title;

  private ItemAudioSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
      @NonNull ImageView imageView7, @NonNull ImageView imgPosterAudio,
      @NonNull TextView introduction, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.imageView7 = imageView7;
    this.imgPosterAudio = imgPosterAudio;
    this.introduction = introduction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent or attaching, leaving the root's layout params unresolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_audio_search, parent, false);
    if (attachToParent) {
      // Adding by hand needs a non-null parent; passing null with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSearchBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id first, so after a break id names the lookup that failed.
    int id;
    missingId: {
      id = R.id.data;
      // Checks stop at the first null, so if several views are missing only the earliest in this
      // order is reported.
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_poster_audio;
      ImageView imgPosterAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterAudio == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout then
      // throws ClassCastException here.
      return new ItemAudioSearchBinding((ConstraintLayout) rootView, data, imageView7,
          imgPosterAudio, introduction, title);
    }
    // Converts the failed ID into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
