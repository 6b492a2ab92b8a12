/*
 * Wraps the item_icon layout, whose root is a FrameLayout, and exposes its image, text,
 * linear-container and card children as final typed fields. Callers either use an inflate
 * overload, which builds the views and then passes the root to bind, or give an already inflated
 * root straight to bind. Every route ends in bind, which looks up all four children and throws if
 * any one is absent, so a returned holder never carries a missing view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView nameIcon;

  @NonNull
  public final LinearLayout rlIcon;

  @NonNull
  public final CardView tvItem;

  private ItemIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView nameIcon, @NonNull LinearLayout rlIcon, @NonNull CardView tvItem) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.nameIcon = nameIcon;
    this.rlIcon = rlIcon;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each stores its id before searching, so on leaving the block
    // id names the first child not found. For example, if img_icon is found but name_icon is not,
    // the rl_icon and tv_item lookups never run and the message reports name_icon.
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

      id = R.id.tv_item;
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemIconBinding((FrameLayout) rootView, imgIcon, nameIcon, rlIcon, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
