/*
 * Binds recommed_layout, a LinearLayout root holding a forYourSelection RecyclerView, an imgMore
 * ImageView and tvMenuName and tvMenuSubName TextViews. inflate builds the tree and hands it to
 * bind, which resolves the four children in order and either returns a fully populated binding or
 * throws on the first missing id. The RecyclerView is only referenced here; nothing in this class
 * sets its adapter or layout manager.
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

public final class RecommedLayoutBinding implements ViewBinding {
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

  private RecommedLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RecommedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it; attaching is
    // then a separate explicit step that needs a non-null parent.
    View root = inflater.inflate(R.layout.recommed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommedLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The ids tv_menuName and tv_menuSubName keep their mixed case as resource names, so renaming
    // them in the layout changes the R.id constants used below.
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

      // Every lookup has succeeded when this runs, so each @NonNull field is non-null; only the
      // LinearLayout cast of the root can still fail.
      return new RecommedLayoutBinding((LinearLayout) rootView, forYourSelection, imgMore,
          tvMenuName, tvMenuSubName);
    }
    // For instance, if img_more is absent the block breaks with id set to R.id.img_more, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
