/*
 * Binds the dialog_photo_collections layout: a ConstraintLayout root holding a ViewPager2, an
 * indicator view and a close TextView, all found by id. Both inflate overloads end in bind, the
 * only caller of the private constructor. bind looks up indicator_view, tv_close and viewPager2 in
 * that order and throws a NullPointerException with the resource name of the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import com.zhpan.indicator.IndicatorView;

public final class DialogPhotoCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * All three child views arrive non-null from bind, so users of the public fields need no null
   * checks.
   */
  private DialogPhotoCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull TextView tvClose,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvClose = tvClose;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params here. The view joins parent via addView
    // just when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoCollectionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups. A root of another type throws
      // ClassCastException.
      return new DialogPhotoCollectionsBinding((ConstraintLayout) rootView, indicatorView, tvClose,
          viewPager2);
    }
    // Reached only via a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
