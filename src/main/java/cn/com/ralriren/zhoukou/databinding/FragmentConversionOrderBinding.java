/*
 * Wraps an inflated fragment_conversion_order layout in an object holding typed, non-null
 * references to fourteen of its child views plus the root. Both inflate methods build the view
 * tree and pass it to bind. bind finds each required child by id, stops at the first one it cannot
 * find, and otherwise hands every reference to the private constructor. Whether callers inflate
 * fresh views or bind an existing tree, the path ends in bind, so the same checks apply either
 * way.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentConversionOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor. bind calls the constructor only
   * after every lookup succeeded, so no field can be null on a built instance.
   */
  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final FrameLayout layAddress;

  @NonNull
  public final RelativeLayout layOut;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressUser;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralOrPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, the one place that verifies all views exist before
   * building one.
   */
  private FragmentConversionOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPoster, @NonNull TextView imgTitle, @NonNull FrameLayout layAddress,
      @NonNull RelativeLayout layOut, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView title, @NonNull ImageView titleLeftImg, @NonNull TextView titleRight,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressUser, @NonNull TextView tvConversion,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralOrPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.imgTitle = imgTitle;
    this.layAddress = layAddress;
    this.layOut = layOut;
    this.nestedScrollview = nestedScrollview;
    this.title = title;
    this.titleLeftImg = titleLeftImg;
    this.titleRight = titleRight;
    this.tvAddress = tvAddress;
    this.tvAddressUser = tvAddressUser;
    this.tvConversion = tvConversion;
    this.tvIntegral = tvIntegral;
    this.tvIntegralOrPrice = tvIntegralOrPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root, and the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_conversion_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On success the block ends in a return, so control reaches the code after it only through a
    // break, with id still set to the view that was not found.
    missingId: {
      id = R.id.img_poster;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view with this id but another type throws ClassCastException instead of taking the null
      // branch.
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lay_address;
      FrameLayout layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.lay_out;
      RelativeLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      TextView tvAddressUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_or_price;
      TextView tvIntegralOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralOrPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException even though every child was found.
      return new FragmentConversionOrderBinding((RelativeLayout) rootView, imgPoster, imgTitle,
          layAddress, layOut, nestedScrollview, title, titleLeftImg, titleRight, tvAddress,
          tvAddressUser, tvConversion, tvIntegral, tvIntegralOrPrice, tvTitle);
    }
    // Only the first missing view in lookup order is reported. If both lay_address and tv_title
    // are absent, the checks stop at lay_address, and getResourceName gives a name such as
    // cn.com.ralriren.zhoukou:id/lay_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
