/*
 * Binds the fragment_culture_acitvity_web layout, whose root is a CoordinatorLayout. It exposes
 * typed references to its child views and to a nested toolbar binding. inflate builds the tree and
 * always ends in bind. bind takes the root itself as drawerLayout without a lookup and searches
 * for every other view by id, in order. It wraps the include_title view with
 * IncludeToolbarBinding.bind and, once all are found, hands them to the private constructor. The
 * first view not found aborts binding with a NullPointerException that names its id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentCultureAcitvityWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in drawerLayout, so both give the identical
   * view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout cardView2;

  /**
   * Not looked up by id. bind casts the root view itself into this field.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgTaxi;

  /**
   * Holds a nested binding for the included toolbar rather than a raw View, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView tvActivityPublisher;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  /**
   * Declared as Button, so the tv_down view must be a Button or subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final Button tvDown;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout webcontent;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private FragmentCultureAcitvityWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout cardView2, @NonNull CoordinatorLayout drawerLayout,
      @NonNull ImageView imgBg, @NonNull ImageView imgMap, @NonNull ImageView imgTaxi,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull FrameLayout layoutFragment,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView tvActivityPublisher,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull Button tvDown,
      @NonNull TextView tvOpenTime, @NonNull TextView tvTitle, @NonNull LinearLayout webcontent) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.drawerLayout = drawerLayout;
    this.imgBg = imgBg;
    this.imgMap = imgMap;
    this.imgTaxi = imgTaxi;
    this.includeTitle = includeTitle;
    this.layoutFragment = layoutFragment;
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCultureAcitvityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, and the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCultureAcitvityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToRoot stays false so the call returns the
    // CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_culture_acitvity_web, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCultureAcitvityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id set to that view's id. Success returns from inside
    // the block, so the code after it runs only on a break.
    missingId: {
      id = R.id.cardView2;
      FrameLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is cast here, before any later lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException rather than reaching the missing-view error.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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
      // Kept as plain View because only the nested binding built from it is stored, not this view.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The found include_title view is passed to IncludeToolbarBinding.bind, and the constructor
      // receives the binding that call returns.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      // This layout uses the id nestedScrollview, spelled unlike nested_scrollview in the other
      // bindings, so a rename in the XML must match this line.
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

      // The root is cast to CoordinatorLayout a second time for the rootView field. The result is
      // the same object already held as drawerLayout.
      return new FragmentCultureAcitvityWebBinding((CoordinatorLayout) rootView, cardView2,
          drawerLayout, imgBg, imgMap, imgTaxi, binding_includeTitle, layoutFragment,
          nestedScrollview, tvActivityPublisher, tvAddress, tvArea, tvDown, tvOpenTime, tvTitle,
          webcontent);
    }
    // Only the first missing view in lookup order is named. If img_map and webcontent are both
    // absent, the message gives a name such as cn.com.ralriren.zhoukou:id/img_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
