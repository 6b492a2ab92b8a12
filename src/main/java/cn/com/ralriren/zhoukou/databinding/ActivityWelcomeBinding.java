/*
 * Wraps the activity_welcome layout: a BannerViewPager from the com.zhpan.bannerview library, two
 * ImageViews and two TextViews under a FrameLayout root. inflate builds the tree without attaching
 * it, adds it to the parent when asked and passes it to bind. bind resolves the five ids in turn
 * and hands them to the private constructor, or throws with the name of the first one not found.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of activity_welcome. Every field is set once in bind and is never null
 * afterwards.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imgLaunch;

  @NonNull
  public final TextView layThree;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeJoin;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull ImageView imgLaunch, @NonNull TextView layThree, @NonNull ImageView welcomeImage,
      @NonNull TextView welcomeJoin) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgLaunch = imgLaunch;
    this.layThree = layThree;
    this.welcomeImage = welcomeImage;
    this.welcomeJoin = welcomeJoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root gets
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, because attachment is done here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with banner_view and img_launch present but lay_three absent, the block is left
    // with id equal to R.id.lay_three and the later lookups are skipped.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_launch;
      ImageView imgLaunch = ViewBindings.findChildViewById(rootView, id);
      if (imgLaunch == null) {
        break missingId;
      }

      id = R.id.lay_three;
      // The lookup result is typed by the assignment, so a view with this id that is not a
      // TextView throws ClassCastException here instead of breaking out.
      TextView layThree = ViewBindings.findChildViewById(rootView, id);
      if (layThree == null) {
        break missingId;
      }

      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcome_join;
      TextView welcomeJoin = ViewBindings.findChildViewById(rootView, id);
      if (welcomeJoin == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((FrameLayout) rootView, bannerView, imgLaunch, layThree,
          welcomeImage, welcomeJoin);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
