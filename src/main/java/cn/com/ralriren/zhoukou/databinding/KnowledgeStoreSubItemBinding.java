/*
 * Binds the knowledge_store_sub_item layout, whose LinearLayout root contains an ImageView
 * (itemBcIm) and two TextViews (itemBcTextDate, itemBcTextName). The layout field is the root
 * itself, so it and getRoot() are one object. Both inflate overloads pass the new tree to bind.
 * bind finds the three children by id in order and throws naming the first one missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class KnowledgeStoreSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemBcIm;

  @NonNull
  public final TextView itemBcTextDate;

  @NonNull
  public final TextView itemBcTextName;

  /**
   * Not found by id: bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout layout;

  private KnowledgeStoreSubItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemBcIm,
      @NonNull TextView itemBcTextDate, @NonNull TextView itemBcTextName,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemBcIm = itemBcIm;
    this.itemBcTextDate = itemBcTextDate;
    this.itemBcTextName = itemBcTextName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeStoreSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeStoreSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.knowledge_store_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeStoreSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, on a break, it still names the failed one. With
    // item_bc_text_date and item_bc_text_name both missing, the message names item_bc_text_date.
    missingId: {
      id = R.id.item_bc_im;
      ImageView itemBcIm = ViewBindings.findChildViewById(rootView, id);
      if (itemBcIm == null) {
        break missingId;
      }

      id = R.id.item_bc_text_date;
      TextView itemBcTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemBcTextDate == null) {
        break missingId;
      }

      id = R.id.item_bc_text_name;
      TextView itemBcTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemBcTextName == null) {
        break missingId;
      }

      // Casting the root cannot fail on a missing id, only with ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new KnowledgeStoreSubItemBinding((LinearLayout) rootView, itemBcIm, itemBcTextDate,
          itemBcTextName, layout);
    }
    // Builds the message from the package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
