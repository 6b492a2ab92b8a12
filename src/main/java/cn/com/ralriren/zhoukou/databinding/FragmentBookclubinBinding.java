/*
 * Wraps the book-club layout, holding its root and thirteen required children: text views, a
 * linear container and six included blocks, each kept as its own binding object. inflate loads the
 * layout and passes its root to bind. bind looks up the children by id in a fixed order, stops at
 * the first one missing, and then calls the private constructor. The toolbar block and the five
 * lay blocks are each bound through their own class's bind as soon as they are found, so an
 * exception from a nested bind comes out before the later lookups run.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentBookclubinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgOne;

  @NonNull
  public final TextView imgThree;

  @NonNull
  public final TextView imgTwo;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final FragmentClubinReviewBinding layFive;

  @NonNull
  public final FragmentClubinSucceedBinding layLast;

  @NonNull
  public final FragmentClubinOneBinding layOne;

  @NonNull
  public final FragmentClubinThreeBinding layThree;

  @NonNull
  public final FragmentClubinTwoBinding layTwo;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUp;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null; the
   * fields are final and set once here.
   */
  private FragmentBookclubinBinding(@NonNull LinearLayout rootView, @NonNull TextView imgOne,
      @NonNull TextView imgThree, @NonNull TextView imgTwo,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull FragmentClubinReviewBinding layFive,
      @NonNull FragmentClubinSucceedBinding layLast, @NonNull FragmentClubinOneBinding layOne,
      @NonNull FragmentClubinThreeBinding layThree, @NonNull FragmentClubinTwoBinding layTwo,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvDown, @NonNull TextView tvSubmit,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.includeTitle = includeTitle;
    this.layFive = layFive;
    this.layLast = layLast;
    this.layOne = layOne;
    this.layThree = layThree;
    this.layTwo = layTwo;
    this.layoutTitle = layoutTitle;
    this.tvDown = tvDown;
    this.tvSubmit = tvSubmit;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookclubinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookclubinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that fit it, while false stops the
    // inflater from attaching it, because attaching is done just below instead. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bookclubin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookclubinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: img_one, img_three, img_two, include_title, the lay blocks,
    // layout_title, tv_down, tv_submit, tv_up. If several ids are missing, only the first in that
    // order is reported, and supplying it may reveal the next.
    missingId: {
      id = R.id.img_one;
      TextView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      TextView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      TextView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included block's root is handed to its own binding class, and the field stores that
      // binding rather than the raw view.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.lay_five;
      View layFive = ViewBindings.findChildViewById(rootView, id);
      if (layFive == null) {
        break missingId;
      }
      FragmentClubinReviewBinding binding_layFive = FragmentClubinReviewBinding.bind(layFive);

      id = R.id.lay_last;
      View layLast = ViewBindings.findChildViewById(rootView, id);
      if (layLast == null) {
        break missingId;
      }
      FragmentClubinSucceedBinding binding_layLast = FragmentClubinSucceedBinding.bind(layLast);

      id = R.id.lay_one;
      View layOne = ViewBindings.findChildViewById(rootView, id);
      if (layOne == null) {
        break missingId;
      }
      FragmentClubinOneBinding binding_layOne = FragmentClubinOneBinding.bind(layOne);

      id = R.id.lay_three;
      View layThree = ViewBindings.findChildViewById(rootView, id);
      if (layThree == null) {
        break missingId;
      }
      FragmentClubinThreeBinding binding_layThree = FragmentClubinThreeBinding.bind(layThree);

      id = R.id.lay_two;
      View layTwo = ViewBindings.findChildViewById(rootView, id);
      if (layTwo == null) {
        break missingId;
      }
      FragmentClubinTwoBinding binding_layTwo = FragmentClubinTwoBinding.bind(layTwo);

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type would throw
      // ClassCastException here instead of returning.
      return new FragmentBookclubinBinding((LinearLayout) rootView, imgOne, imgThree, imgTwo,
          binding_includeTitle, binding_layFive, binding_layLast, binding_layOne, binding_layThree,
          binding_layTwo, layoutTitle, tvDown, tvSubmit, tvUp);
    }
    // Worked case: img_one and img_three are found but img_two is absent. id still holds
    // R.id.img_two at the break, so getResourceName yields its package:id/img_two name and the
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
