/*
 * Holds typed references to the views of fragment_life_service_detail, whose root is a
 * CoordinatorLayout. The inflate overloads produce the view tree and forward its root to bind, and
 * bind may also wrap a tree inflated elsewhere. bind searches for eight children in a fixed order,
 * including a FlowTagLayout from this app's customview package and a MagicIndicator from an
 * outside library, and creates the binding only when every one is found. The first missing id
 * aborts bind with an exception that names it.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.FlowTagLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds fragment_life_service_detail.
 */
public final class FragmentLifeServiceDetailBinding implements ViewBinding {
  /**
   * getRoot returns this CoordinatorLayout, so callers attach this view rather than any child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind, after all eight children have been found.
   */
  private FragmentLifeServiceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull ImageView imageBack,
      @NonNull ImageView imgPoster, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvContent, @NonNull TextView tvFocus, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.imageBack = imageBack;
    this.imgPoster = imgPoster;
    this.magicIndicator = magicIndicator;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes are not converted into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_life_service_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeServiceDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the absent view; if
      // flow_tag_layout through tv_focus are found but tv_title is missing, the exception names
      // tv_title and view_pager is never searched.
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class at this id throws ClassCastException here rather than being reported as missing.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup, so a missing child is always reported
      // before a root that is not a CoordinatorLayout fails the cast.
      return new FragmentLifeServiceDetailBinding((CoordinatorLayout) rootView, flowTagLayout,
          imageBack, imgPoster, magicIndicator, tvContent, tvFocus, tvTitle, viewPager);
    }
    // getResourceName converts the remaining id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
