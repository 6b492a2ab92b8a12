/*
 * Binds the item_tourism_services layout: a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and hands it to bind. bind looks up img2 and then tv_bookname, and
 * throws with the resource name of the first one absent. Neither field aliases the root.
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

public final class ItemTourismServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView under img2 in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tvBookname;

  private ItemTourismServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull TextView tvBookname) {
    this.rootView = rootView;
    this.img2 = img2;
    this.tvBookname = tvBookname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourismServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView does when asked. A null parent with
   * attachToParent set to true fails at addView.
   */
  @NonNull
  public static ItemTourismServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tourism_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourismServicesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // Reached only when img2 was found, so if both children are missing the error names img2,
      // not tv_bookname.
      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both lookups succeed.
      return new ItemTourismServicesBinding((LinearLayout) rootView, img2, tvBookname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
