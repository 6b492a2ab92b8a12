/*
 * Binds the views of the fragment_jdbook_detail layout into one object of typed final references:
 * a FrameLayout root holding an app bar with a collapsing toolbar, a SmartRefreshLayout, a
 * MagicIndicator and a ViewPager. Callers either use one of the inflate methods, which then call
 * bind, or pass an already inflated root straight to bind. bind looks up twenty-one ids in a fixed
 * order and throws at the first one it cannot find, naming that id's resource. Only when all are
 * found does it build the binding through the private constructor. The included toolbar layout is
 * wrapped in its own IncludeToolbarBinding rather than held as a bare view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentJdbookDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the layout's top FrameLayout, the one view that bind does
   * not look up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addShop;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShop;

  /**
   * Holds a nested binding for the included toolbar layout, not a view, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final FrameLayout layoutShop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * view10 and view9 are typed only as View, so any view class in the layout with these ids passes
   * the lookup.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself only stores them.
   */
  private FragmentJdbookDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView addShop,
      @NonNull AppBarLayout appBar, @NonNull Guideline guideline4, @NonNull ImageView imgBg,
      @NonNull ImageView imgPoster, @NonNull ImageView imgShop,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull FrameLayout layoutShop,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAuthor, @NonNull TextView tvBuy, @NonNull TextView tvContent,
      @NonNull TextView tvLookAll, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull View view10, @NonNull View view9, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addShop = addShop;
    this.appBar = appBar;
    this.guideline4 = guideline4;
    this.imgBg = imgBg;
    this.imgPoster = imgPoster;
    this.imgShop = imgShop;
    this.includeTitle = includeTitle;
    this.layoutShop = layoutShop;
    this.magicIndicator = magicIndicator;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAuthor = tvAuthor;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvLookAll = tvLookAll;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.view10 = view10;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout params, so whatever
    // container it is added to later supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the layout's own root, and bind would then search the wrong
    // view. Supplying parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_jdbook_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdbookDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after any break it still
    // holds the id that was not found, which is what the error message reports.
    int id;
    // Every lookup breaks out of this block on null, so falling out of it always means a required
    // view is missing. The return inside is reached only when all twenty-one ids were found.
    missingId: {
      id = R.id.add_shop;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first match. The result is cast to the declared type, so a view with this id but a
      // different class throws ClassCastException here instead of reaching the null check.
      TextView addShop = ViewBindings.findChildViewById(rootView, id);
      if (addShop == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the id belongs to an include tag; the view found is the
      // included layout's root.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the include here, in the middle of the lookups, means any exception from
      // IncludeToolbarBinding.bind is raised before the ids after it are checked.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.layout_shop;
      FrameLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only if the view passed to bind is a FrameLayout; a root of another type
      // fails here with ClassCastException even though every id was found.
      return new FragmentJdbookDetailBinding((FrameLayout) rootView, addShop, appBar, guideline4,
          imgBg, imgPoster, imgShop, binding_includeTitle, layoutShop, magicIndicator, swipeRefresh,
          toolbar, toolbarLayout, tvAuthor, tvBuy, tvContent, tvLookAll, tvNumber, tvTitle, view10,
          view9, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // tv_buy gives "Missing required view with ID: " followed by a name ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
