/*
 * Binds the views of the fragment_collect layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up a MagicIndicator, a ViewPager2, a
 * LinearLayout and an included toolbar by ID, then stores them in one immutable object. Callers
 * use the public fields and getRoot. If a view is missing from the inflated tree, binding ends
 * with a NullPointerException that names its resource ID.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCollectBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout; getRoot returns it so a fragment can
   * hand it back as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator collectMagicIndicator;

  @NonNull
  public final ViewPager2 collectViewPager;

  @NonNull
  public final LinearLayout collectViewpagerLinear;

  /**
   * This is not a view but the included toolbar layout's own binding, built from the include's
   * root view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  private FragmentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator collectMagicIndicator, @NonNull ViewPager2 collectViewPager,
      @NonNull LinearLayout collectViewpagerLinear, @NonNull IncludeToolbarBinding includeTitle) {
    this.rootView = rootView;
    this.collectMagicIndicator = collectMagicIndicator;
    this.collectViewPager = collectViewPager;
    this.collectViewpagerLinear = collectViewpagerLinear;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create layout params
    // for the root, and attaching is done by hand below. If attachToParent is true, parent must
    // not be null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. When one returns null and breaks out of this block, id
    // still holds the ID that was missing, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.collect_magic_indicator;
      MagicIndicator collectMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectMagicIndicator == null) {
        break missingId;
      }

      id = R.id.collect_view_pager;
      ViewPager2 collectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (collectViewPager == null) {
        break missingId;
      }

      id = R.id.collect_viewpager_linear;
      LinearLayout collectViewpagerLinear = ViewBindings.findChildViewById(rootView, id);
      if (collectViewpagerLinear == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind can throw on its own if a view inside the toolbar layout is absent, and
      // then it names that inner ID instead.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      // The root is cast only after every lookup succeeded; a root that is not a ConstraintLayout
      // gives a ClassCastException here.
      return new FragmentCollectBinding((ConstraintLayout) rootView, collectMagicIndicator,
          collectViewPager, collectViewpagerLinear, binding_includeTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
