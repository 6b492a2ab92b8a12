/*
 * Binds the fragment_content_detail layout, whose root is a NestedScrollView, to typed references
 * for its two required children, a CoordinatorLayout and a LinearLayout. inflate builds the tree
 * and passes it to bind, which throws on the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentContentDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final LinearLayout webContent;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is null.
   */
  private FragmentContentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CoordinatorLayout drawerLayout, @NonNull LinearLayout webContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, drawer_layout
    // being checked first.
    missingId: {
      id = R.id.drawer_layout;
      CoordinatorLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.web_content;
      LinearLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView, or this cast throws even though both children
      // were found.
      return new FragmentContentDetailBinding((NestedScrollView) rootView, drawerLayout,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
