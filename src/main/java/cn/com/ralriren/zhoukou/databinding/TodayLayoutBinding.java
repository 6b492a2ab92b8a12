/*
 * Binds the views of today_layout, a LinearLayout root holding a RecyclerView, an ImageView and
 * two TextViews, into final fields. The inflate overloads create the view tree and pass its root
 * to bind. Bind looks up the four children in turn and either returns a complete binding or throws
 * on the first one that is missing.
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

public final class TodayLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; unlike the other fields it is not looked up by id
   * but cast from the view passed to bind.
   */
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

  private TodayLayoutBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards only when asked; with attachToParent
   * true, a null parent fails at addView.
   */
  @NonNull
  public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout; that cast runs only after all four lookups succeed, so
   * a missing child is reported before a wrong root type.
   */
  @NonNull
  public static TodayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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

      return new TodayLayoutBinding((LinearLayout) rootView, forYourSelection, imgMore, tvMenuName,
          tvMenuSubName);
    }
    // Resolves id to its resource name, such as one ending in id/img_more, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
