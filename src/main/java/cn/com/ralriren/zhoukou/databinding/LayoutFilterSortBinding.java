/*
 * Binds the layout_filter_sort layout, a LinearLayout root holding four RadioButtons, a
 * RadioGroup, two EditTexts and two TextViews, to typed public fields. inflate loads the layout
 * and passes its root to bind. bind casts the root to layFilter, then looks up nine children by ID
 * in alphabetical field order. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that ID; otherwise every field is filled and the binding is
 * returned.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class LayoutFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, exposed publicly; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout layFilter;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * tvFourteenDay, tvOneDay, tvSundayDay and tvTwoDay are RadioButtons despite the tv prefix, so
   * callers can read their checked state as well as their text.
   */
  @NonNull
  public final RadioButton tvFourteenDay;

  @NonNull
  public final RadioButton tvOneDay;

  /**
   * tvPriceDownTime and tvPriceUpTime are EditTexts, so their text can be changed by the user,
   * unlike the TextView fields.
   */
  @NonNull
  public final EditText tvPriceDownTime;

  @NonNull
  public final EditText tvPriceUpTime;

  @NonNull
  public final RadioButton tvSundayDay;

  @NonNull
  public final TextView tvTimeNotarize;

  @NonNull
  public final TextView tvTimeReset;

  @NonNull
  public final RadioButton tvTwoDay;

  /**
   * Takes ten views plus the root. The argument order must match the order bind passes them,
   * because several parameters share a type and a swapped pair would still compile.
   */
  private LayoutFilterSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layFilter,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton tvFourteenDay,
      @NonNull RadioButton tvOneDay, @NonNull EditText tvPriceDownTime,
      @NonNull EditText tvPriceUpTime, @NonNull RadioButton tvSundayDay,
      @NonNull TextView tvTimeNotarize, @NonNull TextView tvTimeReset,
      @NonNull RadioButton tvTwoDay) {
    this.rootView = rootView;
    this.layFilter = layFilter;
    this.radioGroup = radioGroup;
    this.tvFourteenDay = tvFourteenDay;
    this.tvOneDay = tvOneDay;
    this.tvPriceDownTime = tvPriceDownTime;
    this.tvPriceUpTime = tvPriceUpTime;
    this.tvSundayDay = tvSundayDay;
    this.tvTimeNotarize = tvTimeNotarize;
    this.tvTimeReset = tvTimeReset;
    this.tvTwoDay = tvTwoDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; attaching happens through addView, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.layout_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortBinding bind(@NonNull View rootView) {
    // The root itself is layFilter. A root that is not a LinearLayout throws ClassCastException
    // here, before any ID is checked.
    LinearLayout layFilter = (LinearLayout) rootView;

    int id;
    // Each failed lookup below breaks out to the error path, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.radioGroup;
      // findChildViewById searches below the root at any depth, so views nested inside other
      // containers are still found.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_fourteen_day;
      RadioButton tvFourteenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFourteenDay == null) {
        break missingId;
      }

      id = R.id.tv_one_day;
      RadioButton tvOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.id.tv_price_down_time;
      EditText tvPriceDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownTime == null) {
        break missingId;
      }

      id = R.id.tv_price_up_time;
      EditText tvPriceUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpTime == null) {
        break missingId;
      }

      id = R.id.tv_sunday_day;
      RadioButton tvSundayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayDay == null) {
        break missingId;
      }

      id = R.id.tv_time_notarize;
      TextView tvTimeNotarize = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotarize == null) {
        break missingId;
      }

      id = R.id.tv_time_reset;
      TextView tvTimeReset = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReset == null) {
        break missingId;
      }

      id = R.id.tv_two_day;
      RadioButton tvTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDay == null) {
        break missingId;
      }

      return new LayoutFilterSortBinding((LinearLayout) rootView, layFilter, radioGroup,
          tvFourteenDay, tvOneDay, tvPriceDownTime, tvPriceUpTime, tvSundayDay, tvTimeNotarize,
          tvTimeReset, tvTwoDay);
    }
    // id names the first missing view, e.g. R.id.tv_time_reset if every lookup before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
