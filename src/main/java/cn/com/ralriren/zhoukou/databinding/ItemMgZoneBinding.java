/*
 * Gives typed access to the eight child views of the item_mg_zone layout, a frame, two images and
 * five texts for a package's name, price, subtitle and two number fields, under a LinearLayout
 * root. Inflating creates the tree and bind resolves each child by id in declaration order; one
 * absent child aborts with an exception naming it, so callers never get a partially filled
 * binding. The binding only stores references and sets nothing on the views.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_mg_zone.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMgZoneBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCornerMark;

  @NonNull
  public final ImageView imgListPoster;

  /**
   * Name of package.
   */
  @NonNull
  public final TextView tvComboName;

  /**
   * Package price.
   */
  @NonNull
  public final TextView tvComboPrice;

  /**
   * Package subtitle.
   */
  @NonNull
  public final TextView tvComboSubhead;

  @NonNull
  public final TextView tvNumberPeriod;

  @NonNull
  public final TextView tvNumberValidCount;

  /**
   * Private, so bind is the only way to get an instance and each argument has already passed its
   * null check.
   */
  private ItemMgZoneBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgCornerMark, @NonNull ImageView imgListPoster,
      @NonNull TextView tvComboName, @NonNull TextView tvComboPrice,
      @NonNull TextView tvComboSubhead, @NonNull TextView tvNumberPeriod,
      @NonNull TextView tvNumberValidCount) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgCornerMark = imgCornerMark;
    this.imgListPoster = imgListPoster;
    this.tvComboName = tvComboName;
    this.tvComboPrice = tvComboPrice;
    this.tvComboSubhead = tvComboSubhead;
    this.tvNumberPeriod = tvNumberPeriod;
    this.tvNumberValidCount = tvNumberValidCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMgZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMgZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the manual addView below does that when asked, and bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_mg_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMgZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight lookups in field order; if img_list_poster and tv_comboPrice are both absent, the
    // third lookup breaks before the fifth runs and the message names img_list_poster.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The constant names follow the ids in the layout file, mixing camelCase and underscores, so
      // renaming an id there renames the constant used here.
      id = R.id.img_cornerMark;
      ImageView imgCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (imgCornerMark == null) {
        break missingId;
      }

      id = R.id.img_list_poster;
      ImageView imgListPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgListPoster == null) {
        break missingId;
      }

      id = R.id.tv_comboName;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tv_comboPrice;
      TextView tvComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPrice == null) {
        break missingId;
      }

      id = R.id.tv_comboSubhead;
      TextView tvComboSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvComboSubhead == null) {
        break missingId;
      }

      id = R.id.tv_number_period;
      TextView tvNumberPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeriod == null) {
        break missingId;
      }

      id = R.id.tv_number_validCount;
      TextView tvNumberValidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValidCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root of another type then fails this cast
      // with ClassCastException.
      return new ItemMgZoneBinding((LinearLayout) rootView, frameLayout, imgCornerMark,
          imgListPoster, tvComboName, tvComboPrice, tvComboSubhead, tvNumberPeriod,
          tvNumberValidCount);
    }
    // The message carries the full resource name, for example
    // "cn.com.ralriren.zhoukou:id/tv_comboName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
