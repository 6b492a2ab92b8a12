/*
 * Binds the item_two_magazine layout to five typed child fields plus its ConstraintLayout root.
 * inflate builds the tree without attaching it during inflation, optionally adds it afterwards,
 * and always ends in bind, so both entry points share the same checks. bind resolves the children
 * in a fixed order and either returns a fully populated holder or throws, never returning a partly
 * filled one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemTwoMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CardView tvItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  private ItemTwoMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPoster, @NonNull TextView tvContent, @NonNull CardView tvItem,
      @NonNull TextView tvTitle, @NonNull View view9) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.tvContent = tvContent;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_two_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoMagazineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the first absent one: if both img_poster
      // and tv_title are missing, the message names img_poster.
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item;
      // Each lookup's result takes the type of the variable it is assigned to. A view with this id
      // that is not a CardView therefore fails with a ClassCastException instead of taking the
      // missing-view path.
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new ItemTwoMagazineBinding((ConstraintLayout) rootView, imgPoster, tvContent, tvItem,
          tvTitle, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
