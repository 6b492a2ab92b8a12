/*
 * Gives typed access to the views of the fragment_work_guide_detail_list layout. inflate builds
 * the tree and passes its root to bind, which finds the one AlignTextView child and pairs it with
 * the NestedScrollView root that getRoot returns.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class FragmentWorkGuideDetailListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AlignTextView tvContent;

  private FragmentWorkGuideDetailListBinding(@NonNull NestedScrollView rootView,
      @NonNull AlignTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkGuideDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkGuideDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, and false makes inflate
    // return the layout's own root rather than parent. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_guide_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkGuideDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException here.
      return new FragmentWorkGuideDetailListBinding((NestedScrollView) rootView, tvContent);
    }
    // id still holds the failed ID, so a missing tv_content yields a message ending in its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
