/*
 * Binds the item_more_icon_preference_preview layout, a RelativeLayout root holding one image
 * view. With a single required child, bind needs no labelled block: it looks up iv_more_icon and
 * either throws naming it or returns the binding.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_more_icon_preference_preview.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMoreIconPreferencePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMoreIcon;

  /**
   * Private, so bind is the only caller and ivMoreIcon has already been checked for null.
   */
  private ItemMoreIconPreferencePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMoreIcon) {
    this.rootView = rootView;
    this.ivMoreIcon = ivMoreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreIconPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here and addView handles it on request, so bind receives the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_more_icon_preference_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreIconPreferencePreviewBinding bind(@NonNull View rootView) {
    int id = R.id.iv_more_icon;
    ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivMoreIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast after the lookup, so a missing image is reported before a root of the wrong type fails
    // with ClassCastException.
    return new ItemMoreIconPreferencePreviewBinding((RelativeLayout) rootView, ivMoreIcon);
  }
}
