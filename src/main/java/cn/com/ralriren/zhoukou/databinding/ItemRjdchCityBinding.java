/*
 * Gives typed access to the two TextViews of the item_rjdch_city layout and to its LinearLayout
 * root. The inflate methods create the tree and delegate to bind, which finds both children by ID
 * before building the object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemRjdchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rlReport1;

  @NonNull
  public final TextView tvName;

  private ItemRjdchCityBinding(@NonNull LinearLayout rootView, @NonNull TextView rlReport1,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlReport1 = rlReport1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemRjdchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRjdchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rjdch_city, parent, false);
    // Here parent cannot be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRjdchCityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rl_report1 is searched first, so when both children are missing the error names
      // rl_report1.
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

      return new ItemRjdchCityBinding((LinearLayout) rootView, rlReport1, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
