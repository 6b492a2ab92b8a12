/*
 * Binds fragment_viewpager, whose LinearLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout, a custom ViewLifeHead, a MagicIndicator, a NestedScrollView, a
 * SmartRefreshLayout and a ViewPager2. It also holds an include bound through
 * IncludeToolbarMainBinding. bind looks these up in a fixed order, wraps the include, and throws
 * for the first one missing. The inflate overloads only build or attach the tree before calling
 * bind.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.ViewLifeHead;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for <code>R.layout.fragment_viewpager</code>.
 */
public final class FragmentViewpagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Uses IncludeToolbarMainBinding rather than IncludeToolbarBinding, so the included layout and
     * this field's type must change together.
     */
    @NonNull
    public final IncludeToolbarMainBinding includeTitle;

    /**
     * The app's own custom view, found under the id layout_ViewFirstHead, whose mixed case must
     * match the layout exactly.
     */
    @NonNull
    public final ViewLifeHead layoutViewFirstHead;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so only bind builds it, once all eight children have been resolved.
     */
    private FragmentViewpagerBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull IncludeToolbarMainBinding includeTitle,
            @NonNull ViewLifeHead layoutViewFirstHead, @NonNull MagicIndicator magicIndicator,
            @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout swipeRefresh,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.includeTitle = includeTitle;
        this.layoutViewFirstHead = layoutViewFirstHead;
        this.magicIndicator = magicIndicator;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own LinearLayout for bind. A true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewpagerBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked as app_bar, include_title, layout_ViewFirstHead, magic_indicator,
        // scrollView, swipeRefresh, toolbar_layout, view_pager. For example, with app_bar present
        // and include_title absent, the message names include_title and the remaining six are
        // never searched.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include is found as a plain View and handed to IncludeToolbarMainBinding, which
            // binds the included layout's own children.
            IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

            id = R.id.layout_ViewFirstHead;
            ViewLifeHead layoutViewFirstHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewFirstHead == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Must be a ViewPager2; an older ViewPager under view_pager would fail this assignment
            // with ClassCastException.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentViewpagerBinding((LinearLayout) rootView, appBar, binding_includeTitle,
                    layoutViewFirstHead, magicIndicator, scrollView, swipeRefresh, toolbarLayout,
                    viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
