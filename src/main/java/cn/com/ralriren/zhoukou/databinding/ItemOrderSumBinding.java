/*
 * Binds the item_order_sum layout, whose CardView root contains a RecyclerView, five TextViews and
 * one plain View. inflate produces the tree and hands it to bind. bind exposes the root twice, as
 * rootView and as layCard, then resolves seven child ids in order and throws on the first one
 * absent. The RecyclerView field orderIrc is returned without an adapter or layout manager;
 * configuring it is left to the caller.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemOrderSumBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by looking it up among the
   * children.
   */
  public final CardView layCard;

  public final TextView marketPrice;

  /**
   * Declared as RecyclerView, so order_irc in the layout must be a RecyclerView or subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  public final RecyclerView orderIrc;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView tvOrderTime;

  public final TextView tvPayType;

  public final View view16;

  private ItemOrderSumBinding(CardView rootView, CardView layCard, TextView marketPrice,
      RecyclerView orderIrc, TextView textView31, TextView textView32, TextView tvOrderTime,
      TextView tvPayType, View view16) {
    this.rootView = rootView;
    this.layCard = layCard;
    this.marketPrice = marketPrice;
    this.orderIrc = orderIrc;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.view16 = view16;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemOrderSumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderSumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderSumBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cannot be found with findChildViewById, which searches only descendants, so a
      // cast supplies it. If the root is not a CardView, this throws before any id is checked.
      CardView layCard = (CardView) rootView;

      // id tracks the current lookup. With marketPrice present and order_irc missing, the break
      // leaves id as R.id.order_irc for the message.
      id = R.id.marketPrice;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.order_irc;
      RecyclerView orderIrc = ViewBindings.findChildViewById(rootView, id);
      if (orderIrc == null) {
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

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Reached only if all seven child lookups returned non-null views. layCard and the cast root
      // are the same reference.
      return new ItemOrderSumBinding((CardView) rootView, layCard, marketPrice, orderIrc,
          textView31, textView32, tvOrderTime, tvPayType, view16);
    }
    // Only break statements lead here, since a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
