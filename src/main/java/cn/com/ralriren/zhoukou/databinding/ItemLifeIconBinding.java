/*
 * Gives typed access to the item_life_icon layout: an image view and a text view under a
 * LinearLayout root, which is also exposed as rlIcon. inflate forwards the new tree to bind. bind
 * requires both children before it calls the private constructor, and it throws otherwise.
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

public final class ItemLifeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView nameIcon;

  /**
   * The same LinearLayout as rootView, set from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout rlIcon;

  private ItemLifeIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView nameIcon, @NonNull LinearLayout rlIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.nameIcon = nameIcon;
    this.rlIcon = rlIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_life_icon, parent, false);
    if (attachToParent) {
      // Attaching is done here so that inflate returns the new root. A null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_icon;
      // img_icon is checked before name_icon, so when both are missing the message names img_icon.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.name_icon;
      TextView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only when the children exist.
      LinearLayout rlIcon = (LinearLayout) rootView;

      return new ItemLifeIconBinding((LinearLayout) rootView, imgIcon, nameIcon, rlIcon);
    }
    // The first failed id is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
