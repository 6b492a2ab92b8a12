/*
 * Binds the fragment_mine_about_us layout: a ConstraintLayout root holding an ImageView, an
 * included toolbar and six TextViews. The inflate overloads inflate the layout and hand its root
 * to bind. bind looks up every view by id in field order and wraps the toolbar include in an
 * IncludeToolbarBinding. Every view is required. The first one missing causes a
 * NullPointerException carrying its resource name, and the views after it are not checked.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentMineAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object, not through the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvServiceWechar;

  private FragmentMineAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServicePhone,
      @NonNull TextView tvServiceWechar) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.includeTitle = includeTitle;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServicePhone = tvServicePhone;
    this.tvServiceWechar = tvServiceWechar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only supplies layout params; the root is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so when the block is left early it holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The toolbar binding's own bind checks that layout's children and can throw its own
      // missing-view exception before textView18 is looked up.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      // textView18, textView19 and textView20 are required just like the named views; removing any
      // of them from the layout makes bind throw.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_service_wechar;
      TextView tvServiceWechar = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceWechar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentMineAboutUsBinding((ConstraintLayout) rootView, imageView6,
          binding_includeTitle, textView18, textView19, textView20, tvPrivacyPolicy, tvServicePhone,
          tvServiceWechar);
    }
    // e.g. if only tv_service_wechar is missing, id is R.id.tv_service_wechar and the message ends
    // with <package>:id/tv_service_wechar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
