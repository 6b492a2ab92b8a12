/*
 * Wraps fragment_museum_media_detail, a CoordinatorLayout with seven ImageViews, several
 * TextViews, a ViewPager, a MagicIndicator and an included culture type layout. Callers inflate
 * through inflate, which hands the new root to bind, or call bind on an existing tree of this
 * layout. bind searches fifteen ids in a fixed order, binding the include through
 * CultureTypeLayoutBinding as soon as its root is found, and creates the holder only after every
 * view is present. The first absent id ends bind with an exception naming it.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds fragment_museum_media_detail.
 */
public final class FragmentMuseumMediaDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTaxi;

  /**
   * Nested binding for the include_type subtree; its own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final CultureTypeLayoutBinding includeType;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so the only way to obtain an instance is bind, after all fifteen lookups succeeded.
   */
  private FragmentMuseumMediaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageView4, @NonNull ImageView imgMap,
      @NonNull ImageView imgPhone, @NonNull ImageView imgPoster, @NonNull ImageView imgShare,
      @NonNull ImageView imgTaxi, @NonNull CultureTypeLayoutBinding includeType,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvAddress, @NonNull View tvArea,
      @NonNull TextView tvContent, @NonNull TextView tvFocus, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageView4 = imageView4;
    this.imgMap = imgMap;
    this.imgPhone = imgPhone;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
    this.imgTaxi = imgTaxi;
    this.includeType = includeType;
    this.magicIndicator = magicIndicator;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMuseumMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuseumMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_museum_media_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuseumMediaDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Every id is recorded before its search so a break names the right view; for example, if
      // image_back through img_taxi are found but include_type is absent, the exception names
      // include_type and the remaining seven ids are never checked.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_taxi;
      ImageView imgTaxi = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxi == null) {
        break missingId;
      }

      id = R.id.include_type;
      // Found as plain View; only the include's root is needed, and CultureTypeLayoutBinding
      // resolves the views inside it.
      View includeType = ViewBindings.findChildViewById(rootView, id);
      if (includeType == null) {
        break missingId;
      }
      // Binding the include right away means any failure inside it surfaces before magic_indicator
      // and the later views are checked.
      CultureTypeLayoutBinding binding_includeType = CultureTypeLayoutBinding.bind(includeType);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      View tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all lookups, so missing children are
      // reported before a wrong root type.
      return new FragmentMuseumMediaDetailBinding((CoordinatorLayout) rootView, imageBack,
          imageView4, imgMap, imgPhone, imgPoster, imgShare, imgTaxi, binding_includeType,
          magicIndicator, tvAddress, tvArea, tvContent, tvFocus, tvTitle, viewPager);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
