/*
 * Binds the column_icon layout, whose FrameLayout root holds one ImageView with id icon_name.
 * inflate builds the tree and passes it to bind, which throws a NullPointerException naming
 * icon_name if that child is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ColumnIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconName;

  /**
   * Refers to the root itself, so layout and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout layout;

  private ColumnIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconName,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.iconName = iconName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It receives the view through addView just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.column_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon_name;
      ImageView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout layout = (FrameLayout) rootView;

      return new ColumnIconBinding((FrameLayout) rootView, iconName, layout);
    }
    // Reached only if icon_name was missing, since that lookup holds the single break in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
