/*
 * Wraps the quality-will layout, a LinearLayout root holding an indicator, a back image and a
 * ViewPager. It exposes these three views as final fields. inflate builds the tree and passes it
 * to bind, which looks the three ids up in order. bind constructs the binding only if all three
 * are present and otherwise throws a NullPointerException naming the first missing id. The
 * indicator and the pager are only found here; linking them to each other and giving the pager an
 * adapter is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQualityWillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView tradBack;

  @NonNull
  public final ViewPager viewPager;

  private FragmentQualityWillBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView tradBack,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tradBack = tradBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityWillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for layout params, then attaches manually when asked.
    View root = inflater.inflate(R.layout.fragment_quality_will, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityWillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is magic_indicator, trad_back, viewPager, so with several views absent the
      // earliest in that order is reported.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.trad_back;
      ImageView tradBack = ViewBindings.findChildViewById(rootView, id);
      if (tradBack == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids in this layout, so a rename in the
      // XML must keep that exact spelling.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentQualityWillBinding((LinearLayout) rootView, magicIndicator, tradBack,
          viewPager);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
