/*
 * Maps the item_integral_history layout, a CardView root holding count, date and title text views,
 * onto final typed fields. Views reach the holder in one of two ways: inflate creates them from
 * the layout and may add the root to a parent, or bind takes an existing root. Both paths end in
 * bind's ordered lookups, which throw on the first absent child, so a returned holder always has
 * all three views.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemIntegralHistoryBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final TextView itemIntegralhistoryCount;

  @NonNull
  public final TextView itemIntegralhistoryDate;

  @NonNull
  public final TextView itemIntegralhistoryTitle;

  private ItemIntegralHistoryBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull TextView itemIntegralhistoryCount, @NonNull TextView itemIntegralhistoryDate,
      @NonNull TextView itemIntegralhistoryTitle) {
    this.rootView = rootView;
    this.itemIntegralhistoryCount = itemIntegralhistoryCount;
    this.itemIntegralhistoryDate = itemIntegralhistoryDate;
    this.itemIntegralhistoryTitle = itemIntegralhistoryTitle;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the parent's layout
    // params. The explicit addView that follows performs the attach only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_integral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before it searches. That is what lets the single error path after the
    // block report exactly which child was absent.
    missingId: {
      id = R.id.item_integralhistory_count;
      TextView itemIntegralhistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralhistoryCount == null) {
        break missingId;
      }

      id = R.id.item_integralhistory_date;
      TextView itemIntegralhistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralhistoryDate == null) {
        break missingId;
      }

      id = R.id.item_integralhistory_title;
      TextView itemIntegralhistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralhistoryTitle == null) {
        break missingId;
      }

      return new ItemIntegralHistoryBinding((androidx.cardview.widget.CardView) rootView,
          itemIntegralhistoryCount, itemIntegralhistoryDate, itemIntegralhistoryTitle);
    }
    // The raw int id is turned into its resource name, so a missing date view gives a message
    // ending in id/item_integralhistory_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
