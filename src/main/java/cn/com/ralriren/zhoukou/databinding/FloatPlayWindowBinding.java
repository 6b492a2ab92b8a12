/*
 * Binds the float_play_window layout: a LinearLayout root, which is also exposed as floatLayout,
 * and five image views. bind casts the root first, then looks up play_icon, play_menu, pop_back,
 * pop_iv_play and pop_open_play in that order. It throws a NullPointerException with the name of
 * the first missing id. Both inflate overloads send each new tree through this same check.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FloatPlayWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, taken by a cast in bind because findChildViewById does not return
   * the starting view.
   */
  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playMenu;

  @NonNull
  public final ImageView popBack;

  @NonNull
  public final ImageView popIvPlay;

  @NonNull
  public final ImageView popOpenPlay;

  /**
   * The constructor is private, so every instance has passed bind's checks, and each field is
   * final and non-null afterwards.
   */
  private FloatPlayWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout floatLayout,
      @NonNull ImageView playIcon, @NonNull ImageView playMenu, @NonNull ImageView popBack,
      @NonNull ImageView popIvPlay, @NonNull ImageView popOpenPlay) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.playIcon = playIcon;
    this.playMenu = playMenu;
    this.popBack = popBack;
    this.popIvPlay = popIvPlay;
    this.popOpenPlay = popOpenPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPlayWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPlayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching, when requested, happens in the next step so that bind
    // receives the LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.float_play_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPlayWindowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A wrong root type therefore throws a
      // ClassCastException, not the missing-view NullPointerException.
      LinearLayout floatLayout = (LinearLayout) rootView;

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.play_menu;
      ImageView playMenu = ViewBindings.findChildViewById(rootView, id);
      if (playMenu == null) {
        break missingId;
      }

      id = R.id.pop_back;
      ImageView popBack = ViewBindings.findChildViewById(rootView, id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.pop_iv_play;
      ImageView popIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (popIvPlay == null) {
        break missingId;
      }

      id = R.id.pop_open_play;
      ImageView popOpenPlay = ViewBindings.findChildViewById(rootView, id);
      if (popOpenPlay == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and floatLayout end up as one
      // LinearLayout.
      return new FloatPlayWindowBinding((LinearLayout) rootView, floatLayout, playIcon, playMenu,
          popBack, popIvPlay, popOpenPlay);
    }
    // Every break follows an assignment to id, so id is always set when execution reaches this
    // line. The root cast above never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
