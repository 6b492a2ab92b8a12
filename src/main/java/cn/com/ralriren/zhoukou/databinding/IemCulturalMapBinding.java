/*
 * Binds the LinearLayout root of R.layout.iem_cultural_map to six typed children: an ImageView, a
 * nested LinearLayout and four TextViews. inflate creates the tree from the layout and forwards it
 * to bind, and bind can also be given a tree directly. Children are resolved one id at a time in a
 * fixed order. The first missing one stops the search and is reported by name in a
 * NullPointerException, so a returned binding has all six fields set.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class IemCulturalMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTirp;

  /**
   * A child LinearLayout found by R.id.ll_trip, separate from the private root even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTrip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTheCity;

  @NonNull
  public final TextView tvTitle;

  private IemCulturalMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTirp,
      @NonNull LinearLayout llTrip, @NonNull TextView tvAddress, @NonNull TextView tvOpenTime,
      @NonNull TextView tvTheCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTirp = imgTirp;
    this.llTrip = llTrip;
    this.tvAddress = tvAddress;
    this.tvOpenTime = tvOpenTime;
    this.tvTheCity = tvTheCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IemCulturalMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's attributes and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IemCulturalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. When attachToParent is true, the explicit addView
    // below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.iem_cultural_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IemCulturalMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so its value after a break identifies the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.img_tirp;
      ImageView imgTirp = ViewBindings.findChildViewById(rootView, id);
      if (imgTirp == null) {
        break missingId;
      }

      id = R.id.ll_trip;
      LinearLayout llTrip = ViewBindings.findChildViewById(rootView, id);
      if (llTrip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // For example, with img_tirp through tv_open_time present and tv_the_city absent, id is
      // R.id.tv_the_city when the block is left, and tv_title is never searched.
      id = R.id.tv_the_city;
      TextView tvTheCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTheCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a non-LinearLayout root throws
      // ClassCastException here.
      return new IemCulturalMapBinding((LinearLayout) rootView, imgTirp, llTrip, tvAddress,
          tvOpenTime, tvTheCity, tvTitle);
    }
    // Reached only via a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
