/*
 * Holds typed references to the eleven child views of the item_project layout, whose root is a
 * CardView, so callers read fields instead of searching the tree. Both inflate overloads inflate
 * that layout, may add it to a parent, and pass the root to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Only when
 * every lookup succeeds does it call the private constructor, so all fields of a built instance
 * are non-null and refer to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.CollectView;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemProjectAuthor;

  @NonNull
  public final CollectView itemProjectCollect;

  @NonNull
  public final TextView itemProjectContent;

  @NonNull
  public final TextView itemProjectDate;

  @NonNull
  public final ImageView itemProjectImageview;

  @NonNull
  public final TextView itemProjectNew;

  @NonNull
  public final TextView itemProjectTitle;

  @NonNull
  public final TextView itemProjectTop;

  @NonNull
  public final LinearLayout itemProjectToplinear;

  @NonNull
  public final TextView itemProjectType;

  @NonNull
  public final TextView itemProjectType1;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemProjectBinding(@NonNull CardView rootView, @NonNull TextView itemProjectAuthor,
      @NonNull CollectView itemProjectCollect, @NonNull TextView itemProjectContent,
      @NonNull TextView itemProjectDate, @NonNull ImageView itemProjectImageview,
      @NonNull TextView itemProjectNew, @NonNull TextView itemProjectTitle,
      @NonNull TextView itemProjectTop, @NonNull LinearLayout itemProjectToplinear,
      @NonNull TextView itemProjectType, @NonNull TextView itemProjectType1) {
    this.rootView = rootView;
    this.itemProjectAuthor = itemProjectAuthor;
    this.itemProjectCollect = itemProjectCollect;
    this.itemProjectContent = itemProjectContent;
    this.itemProjectDate = itemProjectDate;
    this.itemProjectImageview = itemProjectImageview;
    this.itemProjectNew = itemProjectNew;
    this.itemProjectTitle = itemProjectTitle;
    this.itemProjectTop = itemProjectTop;
    this.itemProjectToplinear = itemProjectToplinear;
    this.itemProjectType = itemProjectType;
    this.itemProjectType1 = itemProjectType1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so the root's layout attributes are
    // resolved against it while attaching stays with this method. When attachToParent is true,
    // parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. For
      // example, if the author view is found but the collect view is not, the message names
      // item_project_collect.
      id = R.id.item_project_author;
      // findChildViewById searches the root's descendants and casts the match to the requested
      // type, so a view with this id but another class throws ClassCastException instead of giving
      // null.
      TextView itemProjectAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectAuthor == null) {
        break missingId;
      }

      id = R.id.item_project_collect;
      CollectView itemProjectCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectCollect == null) {
        break missingId;
      }

      id = R.id.item_project_content;
      TextView itemProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectContent == null) {
        break missingId;
      }

      id = R.id.item_project_date;
      TextView itemProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectDate == null) {
        break missingId;
      }

      id = R.id.item_project_imageview;
      ImageView itemProjectImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectImageview == null) {
        break missingId;
      }

      id = R.id.item_project_new;
      TextView itemProjectNew = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectNew == null) {
        break missingId;
      }

      id = R.id.item_project_title;
      TextView itemProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectTitle == null) {
        break missingId;
      }

      id = R.id.item_project_top;
      TextView itemProjectTop = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectTop == null) {
        break missingId;
      }

      id = R.id.item_project_toplinear;
      LinearLayout itemProjectToplinear = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectToplinear == null) {
        break missingId;
      }

      id = R.id.item_project_type;
      TextView itemProjectType = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectType == null) {
        break missingId;
      }

      id = R.id.item_project_type1;
      TextView itemProjectType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemProjectType1 == null) {
        break missingId;
      }

      // This cast runs only after all eleven lookups succeed, so a root that is not a CardView
      // fails here, after the children were found.
      return new ItemProjectBinding((CardView) rootView, itemProjectAuthor, itemProjectCollect,
          itemProjectContent, itemProjectDate, itemProjectImageview, itemProjectNew,
          itemProjectTitle, itemProjectTop, itemProjectToplinear, itemProjectType,
          itemProjectType1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
