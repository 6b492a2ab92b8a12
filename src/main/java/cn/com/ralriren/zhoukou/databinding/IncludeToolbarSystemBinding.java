/*
 * Binds the include_toolbar_system layout, whose root is itself a TitleBar, so no child lookups
 * happen. The same TitleBar is exposed both by getRoot() and as the toolbar field. Unlike the
 * id-based bindings, bind can fail only on a null root or on a root of another type.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.ralriren.zhoukou.R;

import io.legado.app.ui.widget.TitleBar;

public final class IncludeToolbarSystemBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar toolbar;

  private IncludeToolbarSystemBinding(@NonNull TitleBar rootView, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the TitleBar root. The separate addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSystemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from producing
    // a binding with null fields; the exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a TitleBar.
    TitleBar toolbar = (TitleBar) rootView;

    return new IncludeToolbarSystemBinding((TitleBar) rootView, toolbar);
  }
}
