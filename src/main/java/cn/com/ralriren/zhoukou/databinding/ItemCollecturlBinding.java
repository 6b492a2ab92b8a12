/*
 * Gives typed access to the CardView root, a CollectView and two TextViews of the item_collecturl
 * layout. Both inflate overloads build the tree and call bind. bind looks up
 * item_collecturl_collect, item_collecturl_link and item_collecturl_name in that order. It returns
 * a binding only when all are found and otherwise throws with the first missing name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.CollectView;

public final class ItemCollecturlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A view under this id that is not a CollectView makes bind throw ClassCastException at the
   * assignment instead of reporting it as missing.
   */
  @NonNull
  public final CollectView itemCollecturlCollect;

  @NonNull
  public final TextView itemCollecturlLink;

  @NonNull
  public final TextView itemCollecturlName;

  private ItemCollecturlBinding(@NonNull CardView rootView,
      @NonNull CollectView itemCollecturlCollect, @NonNull TextView itemCollecturlLink,
      @NonNull TextView itemCollecturlName) {
    this.rootView = rootView;
    this.itemCollecturlCollect = itemCollecturlCollect;
    this.itemCollecturlLink = itemCollecturlLink;
    this.itemCollecturlName = itemCollecturlName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collecturl, parent, false);
    // attachToParent true with a null parent throws here, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollecturlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_collecturl_collect;
      CollectView itemCollecturlCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemCollecturlCollect == null) {
        break missingId;
      }

      id = R.id.item_collecturl_link;
      TextView itemCollecturlLink = ViewBindings.findChildViewById(rootView, id);
      if (itemCollecturlLink == null) {
        break missingId;
      }

      id = R.id.item_collecturl_name;
      TextView itemCollecturlName = ViewBindings.findChildViewById(rootView, id);
      if (itemCollecturlName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups pass, so a wrong root type fails
      // here rather than earlier.
      return new ItemCollecturlBinding((CardView) rootView, itemCollecturlCollect, itemCollecturlLink,
          itemCollecturlName);
    }
    // id still holds the id tried last, e.g. R.id.item_collecturl_link when the link view is
    // absent, and getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
