/*
 * Binds the knowledge_store_recommned_item layout, a LinearLayout root with one ImageView child
 * found by id item_bc_im. The layout field is the root itself, cast rather than looked up, so it
 * equals getRoot(). inflate builds the tree and calls bind, which throws if item_bc_im is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class KnowledgeStoreRecommnedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemBcIm;

  /**
   * Same object as rootView, filled in by a cast in bind.
   */
  @NonNull
  public final LinearLayout layout;

  private KnowledgeStoreRecommnedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemBcIm, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemBcIm = itemBcIm;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeStoreRecommnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeStoreRecommnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attachment, if asked for, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.knowledge_store_recommned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeStoreRecommnedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only item_bc_im can be missing, so a failure always names it.
    missingId: {
      id = R.id.item_bc_im;
      ImageView itemBcIm = ViewBindings.findChildViewById(rootView, id);
      if (itemBcIm == null) {
        break missingId;
      }

      // No id lookup here; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new KnowledgeStoreRecommnedItemBinding((LinearLayout) rootView, itemBcIm, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
