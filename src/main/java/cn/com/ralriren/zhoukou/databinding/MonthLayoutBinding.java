/*
 * Wraps the month_layout layout: a LinearLayout root with a RecyclerView, an ImageView img_more
 * and two menu TextViews. inflate builds the tree and bind collects the four children by id, so
 * code that fills the list or sets the titles works through this object's fields. bind requires
 * all four views. The first id it cannot find, searching in the order for_your_selection,
 * img_more, tv_menuName, tv_menuSubName, is reported in the exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class MonthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forYourSelection;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuSubName;

  private MonthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forYourSelection, @NonNull ImageView imgMore,
      @NonNull TextView tvMenuName, @NonNull TextView tvMenuSubName) {
    this.rootView = rootView;
    this.forYourSelection = forYourSelection;
    this.imgMore = imgMore;
    this.tvMenuName = tvMenuName;
    this.tvMenuSubName = tvMenuSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller adds getRoot() to a container
   * itself if needed.
   */
  @NonNull
  public static MonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id just before searching, so when a break leaves the block the variable
    // names the absent view. If tv_menuName is missing, the first two lookups succeed, id becomes
    // R.id.tv_menuName, and the break skips tv_menuSubName.
    missingId: {
      id = R.id.for_your_selection;
      RecyclerView forYourSelection = ViewBindings.findChildViewById(rootView, id);
      if (forYourSelection == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_menuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menuSubName;
      TextView tvMenuSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubName == null) {
        break missingId;
      }

      return new MonthLayoutBinding((LinearLayout) rootView, forYourSelection, imgMore, tvMenuName,
          tvMenuSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
