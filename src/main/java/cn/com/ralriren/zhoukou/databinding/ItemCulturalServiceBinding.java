/*
 * Gives typed access to the LinearLayout root and five views of the item_cultural_service layout:
 * an ImageView, a LinearLayout and three TextViews. Both inflate overloads create the tree and
 * call bind, which finds each of the five children by id in a fixed order. It builds the binding
 * only after every one is found and otherwise throws naming the first that is missing.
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

public final class ItemCulturalServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTirp;

  /**
   * Found by id below the root, so it is a separate LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llTrip;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTheCity;

  @NonNull
  public final TextView tvTitle;

  private ItemCulturalServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTirp,
      @NonNull LinearLayout llTrip, @NonNull TextView tvOpenTime, @NonNull TextView tvTheCity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTirp = imgTirp;
    this.llTrip = llTrip;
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
  public static ItemCulturalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCulturalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is then added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.item_cultural_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCulturalServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run img_tirp, ll_trip, tv_open_time, tv_the_city, tv_title; if tv_open_time and
    // tv_title are both missing, the third check breaks first and the message names tv_open_time
    // only.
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

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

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

      return new ItemCulturalServiceBinding((LinearLayout) rootView, imgTirp, llTrip, tvOpenTime,
          tvTheCity, tvTitle);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
