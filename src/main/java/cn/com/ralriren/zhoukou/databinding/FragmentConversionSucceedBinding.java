/*
 * Binds the fragment_conversion_succeed layout, giving typed, non-null access to the root
 * RelativeLayout and twenty-one descendants, among them three LinearLayout sections. inflate
 * creates the tree and always finishes in bind. bind looks up each required child by id in a fixed
 * order, aborts with a NullPointerException naming the first one it cannot find, and otherwise
 * passes all references to the private constructor. The object is not changed after construction,
 * so a built binding keeps pointing at the same views for its whole life.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentConversionSucceedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, assigned once by the constructor and non-null, because bind
   * builds the object only after all lookups succeed.
   */
  @NonNull
  public final ImageView imgLogistics;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final FrameLayout layAddress;

  /**
   * Typed as LinearLayout, so the lay_integral view in the layout must be a LinearLayout or
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout layIntegral;

  @NonNull
  public final RelativeLayout layOut;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final LinearLayout layVipCard;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * This layout's title view is an ImageView, not a TextView, and bind casts it to that type when
   * it assigns the lookup result.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressUser;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralOrPrice;

  @NonNull
  public final TextView tvNumberIntegral;

  @NonNull
  public final TextView tvTimeIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipCard;

  @NonNull
  public final TextView tvVipIntegral;

  /**
   * Private so the only way to get an instance is through bind, where the presence of each view is
   * checked first.
   */
  private FragmentConversionSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogistics, @NonNull ImageView imgPoster, @NonNull TextView imgTitle,
      @NonNull FrameLayout layAddress, @NonNull LinearLayout layIntegral,
      @NonNull RelativeLayout layOut, @NonNull LinearLayout layPrice,
      @NonNull LinearLayout layVipCard, @NonNull NestedScrollView nestedScrollview,
      @NonNull ImageView title, @NonNull ImageView titleLeftImg, @NonNull TextView titleRight,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressUser, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralOrPrice, @NonNull TextView tvNumberIntegral,
      @NonNull TextView tvTimeIntegral, @NonNull TextView tvTitle, @NonNull TextView tvVipCard,
      @NonNull TextView tvVipIntegral) {
    this.rootView = rootView;
    this.imgLogistics = imgLogistics;
    this.imgPoster = imgPoster;
    this.imgTitle = imgTitle;
    this.layAddress = layAddress;
    this.layIntegral = layIntegral;
    this.layOut = layOut;
    this.layPrice = layPrice;
    this.layVipCard = layVipCard;
    this.nestedScrollview = nestedScrollview;
    this.title = title;
    this.titleLeftImg = titleLeftImg;
    this.titleRight = titleRight;
    this.tvAddress = tvAddress;
    this.tvAddressUser = tvAddressUser;
    this.tvIntegral = tvIntegral;
    this.tvIntegralOrPrice = tvIntegralOrPrice;
    this.tvNumberIntegral = tvNumberIntegral;
    this.tvTimeIntegral = tvTimeIntegral;
    this.tvTitle = tvTitle;
    this.tvVipCard = tvVipCard;
    this.tvVipIntegral = tvVipIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the root's layout
    // params, and the inflater then returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_conversion_succeed, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it needs a non-null parent whenever attachToParent is
      // true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionSucceedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id still holding that view's id. The success path returns
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.img_logistics;
      // The generic lookup result is cast to the declared type on assignment. A wrong view type
      // surfaces as ClassCastException, not as the missing-view error below.
      ImageView imgLogistics = ViewBindings.findChildViewById(rootView, id);
      if (imgLogistics == null) {
        break missingId;
      }

      id = R.id.img_poster;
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

      id = R.id.lay_integral;
      LinearLayout layIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layIntegral == null) {
        break missingId;
      }

      id = R.id.lay_out;
      RelativeLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.lay_price;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.lay_vip_card;
      LinearLayout layVipCard = ViewBindings.findChildViewById(rootView, id);
      if (layVipCard == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.title;
      // Cast to ImageView at this assignment. A layout where title is a TextView would throw
      // ClassCastException here.
      ImageView title = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_number_integral;
      TextView tvNumberIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time_integral;
      TextView tvTimeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIntegral == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_card;
      TextView tvVipCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCard == null) {
        break missingId;
      }

      id = R.id.tv_vip_integral;
      TextView tvVipIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntegral == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException at this
      // cast even after all children were found.
      return new FragmentConversionSucceedBinding((RelativeLayout) rootView, imgLogistics, imgPoster,
          imgTitle, layAddress, layIntegral, layOut, layPrice, layVipCard, nestedScrollview, title,
          titleLeftImg, titleRight, tvAddress, tvAddressUser, tvIntegral, tvIntegralOrPrice,
          tvNumberIntegral, tvTimeIntegral, tvTitle, tvVipCard, tvVipIntegral);
    }
    // Only the first failing id in lookup order is named. If tv_vip_card and lay_price are both
    // missing, lay_price is checked earlier, so the message gives a name like
    // cn.com.ralriren.zhoukou:id/lay_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so no caller ever holds a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
