/*
 * Binds the views of the fragment_vip_pay layout to typed fields, so callers can reach them
 * without their own id lookups. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up 28 child views by id in a fixed order and checks each one
 * for null. Only when all 28 are present does it call the private constructor with them. A layout
 * missing any of these ids makes bind throw instead of returning a partial binding, so every
 * public field of a returned object is non-null and set once.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Instances exist only through bind, directly or via inflate, so holding one means every listed
 * view was found under the root.
 */
public final class FragmentVipPayBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; kept private and reached only through
   * getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appAgreement;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView instructionsOne;

  @NonNull
  public final TextView instructionsThree;

  @NonNull
  public final TextView instructionsTwo;

  /**
   * A nested RelativeLayout found by id among the root's descendants, a separate object from
   * rootView, which bind takes as given rather than looking up.
   */
  @NonNull
  public final RelativeLayout layOut;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView open;

  @NonNull
  public final RecyclerView taskIrc;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvMkhContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvNameQy;

  @NonNull
  public final ImageView tvTc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTvqy;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so the only way in is bind, which has already null-checked every argument before
   * calling here.
   */
  private FragmentVipPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView appAgreement,
      @NonNull Guideline guideline4, @NonNull ImageView imgPhoto, @NonNull ImageView imgTitle,
      @NonNull TextView instructionsOne, @NonNull TextView instructionsThree,
      @NonNull TextView instructionsTwo, @NonNull RelativeLayout layOut,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView open,
      @NonNull RecyclerView taskIrc, @NonNull TextView textView2, @NonNull TextView title,
      @NonNull ImageView titleLeftImg, @NonNull TextView titleRight, @NonNull TextView tvContent,
      @NonNull TextView tvJs, @NonNull TextView tvMkhContent, @NonNull TextView tvName,
      @NonNull ImageView tvNameQy, @NonNull ImageView tvTc, @NonNull TextView tvTitle,
      @NonNull ImageView tvTvqy, @NonNull View view) {
    this.rootView = rootView;
    this.appAgreement = appAgreement;
    this.guideline4 = guideline4;
    this.imgPhoto = imgPhoto;
    this.imgTitle = imgTitle;
    this.instructionsOne = instructionsOne;
    this.instructionsThree = instructionsThree;
    this.instructionsTwo = instructionsTwo;
    this.layOut = layOut;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.nestedScrollview = nestedScrollview;
    this.open = open;
    this.taskIrc = taskIrc;
    this.textView2 = textView2;
    this.title = title;
    this.titleLeftImg = titleLeftImg;
    this.titleRight = titleRight;
    this.tvContent = tvContent;
    this.tvJs = tvJs;
    this.tvMkhContent = tvMkhContent;
    this.tvName = tvName;
    this.tvNameQy = tvNameQy;
    this.tvTc = tvTc;
    this.tvTitle = tvTitle;
    this.tvTvqy = tvTvqy;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached;
    // the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies the root's layout params,
    // and inflate would return the parent instead of the root if it attached. Attaching, when
    // asked, is done by the addView below, so the value passed on to bind is always the layout's
    // own top view.
    View root = inflater.inflate(R.layout.fragment_vip_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVipPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups stop at the first missing id, so when several views are absent only the earliest in
    // this order is reported; if both img_photo and tv_js are missing, the exception names
    // img_photo.
    missingId: {
      id = R.id.app_agreement;
      // findChildViewById searches the root's descendants and returns null, not an exception, when
      // no view has the id. The result is cast to the declared type on assignment, so a view with
      // the right id but another class fails with ClassCastException rather than the missing-view
      // message.
      TextView appAgreement = ViewBindings.findChildViewById(rootView, id);
      if (appAgreement == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.instructions_one;
      TextView instructionsOne = ViewBindings.findChildViewById(rootView, id);
      if (instructionsOne == null) {
        break missingId;
      }

      id = R.id.instructions_three;
      TextView instructionsThree = ViewBindings.findChildViewById(rootView, id);
      if (instructionsThree == null) {
        break missingId;
      }

      id = R.id.instructions_two;
      TextView instructionsTwo = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTwo == null) {
        break missingId;
      }

      id = R.id.lay_out;
      RelativeLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.task_irc;
      RecyclerView taskIrc = ViewBindings.findChildViewById(rootView, id);
      if (taskIrc == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_mkh_content;
      TextView tvMkhContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMkhContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_qy;
      ImageView tvNameQy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameQy == null) {
        break missingId;
      }

      id = R.id.tv_tc;
      ImageView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tvqy;
      ImageView tvTvqy = ViewBindings.findChildViewById(rootView, id);
      if (tvTvqy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the layout's root to be a
      // RelativeLayout; binding a root of another type throws ClassCastException here, after every
      // lookup has already passed.
      return new FragmentVipPayBinding((RelativeLayout) rootView, appAgreement, guideline4,
          imgPhoto, imgTitle, instructionsOne, instructionsThree, instructionsTwo, layOut,
          linearLayout, linearLayout2, linearLayout3, linearLayout4, nestedScrollview, open,
          taskIrc, textView2, title, titleLeftImg, titleRight, tvContent, tvJs, tvMkhContent,
          tvName, tvNameQy, tvTc, tvTitle, tvTvqy, view);
    }
    // id still holds the value assigned just before the break, which is the id that was not found.
    // getResourceName turns it into the package:type/entry form, so a missing tv_js is reported
    // ending in id/tv_js.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
