/*
 * Gives typed access to the life_down_banner layout, a LinearLayout root around one
 * BannerViewPager. inflate builds the tree and calls bind. bind returns a binding only if
 * banner_view is present, and otherwise throws NullPointerException naming that id.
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
 * Both fields are final and set once by the private constructor, which only bind calls.
 */
public final class LifeDownBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  private LifeDownBannerBinding(@NonNull LinearLayout rootView,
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
  public static LifeDownBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDownBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The parent only provides LayoutParams, and
    // the view is added below when attachToParent is true.
    View root = inflater.inflate(R.layout.life_down_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDownBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is cast to BannerViewPager, so a view of another class with this id fails with
      // ClassCastException.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LifeDownBannerBinding((LinearLayout) rootView, bannerView);
    }
    // getResourceName resolves the numeric id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
