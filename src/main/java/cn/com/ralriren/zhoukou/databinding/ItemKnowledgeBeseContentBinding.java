/*
 * Gives typed access to the item_knowledge_bese_content layout: a RelativeLayout, an image view,
 * an inner LinearLayout and four text views under a LinearLayout root, which is also exposed as
 * itemMedia. inflate creates the tree and hands it to bind. bind checks seven child ids in order
 * and throws at the first one that is absent. Only when all seven are found does it call the
 * private constructor, so every field is non-null.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemKnowledgeBeseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homemediaRl;

  @NonNull
  public final ImageView imgItemMedia;

  /**
   * Refers to the root LinearLayout, the same object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout itemMedia;

  /**
   * A separate LinearLayout found among the descendants, distinct from itemMedia.
   */
  @NonNull
  public final LinearLayout llItemmedia;

  @NonNull
  public final TextView nameItemMedia;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvContentiten;

  @NonNull
  public final TextView tvFocus;

  private ItemKnowledgeBeseContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homemediaRl, @NonNull ImageView imgItemMedia,
      @NonNull LinearLayout itemMedia, @NonNull LinearLayout llItemmedia,
      @NonNull TextView nameItemMedia, @NonNull TextView tvCatagory,
      @NonNull TextView tvContentiten, @NonNull TextView tvFocus) {
    this.rootView = rootView;
    this.homemediaRl = homemediaRl;
    this.imgItemMedia = imgItemMedia;
    this.itemMedia = itemMedia;
    this.llItemmedia = llItemmedia;
    this.nameItemMedia = nameItemMedia;
    this.tvCatagory = tvCatagory;
    this.tvContentiten = tvContentiten;
    this.tvFocus = tvFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBeseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's container layout params are dropped and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBeseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_knowledge_bese_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBeseContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homemedia_rl;
      // Checks run in a fixed order. If homemedia_rl and tv_focus are both absent, the error names
      // homemedia_rl, and the later lookups are never made.
      RelativeLayout homemediaRl = ViewBindings.findChildViewById(rootView, id);
      if (homemediaRl == null) {
        break missingId;
      }

      id = R.id.img_item_media;
      ImageView imgItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMedia == null) {
        break missingId;
      }

      // Placed between the lookups in field order. It comes from a cast because the child search
      // skips the root, and id is not changed by this step.
      LinearLayout itemMedia = (LinearLayout) rootView;

      id = R.id.ll_itemmedia;
      // If this descendant exists but is not a LinearLayout, the inferred type makes the
      // assignment throw ClassCastException instead of breaking out.
      LinearLayout llItemmedia = ViewBindings.findChildViewById(rootView, id);
      if (llItemmedia == null) {
        break missingId;
      }

      id = R.id.name_item_media;
      TextView nameItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (nameItemMedia == null) {
        break missingId;
      }

      id = R.id.tv_catagory;
      TextView tvCatagory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatagory == null) {
        break missingId;
      }

      id = R.id.tv_contentiten;
      TextView tvContentiten = ViewBindings.findChildViewById(rootView, id);
      if (tvContentiten == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      // rootView and itemMedia are given the same cast root.
      return new ItemKnowledgeBeseContentBinding((LinearLayout) rootView, homemediaRl, imgItemMedia,
          itemMedia, llItemmedia, nameItemMedia, tvCatagory, tvContentiten, tvFocus);
    }
    // The message reports the first absent id among the seven, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
