/*
 * Exposes the ConstraintLayout root and the five children of the item_service_culture layout, one
 * ImageView and four TextViews, as final fields. Either inflate method produces the tree and calls
 * bind. bind resolves the children in a fixed order and throws, naming the first ID it cannot
 * find. Nothing here changes once built.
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

public final class ItemServiceCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSubName;

  /**
   * Private; bind is the only way in, and it passes views it has already checked.
   */
  private ItemServiceCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPoster, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with no parent, so the view comes back
   * unattached.
   */
  @NonNull
  public static ItemServiceCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is done
    // explicitly afterwards so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.item_service_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCultureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Example: if img_poster and tv_look exist but tv_name does not, the break happens with id
    // equal to R.id.tv_name, and tv_open_time and tv_sub_name are never searched.
    missingId: {
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      return new ItemServiceCultureBinding((ConstraintLayout) rootView, imgPoster, tvLook, tvName,
          tvOpenTime, tvSubName);
    }
    // Turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
