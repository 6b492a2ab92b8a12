/*
 * Binds the item_order layout, a CardView holding an ImageView, seven TextViews and one plain
 * View. inflate creates the tree and passes it to bind. bind walks nine ids in a fixed order,
 * storing each id before its lookup, and breaks out of the labelled block at the first null. The
 * code after the block then turns that id into a name and throws. Only a tree with all nine views
 * present yields a binding, so every public field is non-null once constructed.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemOrderBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imgPoster;

  public final TextView jdPrice;

  public final TextView number;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView tvOrderTime;

  public final TextView tvPayType;

  /**
   * Typed as plain View, so view16 can be any widget in the layout without causing a
   * ClassCastException in bind.
   */
  public final View view16;

  public final TextView wareName;

  private ItemOrderBinding(CardView rootView, ImageView imgPoster, TextView jdPrice, TextView number,
      TextView textView31, TextView textView32, TextView tvOrderTime, TextView tvPayType,
      View view16, TextView wareName) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.jdPrice = jdPrice;
    this.number = number;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.view16 = view16;
    this.wareName = wareName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView separately gives the same result as
   * letting the inflater attach. It also keeps the returned root as the inflated view rather than
   * the parent.
   */
  public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderBinding bind(View rootView) {
    int id;
    missingId: {
      // Every lookup below follows the same pattern: assign id, search descendants, break on null.
      // A maintainer adding a view must keep the id assignment before the search, or the error
      // would name the wrong id.
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.jdPrice;
      TextView jdPrice = ViewBindings.findChildViewById(rootView, id);
      if (jdPrice == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Because view16 is declared as View, only its absence can fail this step; its concrete type
      // never does.
      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.wareName;
      TextView wareName = ViewBindings.findChildViewById(rootView, id);
      if (wareName == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded. The root is cast to CardView, so a
      // layout with a different root type throws ClassCastException here.
      return new ItemOrderBinding((CardView) rootView, imgPoster, jdPrice, number, textView31,
          textView32, tvOrderTime, tvPayType, view16, wareName);
    }
    // If several views are absent, only the first one in lookup order is reported. For example, if
    // both jdPrice and wareName are missing, the message names jdPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
