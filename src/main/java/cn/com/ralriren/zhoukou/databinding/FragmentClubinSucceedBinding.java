/*
 * Turns an inflated fragment_clubin_succeed layout into a holder of typed references to its views.
 * Either inflate overload inflates the layout, optionally adds it to a parent, and passes the root
 * to bind; bind can also be called directly on a view that already holds this layout. bind looks
 * up each required child by id in a fixed order and builds the holder through the private
 * constructor only when every lookup succeeded, so callers never get a partly filled binding.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds fragment_clubin_succeed. The root is also exposed as layoutFive.
 */
public final class FragmentClubinSucceedBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the exact view handed to bind, as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintPriceS;

  @NonNull
  public final LinearLayout layoutFive;

  /**
   * Declared as plain View because bind looks it up without a narrower type, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View prices;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvPriceOff;

  @NonNull
  public final TextView tvPriceOn;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvPrices2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvType;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentClubinSucceedBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintPriceS, @NonNull LinearLayout layoutFive,
      @NonNull View prices, @NonNull TextView textView6, @NonNull TextView tvPriceOff,
      @NonNull TextView tvPriceOn, @NonNull TextView tvPrices, @NonNull TextView tvPrices2,
      @NonNull TextView tvTitle, @NonNull TextView tvTry, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintPriceS = constraintPriceS;
    this.layoutFive = layoutFive;
    this.prices = prices;
    this.textView6 = textView6;
    this.tvPriceOff = tvPriceOff;
    this.tvPriceOn = tvPriceOn;
    this.tvPrices = tvPrices;
    this.tvPrices2 = tvPrices2;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubinSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubinSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and the
    // returned view is this layout's root rather than parent; the attach itself happens just
    // below.
    View root = inflater.inflate(R.layout.fragment_clubin_succeed, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubinSucceedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it names the absent view; for
      // example, if everything up to tv_price_on is found and tv_prices is not, id holds
      // R.id.tv_prices and the later views are never searched.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraint_price_s;
      ConstraintLayout constraintPriceS = ViewBindings.findChildViewById(rootView, id);
      if (constraintPriceS == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here once checkbox and constraint_price_s were found, before the
      // remaining lookups run.
      LinearLayout layoutFive = (LinearLayout) rootView;

      id = R.id.prices;
      View prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_price_off;
      TextView tvPriceOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOff == null) {
        break missingId;
      }

      id = R.id.tv_price_on;
      TextView tvPriceOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOn == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_prices2;
      TextView tvPrices2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is stored both as
      // rootView and as layoutFive.
      return new FragmentClubinSucceedBinding((LinearLayout) rootView, checkbox, constraintPriceS,
          layoutFive, prices, textView6, tvPriceOff, tvPriceOn, tvPrices, tvPrices2, tvTitle, tvTry,
          tvType);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
