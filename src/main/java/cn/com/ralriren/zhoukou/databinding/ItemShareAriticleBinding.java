/*
 * Binds the item_share_ariticle layout, a CardView root with two TextViews and one ImageView
 * inside, to typed fields. Inflation flows through inflate into bind, which looks up the three
 * children by ID and builds the object only when all of them exist.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemShareAriticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemShareDate;

  @NonNull
  public final ImageView itemShareDel;

  @NonNull
  public final TextView itemShareTitle;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemShareAriticleBinding(@NonNull CardView rootView, @NonNull TextView itemShareDate,
      @NonNull ImageView itemShareDel, @NonNull TextView itemShareTitle) {
    this.rootView = rootView;
    this.itemShareDate = itemShareDate;
    this.itemShareDel = itemShareDel;
    this.itemShareTitle = itemShareTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the returned view is the CardView root;
    // attaching, when requested, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAriticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each child is looked up among rootView's descendants; a miss breaks out with id set to that
    // child's ID.
    missingId: {
      id = R.id.item_share_date;
      TextView itemShareDate = ViewBindings.findChildViewById(rootView, id);
      if (itemShareDate == null) {
        break missingId;
      }

      id = R.id.item_share_del;
      ImageView itemShareDel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareDel == null) {
        break missingId;
      }

      id = R.id.item_share_title;
      TextView itemShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShareTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemShareAriticleBinding((CardView) rootView, itemShareDate, itemShareDel,
          itemShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
