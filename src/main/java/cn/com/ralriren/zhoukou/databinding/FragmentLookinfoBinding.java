/*
 * Holds typed references to the views of the fragment_lookinfo resource under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which looks up seven ids in order and throws for
 * the first one missing. Two of them, include_list and include_title, are included layouts,
 * wrapped in IncludeListBinding and IncludeToolbarBinding so their children are reached through
 * those holders.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentLookinfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast needs the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by IncludeListBinding.bind from the include_list view.
   */
  @NonNull
  public final IncludeListBinding includeList;

  /**
   * Built by IncludeToolbarBinding.bind from the include_title view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final TextView shareInfo;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final LinearLayout shareLinear;

  @NonNull
  public final ImageView shareLogo;

  @NonNull
  public final TextView shareName;

  /**
   * Called only from bind after all seven lookups succeed; both include parameters and the two
   * TextViews are positional, so their order must match bind's call.
   */
  private FragmentLookinfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeListBinding includeList, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull TextView shareInfo, @NonNull ConstraintLayout shareLayout,
      @NonNull LinearLayout shareLinear, @NonNull ImageView shareLogo,
      @NonNull TextView shareName) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.includeTitle = includeTitle;
    this.shareInfo = shareInfo;
    this.shareLayout = shareLayout;
    this.shareLinear = shareLinear;
    this.shareLogo = shareLogo;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lookinfo, parent, false);
    // addView is invoked on parent, so parent must be non-null when this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookinfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out to the throw below with id naming it; the return is reached
    // only when all seven are found.
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so a missing include_list is reported under its
      // own id.
      IncludeListBinding binding_includeList = IncludeListBinding.bind(includeList);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // A second nested holder; its view is looked up after include_list, so if both are missing
      // only include_list is reported.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.share_info;
      TextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_linear;
      LinearLayout shareLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareLinear == null) {
        break missingId;
      }

      id = R.id.share_logo;
      ImageView shareLogo = ViewBindings.findChildViewById(rootView, id);
      if (shareLogo == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last; a root of another type throws ClassCastException
      // here.
      return new FragmentLookinfoBinding((LinearLayout) rootView, binding_includeList,
          binding_includeTitle, shareInfo, shareLayout, shareLinear, shareLogo, shareName);
    }
    // Resolves the failed id to a name such as cn.com.ralriren.zhoukou:id/share_logo for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
