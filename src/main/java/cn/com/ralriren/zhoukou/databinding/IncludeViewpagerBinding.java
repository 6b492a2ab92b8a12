/*
 * Binds the include_viewpager layout: a LinearLayout root holding a MagicIndicator, an ImageView
 * with the id switch_channel and a ViewPager2, each found by id. inflate builds the root
 * unattached, optionally adds it to a parent, then calls bind. bind checks the three ids in field
 * order and either returns a binding with all views non-null or throws an exception naming the
 * first id it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView switchChannel;

  @NonNull
  public final ViewPager2 viewPager;

  private IncludeViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView switchChannel,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.switchChannel = switchChannel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root instead of the parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past construction, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.switch_channel;
      ImageView switchChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchChannel == null) {
        break missingId;
      }

      // The view_pager lookup runs last, so it is reported only when the indicator and the
      // switch_channel image were both found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeViewpagerBinding((LinearLayout) rootView, magicIndicator, switchChannel,
          viewPager);
    }
    // getResourceName converts the int id into its resource name so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
