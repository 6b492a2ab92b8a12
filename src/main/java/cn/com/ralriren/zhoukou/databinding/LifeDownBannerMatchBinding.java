/*
 * Maps the life_down_banner_match layout, a LinearLayout holding one BannerViewPager, onto a typed
 * binding. inflate creates the views and passes the root to bind. bind either finds banner_view
 * and constructs the binding, or throws NullPointerException with the id's name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Only bind builds instances, so every binding holds a non-null root and banner.
 */
public final class LifeDownBannerMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private LifeDownBannerMatchBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeDownBannerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDownBannerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. Any attaching to parent
    // happens next, by hand.
    View root = inflater.inflate(R.layout.life_down_banner_match, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDownBannerMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner_view is searched for under the given root only, even though the same id constant
      // appears in other layouts.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails for a root of any other class.
      return new LifeDownBannerMatchBinding((LinearLayout) rootView, bannerView);
    }
    // The failed lookup's id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
