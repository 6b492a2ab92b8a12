/*
 * Gives typed access to the universal_item layout, a FrameLayout root with a RadioGroup, four
 * RadioButtons, an ImageView, a RecyclerView and two TextViews. Each inflate overload builds that
 * tree and hands it to bind, which finds the nine children by id in a fixed order, reuses the root
 * as the frame field and constructs the binding. The first id not found ends binding with a
 * NullPointerException naming it. The RadioButtons and the RadioGroup are looked up separately, so
 * nothing here depends on how they are nested.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class UniversalItemBinding implements ViewBinding {
  /**
   * Same object as frame; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton buttonAo;

  @NonNull
  public final RadioButton buttonBk;

  /**
   * Found by its own id like the buttons, not derived from them.
   */
  @NonNull
  public final RadioGroup buttonGp;

  @NonNull
  public final RadioButton buttonQk;

  @NonNull
  public final RadioButton buttonVo;

  /**
   * Cast from the root in bind instead of looked up, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView title;

  private UniversalItemBinding(@NonNull FrameLayout rootView, @NonNull RadioButton buttonAo,
      @NonNull RadioButton buttonBk, @NonNull RadioGroup buttonGp, @NonNull RadioButton buttonQk,
      @NonNull RadioButton buttonVo, @NonNull FrameLayout frame, @NonNull ImageView imgPoster,
      @NonNull RecyclerView irc, @NonNull TextView lookAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAo = buttonAo;
    this.buttonBk = buttonBk;
    this.buttonGp = buttonGp;
    this.buttonQk = buttonQk;
    this.buttonVo = buttonVo;
    this.frame = frame;
    this.imgPoster = imgPoster;
    this.irc = irc;
    this.lookAll = lookAll;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params can be computed. Attaching
   * is done here through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static UniversalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.universal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A wrong root type shows up as ClassCastException at the frame cast, after the five radio
   * lookups pass.
   */
  @NonNull
  public static UniversalItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_ao;
      RadioButton buttonAo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAo == null) {
        break missingId;
      }

      id = R.id.button_bk;
      RadioButton buttonBk = ViewBindings.findChildViewById(rootView, id);
      if (buttonBk == null) {
        break missingId;
      }

      id = R.id.button_gp;
      RadioGroup buttonGp = ViewBindings.findChildViewById(rootView, id);
      if (buttonGp == null) {
        break missingId;
      }

      id = R.id.button_qk;
      RadioButton buttonQk = ViewBindings.findChildViewById(rootView, id);
      if (buttonQk == null) {
        break missingId;
      }

      id = R.id.button_vo;
      RadioButton buttonVo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVo == null) {
        break missingId;
      }

      // Placed between lookups without changing id, since the root needs no search.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.look_all;
      TextView lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UniversalItemBinding((FrameLayout) rootView, buttonAo, buttonBk, buttonGp,
          buttonQk, buttonVo, frame, imgPoster, irc, lookAll, title);
    }
    // For a missing look_all, id is R.id.look_all here and the message ends in id/look_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
