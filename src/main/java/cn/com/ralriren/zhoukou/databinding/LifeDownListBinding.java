/*
 * Gives typed access to the life_down_list layout, whose LinearLayout root holds two
 * BannerViewPagers, a RecyclerView, a MagicIndicator, a ViewPager and two plain Views. inflate
 * builds the tree and calls bind, which looks up each child by id in a fixed order. bind throws
 * NullPointerException naming the first missing one, and builds the binding only when all are
 * found. The root is exposed twice, through getRoot() and through linear.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is final and set only through bind, so the references cannot later point into another
 * tree.
 */
public final class LifeDownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RecyclerView leftListView;

  /**
   * linear is the root itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Held only as a plain View, so any view class under tv_asd is accepted and callers must cast
   * for anything more specific.
   */
  @NonNull
  public final View tvAsd;

  /**
   * Also typed as plain View, so bind never fails on its class, only on its absence.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A second BannerViewPager, looked up under its own id, separate from bannerView.
   */
  @NonNull
  public final BannerViewPager viewpagerList;

  private LifeDownListBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull RecyclerView leftListView, @NonNull LinearLayout linear,
      @NonNull MagicIndicator magicIndicator, @NonNull View tvAsd, @NonNull View view,
      @NonNull ViewPager viewPager, @NonNull BannerViewPager viewpagerList) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.leftListView = leftListView;
    this.linear = linear;
    this.magicIndicator = magicIndicator;
    this.tvAsd = tvAsd;
    this.view = view;
    this.viewPager = viewPager;
    this.viewpagerList = viewpagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning this layout's root, and the parent only
    // informs its LayoutParams.
    View root = inflater.inflate(R.layout.life_down_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if a null parent is passed with attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeDownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so when a lookup returns null the break leaves id naming
      // that view for the message below.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.left_list_view;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // findChildViewById infers View here, so no cast can fail for this lookup.
      id = R.id.tv_asd;
      View tvAsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAsd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_list;
      BannerViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The same rootView appears as both the root
      // and linear.
      return new LifeDownListBinding((LinearLayout) rootView, bannerView, leftListView, linear,
          magicIndicator, tvAsd, view, viewPager, viewpagerList);
    }
    // getResourceName turns the saved id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
