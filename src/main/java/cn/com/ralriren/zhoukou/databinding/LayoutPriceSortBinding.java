/*
 * Holds typed references to the views of the layout_price_sort layout so callers can reach them
 * without repeated id lookups. The two inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and stops at the first one it cannot find,
 * throwing with that id's name. When every lookup succeeds, bind hands all views to the private
 * constructor. The root LinearLayout is reachable both through getRoot() and through layPrice,
 * beside eight TextViews and two EditTexts.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * one binding stays tied to the single view tree it was built from.
 */
public final class LayoutPriceSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so layPrice and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final TextView tv10002000;

  @NonNull
  public final TextView tv100500;

  @NonNull
  public final TextView tv1100;

  @NonNull
  public final TextView tv20005000;

  @NonNull
  public final TextView tv500010000;

  @NonNull
  public final TextView tv5001000;

  /**
   * Declared as EditText, so bind fails with ClassCastException if the view carrying this id is
   * some other kind of view.
   */
  @NonNull
  public final EditText tvMinimumPrice;

  @NonNull
  public final TextView tvPriceNotarize;

  @NonNull
  public final TextView tvPriceReset;

  @NonNull
  public final EditText tvTopPrice;

  private LayoutPriceSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layPrice,
      @NonNull TextView tv10002000, @NonNull TextView tv100500, @NonNull TextView tv1100,
      @NonNull TextView tv20005000, @NonNull TextView tv500010000, @NonNull TextView tv5001000,
      @NonNull EditText tvMinimumPrice, @NonNull TextView tvPriceNotarize,
      @NonNull TextView tvPriceReset, @NonNull EditText tvTopPrice) {
    this.rootView = rootView;
    this.layPrice = layPrice;
    this.tv10002000 = tv10002000;
    this.tv100500 = tv100500;
    this.tv1100 = tv1100;
    this.tv20005000 = tv20005000;
    this.tv500010000 = tv500010000;
    this.tv5001000 = tv5001000;
    this.tvMinimumPrice = tvMinimumPrice;
    this.tvPriceNotarize = tvPriceNotarize;
    this.tvPriceReset = tvPriceReset;
    this.tvTopPrice = tvTopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching is always
    // false here and done by hand below, so inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_price_sort, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found. Lookups run in a fixed order, so only that first absent
    // view is reported.
    missingId: {
      LinearLayout layPrice = (LinearLayout) rootView;

      id = R.id.tv_1000_2000;
      TextView tv10002000 = ViewBindings.findChildViewById(rootView, id);
      if (tv10002000 == null) {
        break missingId;
      }

      id = R.id.tv_100_500;
      TextView tv100500 = ViewBindings.findChildViewById(rootView, id);
      if (tv100500 == null) {
        break missingId;
      }

      id = R.id.tv_1_100;
      TextView tv1100 = ViewBindings.findChildViewById(rootView, id);
      if (tv1100 == null) {
        break missingId;
      }

      id = R.id.tv_2000_5000;
      TextView tv20005000 = ViewBindings.findChildViewById(rootView, id);
      if (tv20005000 == null) {
        break missingId;
      }

      id = R.id.tv_5000_10000;
      TextView tv500010000 = ViewBindings.findChildViewById(rootView, id);
      if (tv500010000 == null) {
        break missingId;
      }

      id = R.id.tv_500_1000;
      TextView tv5001000 = ViewBindings.findChildViewById(rootView, id);
      if (tv5001000 == null) {
        break missingId;
      }

      id = R.id.tv_minimum_price;
      EditText tvMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_notarize;
      TextView tvPriceNotarize = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNotarize == null) {
        break missingId;
      }

      id = R.id.tv_price_reset;
      TextView tvPriceReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReset == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      EditText tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have returned views. The root is then cast again,
      // and a root that is not a LinearLayout would already have failed at the earlier cast.
      return new LayoutPriceSortBinding((LinearLayout) rootView, layPrice, tv10002000, tv100500,
          tv1100, tv20005000, tv500010000, tv5001000, tvMinimumPrice, tvPriceNotarize,
          tvPriceReset, tvTopPrice);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
