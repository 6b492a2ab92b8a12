/*
 * Exposes the views of the tv_module_item layout, whose ConstraintLayout root holds an ImageView,
 * a NestedScrollableHost, a plain View, a SwipeRecyclerView and a TextView. The inflate overloads
 * build that tree, and bind pulls each child out by id in a fixed order. Bind either returns a
 * filled binding or throws for the first id not found.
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
import cn.com.ralriren.zhoukou.app.weight.customview.NestedScrollableHost;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class TvModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final NestedScrollableHost scrollView;

  /**
   * Typed as a plain View, so a view of any class with id tv_bg satisfies the lookup.
   */
  @NonNull
  public final View tvBg;

  /**
   * Declared as SwipeRecyclerView, so the view with id tv_irc must be that type, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView tvIrc;

  @NonNull
  public final TextView tvName0;

  private TvModuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull NestedScrollableHost scrollView, @NonNull View tvBg,
      @NonNull SwipeRecyclerView tvIrc, @NonNull TextView tvName0) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.scrollView = scrollView;
    this.tvBg = tvBg;
    this.tvIrc = tvIrc;
    this.tvName0 = tvName0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the view is added to parent only when attachToParent is true; a
   * null parent with true fails at addView.
   */
  @NonNull
  public static TvModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups run img_more, scroll_view, tv_bg, tv_irc, tv_name0; the root is cast to
   * ConstraintLayout only when building the result.
   */
  @NonNull
  public static TvModuleItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollableHost scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      View tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_irc;
      SwipeRecyclerView tvIrc = ViewBindings.findChildViewById(rootView, id);
      if (tvIrc == null) {
        break missingId;
      }

      id = R.id.tv_name0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      return new TvModuleItemBinding((ConstraintLayout) rootView, imgMore, scrollView, tvBg, tvIrc,
          tvName0);
    }
    // Example: a layout lacking tv_name0 passes the first four checks and ends here with id equal
    // to R.id.tv_name0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
