/*
 * Wraps one inflated item_account_paylist view tree: a LinearLayout root plus two TextViews found
 * inside it. inflate builds the tree and hands it to bind. bind uses the root itself as paylistLi
 * and looks up only the two text views, throwing with the first missing id.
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

public final class ItemAccountPaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both, so getRoot() and this field
   * return one view.
   */
  @NonNull
  public final LinearLayout paylistLi;

  @NonNull
  public final TextView paylistText1;

  @NonNull
  public final TextView paylistText2;

  private ItemAccountPaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paylistLi, @NonNull TextView paylistText1,
      @NonNull TextView paylistText2) {
    this.rootView = rootView;
    this.paylistLi = paylistLi;
    this.paylistText1 = paylistText1;
    this.paylistText2 = paylistText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_paylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPaylistBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No lookup happens here: the root is reused, so this cast throws ClassCastException for a
      // root that is not a LinearLayout, before any id is tried.
      LinearLayout paylistLi = (LinearLayout) rootView;

      // Only these two ids are searched, so a missing paylist_text1 is reported even if
      // paylist_text2 is also absent.
      id = R.id.paylist_text1;
      TextView paylistText1 = ViewBindings.findChildViewById(rootView, id);
      if (paylistText1 == null) {
        break missingId;
      }

      id = R.id.paylist_text2;
      TextView paylistText2 = ViewBindings.findChildViewById(rootView, id);
      if (paylistText2 == null) {
        break missingId;
      }

      return new ItemAccountPaylistBinding((LinearLayout) rootView, paylistLi, paylistText1,
          paylistText2);
    }
    // Reached only through a break, after id was set to the missing text view's id, so the name
    // printed is paylist_text1 or paylist_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
