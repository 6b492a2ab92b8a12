/*
 * Gives typed access to the LinearLayout root, an ImageView and a TextView of the item_city_card
 * layout. Either inflate overload builds the tree and passes it to bind. bind searches below the
 * root for both children and creates the binding only if it finds them; otherwise it throws naming
 * the missing one.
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

public final class ItemCityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tvBookName;

  private ItemCityCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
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
  public static ItemCityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // img2 is checked before tv_book_name, so when both are absent the exception names img2.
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

      return new ItemCityCardBinding((LinearLayout) rootView, img2, tvBookName);
    }
    // getResourceName gives the id's full package:type/entry form, which becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
