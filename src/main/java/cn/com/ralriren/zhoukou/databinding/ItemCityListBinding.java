/*
 * Gives typed access to the LinearLayout root, an ImageView and two TextViews of the
 * item_city_list layout. inflate builds the tree and hands it to bind. bind checks img_poster,
 * rl_report1 and tv_name in that order and returns a binding only when all three are found,
 * throwing otherwise.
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

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; bind stores a cast of rootView here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout hotcity;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView rlReport1;

  @NonNull
  public final TextView tvName;

  private ItemCityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotcity,
      @NonNull ImageView imgPoster, @NonNull TextView rlReport1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.hotcity = hotcity;
    this.imgPoster = imgPoster;
    this.rlReport1 = rlReport1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the later addView needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_poster and rl_report1 are found but tv_name is not, the third check breaks with id
    // equal to R.id.tv_name and the exception names tv_name.
    missingId: {
      LinearLayout hotcity = (LinearLayout) rootView;

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.rl_report1;
      TextView rlReport1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReport1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCityListBinding((LinearLayout) rootView, hotcity, imgPoster, rlReport1,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
