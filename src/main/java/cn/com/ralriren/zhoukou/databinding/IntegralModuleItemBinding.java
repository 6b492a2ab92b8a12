/*
 * Wraps one inflated integral_module_item view tree and keeps typed references to six of its child
 * views, so callers skip repeated id lookups. Both inflate overloads end in bind, which looks the
 * children up in a fixed order. It either builds the holder or throws with the name of the first
 * id it could not find. Every reference is final and set once in the private constructor, so a
 * binding always reflects the single tree it was built from.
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

public final class IntegralModuleItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException instead of yielding a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final NestedScrollableHost scrollView;

  @NonNull
  public final View tvBg;

  @NonNull
  public final SwipeRecyclerView tvIrc;

  @NonNull
  public final TextView tvName0;

  private IntegralModuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView imgMore, @NonNull NestedScrollableHost scrollView, @NonNull View tvBg,
      @NonNull SwipeRecyclerView tvIrc, @NonNull TextView tvName0) {
    this.rootView = rootView;
    this.bgView = bgView;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters; use the three-argument form when a container is known.
   */
  @NonNull
  public static IntegralModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // but leaves attaching to the next step. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.integral_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralModuleItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labelled block lets each failed check jump straight to the error path, with id still
    // holding the id that was just tried.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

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

      // Reached only when all six lookups found a view, so no reference passed here is null.
      return new IntegralModuleItemBinding((ConstraintLayout) rootView, bgView, imgMore,
          scrollView, tvBg, tvIrc, tvName0);
    }
    // Turns the saved id into its full resource name. For example, if bg_view is found but
    // img_more is not, id holds R.id.img_more and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
