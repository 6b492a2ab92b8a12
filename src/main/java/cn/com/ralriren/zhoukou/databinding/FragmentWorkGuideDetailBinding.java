/*
 * Binds the fragment_work_guide_detail layout, whose root is a FrameLayout, to typed fields,
 * including an AppBarLayout, a CollapsingToolbarLayout, a MagicIndicator and a ViewPager. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up fifteen ids in a
 * fixed order and wraps include_title in an IncludeToolbarBinding as soon as it is found. It calls
 * the private constructor only when every lookup succeeded. The first id not found ends the
 * lookups and is named in a NullPointerException, so a returned binding never has a null field.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWorkGuideDetailBinding implements ViewBinding {
  /**
   * The FrameLayout bind received; getRoot returns it, and it is the view to place in a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline4;

  /**
   * Nested binding over the view found under include_title; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * Only looked up here and never linked to viewPager in this class, so any pairing of indicator
   * and pager is left to the code using the binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View textView5;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkAddress1;

  @NonNull
  public final TextView tvWorkPhone;

  @NonNull
  public final TextView tvWorkPhone1;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTime1;

  /**
   * Also typed as plain View, accepting any view class with this id.
   */
  @NonNull
  public final View view9;

  /**
   * The androidx.viewpager ViewPager rather than ViewPager2, so an adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so every instance comes from bind, after each argument has passed its null check.
   */
  private FragmentWorkGuideDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline guideline4,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull View textView5, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkAddress1,
      @NonNull TextView tvWorkPhone, @NonNull TextView tvWorkPhone1, @NonNull TextView tvWorkTime,
      @NonNull TextView tvWorkTime1, @NonNull View view9, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline4 = guideline4;
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
    this.textView5 = textView5;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkAddress1 = tvWorkAddress1;
    this.tvWorkPhone = tvWorkPhone;
    this.tvWorkPhone1 = tvWorkPhone1;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTime1 = tvWorkTime1;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent. A given parent
    // only supplies layout params, and attaching is done by addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkGuideDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups stop at the first missing id in this order; if both magic_indicator and viewPager
    // are missing, only magic_indicator is reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no descendant has the id; a view of the wrong class
      // under the id fails on assignment with ClassCastException instead of the missing-view
      // message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built right after its null check, so a failure later in the list discards it with the
      // rest.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.textView5;
      View textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_address1;
      TextView tvWorkAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_work_phone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      id = R.id.tv_work_phone1;
      TextView tvWorkPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time1;
      TextView tvWorkTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime1 == null) {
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

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new FragmentWorkGuideDetailBinding((FrameLayout) rootView, appBar, guideline4,
          binding_includeTitle, magicIndicator, textView5, toolbarLayout, tvTitle, tvWorkAddress,
          tvWorkAddress1, tvWorkPhone, tvWorkPhone1, tvWorkTime, tvWorkTime1, view9, viewPager);
    }
    // id still holds the value assigned just before the break; getResourceName gives its
    // package:type/entry form, so a missing view9 is reported ending in id/view9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
