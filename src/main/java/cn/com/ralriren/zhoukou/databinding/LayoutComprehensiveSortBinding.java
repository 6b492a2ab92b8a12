/*
 * Binds the layout_comprehensive_sort layout, whose LinearLayout root holds three sort-option
 * TextViews, to typed fields. inflate loads the layout and hands its root to bind. bind looks up
 * each child by ID in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first ID it could not find.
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

public final class LayoutComprehensiveSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout layComprehensive;

  @NonNull
  public final TextView tvComprehensiveSort;

  @NonNull
  public final TextView tvPriceDownSort;

  @NonNull
  public final TextView tvPriceUpSort;

  private LayoutComprehensiveSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layComprehensive, @NonNull TextView tvComprehensiveSort,
      @NonNull TextView tvPriceDownSort, @NonNull TextView tvPriceUpSort) {
    this.rootView = rootView;
    this.layComprehensive = layComprehensive;
    this.tvComprehensiveSort = tvComprehensiveSort;
    this.tvPriceDownSort = tvPriceDownSort;
    this.tvPriceUpSort = tvPriceUpSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComprehensiveSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComprehensiveSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps layout params from parent while
    // letting the caller decide on attachment.
    View root = inflater.inflate(R.layout.layout_comprehensive_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComprehensiveSortBinding bind(@NonNull View rootView) {
    // The root itself is layComprehensive, so it is cast rather than searched for. A root that is
    // not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout layComprehensive = (LinearLayout) rootView;

    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out to the error path below and skips the constructor. For example,
    // if tv_price_down_sort is absent, id still equals R.id.tv_price_down_sort and the exception
    // reports that name.
    missingId: {
      id = R.id.tv_comprehensive_sort;
      TextView tvComprehensiveSort = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensiveSort == null) {
        break missingId;
      }

      id = R.id.tv_price_down_sort;
      TextView tvPriceDownSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownSort == null) {
        break missingId;
      }

      id = R.id.tv_price_up_sort;
      TextView tvPriceUpSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpSort == null) {
        break missingId;
      }

      return new LayoutComprehensiveSortBinding((LinearLayout) rootView, layComprehensive,
          tvComprehensiveSort, tvPriceDownSort, tvPriceUpSort);
    }
    // getResourceName turns the int ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
