/*
 * Wraps the views of the fragment_sale_acitvity_web layout in one object, so callers reach them
 * through typed final fields instead of repeated id lookups. Either inflate method builds the view
 * tree and hands it to bind. Bind looks up each required child by id, wraps the include_title
 * subtree in its own IncludeToolbarBinding, and passes everything to the private constructor. The
 * root must be a LinearLayout, and the first missing child stops binding with an exception naming
 * that child's id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * The constructor is private, so instances come only from bind, and every field is set once there.
 */
public final class FragmentSaleAcitvityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardView2;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgTaxi;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its inner views
   * are reached through includeTitle's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView tvActivityPublisher;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed as Button, so the view with id tv_down must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvDown;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout webcontent;

  private FragmentSaleAcitvityWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardView2, @NonNull LinearLayout drawerLayout,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull ImageView imgMap,
      @NonNull ImageView imgTaxi, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull FrameLayout layoutFragment, @NonNull LinearLayout layoutTitle,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView tvActivityPublisher,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull Button tvDown,
      @NonNull TextView tvOpenTime, @NonNull TextView tvTitle, @NonNull LinearLayout webcontent) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.drawerLayout = drawerLayout;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgMap = imgMap;
    this.imgTaxi = imgTaxi;
    this.includeTitle = includeTitle;
    this.layoutFragment = layoutFragment;
    this.layoutTitle = layoutTitle;
    this.nestedScrollview = nestedScrollview;
    this.tvActivityPublisher = tvActivityPublisher;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvDown = tvDown;
    this.tvOpenTime = tvOpenTime;
    this.tvTitle = tvTitle;
    this.webcontent = webcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSaleAcitvityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleAcitvityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent and leaves attaching to the check below; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sale_acitvity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleAcitvityWebBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report the id last looked up.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported; for example, with
    // both img_close and tv_title missing, the message names img_close and tv_title is never
    // searched.
    missingId: {
      id = R.id.cardView2;
      FrameLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a LinearLayout throws ClassCastException
      // here, after cardView2 has already been found.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_taxi;
      ImageView imgTaxi = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxi == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from IncludeToolbarBinding.bind propagates before the later views are
      // checked.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.tv_activity_publisher;
      TextView tvActivityPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPublisher == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_down;
      Button tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webcontent;
      LinearLayout webcontent = ViewBindings.findChildViewById(rootView, id);
      if (webcontent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView, so rootView and drawerLayout refer to
      // one object.
      return new FragmentSaleAcitvityWebBinding((LinearLayout) rootView, cardView2, drawerLayout,
          imgBg, imgClose, imgMap, imgTaxi, binding_includeTitle, layoutFragment, layoutTitle,
          nestedScrollview, tvActivityPublisher, tvAddress, tvArea, tvDown, tvOpenTime, tvTitle,
          webcontent);
    }
    // This is reached only by a break, so id holds the lookup that failed; getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
