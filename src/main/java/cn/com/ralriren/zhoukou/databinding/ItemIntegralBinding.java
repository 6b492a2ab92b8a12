/*
 * Gives typed access to the three text views of the item_integral layout, whose root is a CardView
 * written with its full package name. The inflate overloads build the view tree and defer to bind.
 * bind resolves item_integral_count, item_integral_name and item_integral_rank in that order and
 * builds the holder only once all three are found. The first one missing is reported in a
 * NullPointerException.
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

public final class ItemIntegralBinding implements ViewBinding {
  /**
   * CardView is written fully qualified everywhere in this class because it is not imported.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final TextView itemIntegralCount;

  @NonNull
  public final TextView itemIntegralName;

  @NonNull
  public final TextView itemIntegralRank;

  private ItemIntegralBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull TextView itemIntegralCount, @NonNull TextView itemIntegralName,
      @NonNull TextView itemIntegralRank) {
    this.rootView = rootView;
    this.itemIntegralCount = itemIntegralCount;
    this.itemIntegralName = itemIntegralName;
    this.itemIntegralRank = itemIntegralRank;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are set only when
    // something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if count and name resolve but item_integral_rank does not, the block exits with
    // id set to the rank id and the constructor is skipped.
    missingId: {
      id = R.id.item_integral_count;
      TextView itemIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralCount == null) {
        break missingId;
      }

      id = R.id.item_integral_name;
      TextView itemIntegralName = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralName == null) {
        break missingId;
      }

      id = R.id.item_integral_rank;
      TextView itemIntegralRank = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegralRank == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ItemIntegralBinding((androidx.cardview.widget.CardView) rootView,
          itemIntegralCount, itemIntegralName, itemIntegralRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
