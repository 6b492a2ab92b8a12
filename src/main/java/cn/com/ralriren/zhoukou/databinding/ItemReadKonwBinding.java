/*
 * Binds the item_read_konw layout, a LinearLayout root holding one ImageView and two TextViews.
 * The inflate overloads inflate the layout, may add it to a parent, and hand the root to bind.
 * bind looks up img3, tv_name_read3 and tv_number_read3 in that order and throws a
 * NullPointerException naming the first one missing. Only then is the binding built.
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

public final class ItemReadKonwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView tvNameRead3;

  @NonNull
  public final TextView tvNumberRead3;

  private ItemReadKonwBinding(@NonNull LinearLayout rootView, @NonNull ImageView img3,
      @NonNull TextView tvNameRead3, @NonNull TextView tvNumberRead3) {
    this.rootView = rootView;
    this.img3 = img3;
    this.tvNameRead3 = tvNameRead3;
    this.tvNumberRead3 = tvNumberRead3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadKonwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadKonwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that attaching stays with this method. parent must not be null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_read_konw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadKonwBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the root is not a ViewGroup, findChildViewById returns null, so this first lookup
      // breaks with a missing-view error before the LinearLayout cast below is reached.
      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tv_name_read3;
      TextView tvNameRead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRead3 == null) {
        break missingId;
      }

      id = R.id.tv_number_read3;
      TextView tvNumberRead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRead3 == null) {
        break missingId;
      }

      return new ItemReadKonwBinding((LinearLayout) rootView, img3, tvNameRead3, tvNumberRead3);
    }
    // For example, if img3 and tv_name_read3 are found but tv_number_read3 is not, id holds
    // tv_number_read3 and the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
