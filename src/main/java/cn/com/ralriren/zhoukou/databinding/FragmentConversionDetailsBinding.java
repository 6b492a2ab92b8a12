/*
 * Binds the fragment_conversion_details layout to typed fields for its 14 required child views
 * under a RelativeLayout root. The two inflate overloads build the tree and pass it to bind;
 * callers with an existing view can call bind directly. bind checks the ids in a fixed order and
 * throws, naming the first missing one. Only when all are present does it build the immutable
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentConversionDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; layOut below is a separate RelativeLayout found among
   * the root's children, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Typed TextView despite the img prefix, so image methods cannot be called on it.
   */
  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final RelativeLayout layOut;

  /**
   * A NestedScrollView found beneath the root, not the root itself; scrolling calls go through
   * this field rather than getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Typed LinearLayout despite the tv prefix, so setText is not available here; content is
   * expected to be added as child views.
   */
  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvConversion;

  /**
   * Typed TextView; the same view is used whatever value it is set to show.
   */
  @NonNull
  public final TextView tvIntegralOrPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseRules;

  /**
   * Private; bind reaches it only after all 14 lookups returned non-null, so each field is set
   * once and never null.
   */
  private FragmentConversionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgContent, @NonNull ImageView imgPoster, @NonNull TextView imgTitle,
      @NonNull RelativeLayout layOut, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView title, @NonNull ImageView titleLeftImg, @NonNull TextView titleRight,
      @NonNull TextView tvAvailable, @NonNull LinearLayout tvContent, @NonNull TextView tvConversion,
      @NonNull TextView tvIntegralOrPrice, @NonNull TextView tvTitle, @NonNull TextView tvUseRules) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgPoster = imgPoster;
    this.imgTitle = imgTitle;
    this.layOut = layOut;
    this.nestedScrollview = nestedScrollview;
    this.title = title;
    this.titleLeftImg = titleLeftImg;
    this.titleRight = titleRight;
    this.tvAvailable = tvAvailable;
    this.tvContent = tvContent;
    this.tvConversion = tvConversion;
    this.tvIntegralOrPrice = tvIntegralOrPrice;
    this.tvTitle = tvTitle;
    this.tvUseRules = tvUseRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can still supply layout params; parent must be
    // non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_conversion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from img_content to tv_use_rules, and id is updated before each one, so after a
    // break it holds the first id that was not found.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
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

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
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

      id = R.id.tv_use_rules;
      TextView tvUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRules == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new FragmentConversionDetailsBinding((RelativeLayout) rootView, imgContent, imgPoster,
          imgTitle, layOut, nestedScrollview, title, titleLeftImg, titleRight, tvAvailable,
          tvContent, tvConversion, tvIntegralOrPrice, tvTitle, tvUseRules);
    }
    // For example, if every view up to title_right exists but tv_available does not, id equals
    // R.id.tv_available, and the exception message ends with its package:id/tv_available resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
