/*
 * Binds the item_recommend_magazine layout, a LinearLayout root also exposed as itemMagazineLi,
 * holding the data and title TextViews and an image. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind finds data, then img_magazine,
 * then title, taking itemMagazineLi from the root. It throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ItemRecommendMagazineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView imgMagazine;

  /**
   * The same object as rootView. It is taken from the root by a cast in bind, not looked up by id.
   */
  @NonNull
  public final LinearLayout itemMagazineLi;

  @NonNull
  public final TextView title;

  private ItemRecommendMagazineBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull ImageView imgMagazine, @NonNull LinearLayout itemMagazineLi,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.imgMagazine = imgMagazine;
    this.itemMagazineLi = itemMagazineLi;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_recommend_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMagazineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.img_magazine;
      ImageView imgMagazine = ViewBindings.findChildViewById(rootView, id);
      if (imgMagazine == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so this view is taken by casting the root. It
      // runs after data and img_magazine are found, so a wrong root type shows up only then.
      LinearLayout itemMagazineLi = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecommendMagazineBinding((LinearLayout) rootView, data, imgMagazine,
          itemMagazineLi, title);
    }
    // For example, if data and img_magazine are found but title is not, id still holds title and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
