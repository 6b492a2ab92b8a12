/*
 * Binds the item_icon_local layout, a FrameLayout root holding an image, a text and a linear
 * container, to typed fields that are fixed once the object is built. The inflate pair turns the
 * layout into views and hands the root to bind. bind resolves the three children by id and builds
 * the holder only when all of them are present, otherwise it throws.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemIconLocalBinding implements ViewBinding {
  /**
   * getRoot returns this same FrameLayout that bind received and cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView nameIcon;

  @NonNull
  public final LinearLayout rlIcon;

  private ItemIconLocalBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView nameIcon, @NonNull LinearLayout rlIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.nameIcon = nameIcon;
    this.rlIcon = rlIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconLocalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below, with
    // id still holding the failed id, so three checks share one throw.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.name_icon;
      TextView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      LinearLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      return new ItemIconLocalBinding((FrameLayout) rootView, imgIcon, nameIcon, rlIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. For example, when only rl_icon is absent, the name ends in id/rl_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
