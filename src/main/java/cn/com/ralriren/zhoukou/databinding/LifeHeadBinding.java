/*
 * Binds the life_head layout, a FrameLayout root holding a BannerViewPager, a RecyclerView, an
 * inner FrameLayout and two TextViews, to typed fields. inflate creates the tree and calls bind.
 * bind looks up banner, irc_my_service, lay_mf, tv_management and tv_mf in order, throwing
 * NullPointerException with the first missing id's name. The root is exposed both through
 * getRoot() and through layHead.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, and all fields are final, so one binding always refers to one
 * view tree.
 */
public final class LifeHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RecyclerView ircMyService;

  /**
   * layHead is the root view itself and the same object getRoot() returns, while layMf is a
   * separate FrameLayout found by id.
   */
  @NonNull
  public final FrameLayout layHead;

  @NonNull
  public final FrameLayout layMf;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvMf;

  private LifeHeadBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager banner,
      @NonNull RecyclerView ircMyService, @NonNull FrameLayout layHead, @NonNull FrameLayout layMf,
      @NonNull TextView tvManagement, @NonNull TextView tvMf) {
    this.rootView = rootView;
    this.banner = banner;
    this.ircMyService = ircMyService;
    this.layHead = layHead;
    this.layMf = layMf;
    this.tvManagement = tvManagement;
    this.tvMf = tvMf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching happens below on request, so root is
    // always this layout's FrameLayout.
    View root = inflater.inflate(R.layout.life_head, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so a break reports the exact view that was not found. For
      // example, a missing lay_mf is reported even though banner and irc_my_service were found.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.irc_my_service;
      RecyclerView ircMyService = ViewBindings.findChildViewById(rootView, id);
      if (ircMyService == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a FrameLayout throws
      // ClassCastException at this point.
      FrameLayout layHead = (FrameLayout) rootView;

      // Declared as FrameLayout, so a view of another class with this id fails the cast instead of
      // being returned as null.
      id = R.id.lay_mf;
      FrameLayout layMf = ViewBindings.findChildViewById(rootView, id);
      if (layMf == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView tvMf = ViewBindings.findChildViewById(rootView, id);
      if (tvMf == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root is passed both as rootView and
      // as layHead.
      return new LifeHeadBinding((FrameLayout) rootView, banner, ircMyService, layHead, layMf,
          tvManagement, tvMf);
    }
    // Reached only through a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
