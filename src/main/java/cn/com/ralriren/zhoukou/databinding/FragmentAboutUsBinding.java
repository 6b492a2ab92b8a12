/*
 * Binds the fragment_about_us layout: a LinearLayout root with an included toolbar, an
 * AlignTextView and two text views. bind finds the include's root view and wraps it in an
 * IncludeToolbarBinding, then looks up tv_about, tv_sy and tv_ys. The first missing id ends the
 * search and is reported in a NullPointerException. The nested binding is built before the
 * remaining lookups, so its own checks run first.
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
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding for the included layout. Its views are reached through its own fields or
   * getRoot(), not as a plain view here.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final AlignTextView tvAbout;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvYs;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull AlignTextView tvAbout,
      @NonNull TextView tvSy, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvAbout = tvAbout;
    this.tvSy = tvSy;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated LinearLayout. parent is used only for
    // LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      // This is fetched as a plain View because the include tag's id replaces the id of the
      // included layout's root, and that root's type is handled by the nested binding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. It propagates out of this method
      // before tv_about is searched.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.tv_about;
      // The generic return of findChildViewById lets the result be assigned straight to
      // AlignTextView. A view of another type under this id throws a ClassCastException instead of
      // taking the missing-id path.
      AlignTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      return new FragmentAboutUsBinding((LinearLayout) rootView, binding_includeTitle, tvAbout,
          tvSy, tvYs);
    }
    // The resource name gives the message a readable package:type/entry id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
