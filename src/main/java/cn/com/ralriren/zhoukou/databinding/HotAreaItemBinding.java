/*
 * Holds typed references to the views of R.layout.hot_area_item. The root LinearLayout is exposed
 * both through getRoot and as hotcity, alongside one ImageView and two TextViews. inflate builds
 * the tree and passes it to bind, which resolves the three children by id in order and throws a
 * NullPointerException naming the first absent one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class HotAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind assigns the cast root to it, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout hotcity;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  private HotAreaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotcity,
      @NonNull ImageView imgPoster, @NonNull TextView tvFocus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.hotcity = hotcity;
    this.imgPoster = imgPoster;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. A true attachToParent then calls addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.hot_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as hotcity, so this cast comes before the lookups. A root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout hotcity = (LinearLayout) rootView;

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      // For example, if img_poster and tv_focus resolve but tv_name does not, id is R.id.tv_name
      // at the break, and the message names it.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HotAreaItemBinding((LinearLayout) rootView, hotcity, imgPoster, tvFocus, tvName);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
