/*
 * Gives typed access to the life_center_banner layout: a LinearLayout root with one
 * BannerViewPager. inflate creates the views and calls bind. bind fetches banner_view by id and
 * throws NullPointerException with the id's resource name when it is missing, so a returned
 * binding always holds both views.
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
 * getRoot() yields the LinearLayout, and bannerView is the only child kept.
 */
public final class LifeCenterBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private LifeCenterBannerBinding(@NonNull LinearLayout rootView,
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
  public static LifeCenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns this layout's root. A given parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.life_center_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCenterBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.banner_view is one app-wide constant, so other layouts can reuse the name. The search
      // here covers only this root's tree.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LifeCenterBannerBinding((LinearLayout) rootView, bannerView);
    }
    // Only banner_view can be missing here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
