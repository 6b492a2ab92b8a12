/*
 * Binds the include_toolbar_main layout: a FrameLayout root with eleven child views found by id,
 * covering images, two LinearLayouts, an inner FrameLayout, text views and an EditText. The
 * viewpagerLinear field is the root itself rather than a child. Both inflate overloads finish in
 * bind, which either builds a binding with every field non-null or throws an exception naming the
 * first id it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class IncludeToolbarMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final LinearLayout layWeather;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFx;

  /**
   * Typed as EditText, so the view with the id tv_search must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvWheahter;

  /**
   * Assigned from the root in bind, so it is the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout viewpagerLinear;

  private IncludeToolbarMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBackground, @NonNull ImageView imgLogin, @NonNull ImageView imgNews,
      @NonNull ImageView imgRelease, @NonNull LinearLayout layWeather,
      @NonNull FrameLayout layoutPhoto, @NonNull LinearLayout llSearch, @NonNull TextView tvDate,
      @NonNull TextView tvFx, @NonNull EditText tvSearch, @NonNull TextView tvWheahter,
      @NonNull FrameLayout viewpagerLinear) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imgLogin = imgLogin;
    this.imgNews = imgNews;
    this.imgRelease = imgRelease;
    this.layWeather = layWeather;
    this.layoutPhoto = layoutPhoto;
    this.llSearch = llSearch;
    this.tvDate = tvDate;
    this.tvFx = tvFx;
    this.tvSearch = tvSearch;
    this.tvWheahter = tvWheahter;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, giving a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which bind casts to FrameLayout. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven lookups, so whichever lookup returns null leaves
    // its own id for the message after the block.
    missingId: {
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.img_release;
      ImageView imgRelease = ViewBindings.findChildViewById(rootView, id);
      if (imgRelease == null) {
        break missingId;
      }

      id = R.id.lay_weather;
      LinearLayout layWeather = ViewBindings.findChildViewById(rootView, id);
      if (layWeather == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fx;
      TextView tvFx = ViewBindings.findChildViewById(rootView, id);
      if (tvFx == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The result is assigned as an EditText, so a view of another type with this id throws
      // ClassCastException here rather than taking the missing-view path.
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_wheahter;
      TextView tvWheahter = ViewBindings.findChildViewById(rootView, id);
      if (tvWheahter == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this needs no null check. It throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout viewpagerLinear = (FrameLayout) rootView;

      // rootView and viewpagerLinear receive the same FrameLayout.
      return new IncludeToolbarMainBinding((FrameLayout) rootView, imageBackground, imgLogin,
          imgNews, imgRelease, layWeather, layoutPhoto, llSearch, tvDate, tvFx, tvSearch,
          tvWheahter, viewpagerLinear);
    }
    // For example, if tv_date is absent, the lookups before it have succeeded, and the message
    // names tv_date even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
