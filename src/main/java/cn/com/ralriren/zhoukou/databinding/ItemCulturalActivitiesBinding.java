/*
 * Gives typed access to the LinearLayout root, an ImageView and a TextView of the
 * item_cultural_activities layout. inflate builds the tree and calls bind. bind finds img2 and
 * tv_book_name below the root and builds the binding, or throws a NullPointerException naming
 * whichever was not found first.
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

public final class ItemCulturalActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tvBookName;

  private ItemCulturalActivitiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.img2 = img2;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCulturalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCulturalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cultural_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCulturalActivitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search so the code after the block knows which lookup failed;
    // with img2 present and tv_book_name absent, id ends as R.id.tv_book_name.
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, matching the type getRoot returns.
      return new ItemCulturalActivitiesBinding((LinearLayout) rootView, img2, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
