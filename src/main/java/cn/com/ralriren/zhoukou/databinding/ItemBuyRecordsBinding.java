/*
 * Gives typed access to the LinearLayout root and three TextViews of the item_buy_records layout.
 * inflate creates the tree and hands it to bind. bind looks up the three text views in a fixed
 * order and either returns a full binding or throws naming the first absent id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemBuyRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same LinearLayout that getRoot returns, since bind fills it
   * with a cast of rootView.
   */
  @NonNull
  public final LinearLayout layBuy;

  @NonNull
  public final TextView text2Buy1;

  @NonNull
  public final TextView text3Buy1;

  @NonNull
  public final TextView textBuy1;

  private ItemBuyRecordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBuy,
      @NonNull TextView text2Buy1, @NonNull TextView text3Buy1, @NonNull TextView textBuy1) {
    this.rootView = rootView;
    this.layBuy = layBuy;
    this.text2Buy1 = text2Buy1;
    this.text3Buy1 = text3Buy1;
    this.textBuy1 = textBuy1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check.
      LinearLayout layBuy = (LinearLayout) rootView;

      id = R.id.text2_buy_1;
      TextView text2Buy1 = ViewBindings.findChildViewById(rootView, id);
      if (text2Buy1 == null) {
        break missingId;
      }

      id = R.id.text3_buy_1;
      TextView text3Buy1 = ViewBindings.findChildViewById(rootView, id);
      if (text3Buy1 == null) {
        break missingId;
      }

      id = R.id.text_buy_1;
      TextView textBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (textBuy1 == null) {
        break missingId;
      }

      return new ItemBuyRecordsBinding((LinearLayout) rootView, layBuy, text2Buy1, text3Buy1,
          textBuy1);
    }
    // Reached only by a break, when id holds the last id tried; if text2_buy_1 and text3_buy_1 are
    // found but text_buy_1 is not, the name resolved here is that of text_buy_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
