/*
 * Wraps one inflated item_ariticlenew view tree: a CardView root holding seven TextViews and a
 * CollectView. It looks up the same eight ids in the same order as ItemAriticleBinding but
 * inflates a different layout. inflate builds the tree and hands it to bind. bind returns the
 * holder only if every child is found, and otherwise throws with the name of the first missing id.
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

public final class ItemAriticlenewBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to CardView, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemHomeAuthor;

  /**
   * Typed as the app's CollectView. A view with this id of another type makes the lookup in bind
   * fail with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CollectView itemHomeCollect;

  @NonNull
  public final TextView itemHomeContent;

  @NonNull
  public final TextView itemHomeDate;

  @NonNull
  public final TextView itemHomeNew;

  @NonNull
  public final TextView itemHomeTop;

  @NonNull
  public final TextView itemHomeType1;

  @NonNull
  public final TextView itemHomeType2;

  /**
   * Private, so every instance comes from bind after all eight views were found non-null.
   */
  private ItemAriticlenewBinding(@NonNull CardView rootView, @NonNull TextView itemHomeAuthor,
      @NonNull CollectView itemHomeCollect, @NonNull TextView itemHomeContent,
      @NonNull TextView itemHomeDate, @NonNull TextView itemHomeNew, @NonNull TextView itemHomeTop,
      @NonNull TextView itemHomeType1, @NonNull TextView itemHomeType2) {
    this.rootView = rootView;
    this.itemHomeAuthor = itemHomeAuthor;
    this.itemHomeCollect = itemHomeCollect;
    this.itemHomeContent = itemHomeContent;
    this.itemHomeDate = itemHomeDate;
    this.itemHomeNew = itemHomeNew;
    this.itemHomeTop = itemHomeTop;
    this.itemHomeType1 = itemHomeType1;
    this.itemHomeType2 = itemHomeType2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAriticlenewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters;
    // pass the container through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticlenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the CardView root rather than parent, which
    // is what bind expects. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ariticlenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticlenewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so if several views are
      // missing only the earliest is reported.
      id = R.id.item_home_author;
      TextView itemHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAuthor == null) {
        break missingId;
      }

      id = R.id.item_home_collect;
      CollectView itemHomeCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCollect == null) {
        break missingId;
      }

      id = R.id.item_home_content;
      TextView itemHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContent == null) {
        break missingId;
      }

      id = R.id.item_home_date;
      TextView itemHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDate == null) {
        break missingId;
      }

      id = R.id.item_home_new;
      TextView itemHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNew == null) {
        break missingId;
      }

      id = R.id.item_home_top;
      TextView itemHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTop == null) {
        break missingId;
      }

      id = R.id.item_home_type1;
      TextView itemHomeType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType1 == null) {
        break missingId;
      }

      id = R.id.item_home_type2;
      TextView itemHomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new ItemAriticlenewBinding((CardView) rootView, itemHomeAuthor, itemHomeCollect,
          itemHomeContent, itemHomeDate, itemHomeNew, itemHomeTop, itemHomeType1, itemHomeType2);
    }
    // Converts the saved id into its resource name. For example, if every lookup succeeds until
    // item_home_type2, id holds R.id.item_home_type2 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
