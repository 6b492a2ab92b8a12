/*
 * Binds layout fragment_integral_rules to a FrameLayout container and an ImageView. inflate builds
 * the tree and passes it to bind, which checks both ids in order and throws NullPointerException
 * naming the first one that is missing. getRoot returns the LinearLayout root.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentIntegralRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain FrameLayout container; nothing in this class adds a child to it.
   */
  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final ImageView tradBack;

  private FragmentIntegralRulesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutWebview, @NonNull ImageView tradBack) {
    this.rootView = rootView;
    this.layoutWebview = layoutWebview;
    this.tradBack = tradBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_webview is checked before trad_back, so if both are absent only layout_webview is
    // reported.
    missingId: {
      id = R.id.layout_webview;
      FrameLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.trad_back;
      ImageView tradBack = ViewBindings.findChildViewById(rootView, id);
      if (tradBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentIntegralRulesBinding((LinearLayout) rootView, layoutWebview, tradBack);
    }
    // Reached only through a break, with id on the missing view, for example
    // "cn.com.ralriren.zhoukou:id/trad_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
