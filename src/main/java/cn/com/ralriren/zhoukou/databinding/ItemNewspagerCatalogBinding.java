/*
 * Binds item_newspager_catalog: a FrameLayout root with three TextViews, end, tvNumber and
 * tvTitle. inflate and bind share one path, since inflate always ends in bind. bind either returns
 * a binding whose fields are all non-null or throws with the name of the first id it could not
 * find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemNewspagerCatalogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView end;

  public final TextView tvNumber;

  public final TextView tvTitle;

  private ItemNewspagerCatalogBinding(FrameLayout rootView, TextView end, TextView tvNumber,
      TextView tvTitle) {
    this.rootView = rootView;
    this.end = end;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemNewspagerCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null. When it is true, parent.addView needs a real
   * container.
   */
  public static ItemNewspagerCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newspager_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewspagerCatalogBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked in the order end, tv_number, tv_title. Reordering these blocks changes which id is
      // reported when several are missing, but not whether bind succeeds.
      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing rootView cast rather than a looked-up view keeps getRoot returning the exact view
      // that was inflated or supplied.
      return new ItemNewspagerCatalogBinding((FrameLayout) rootView, end, tvNumber, tvTitle);
    }
    // The label and this local share the name missingId. That is legal because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
