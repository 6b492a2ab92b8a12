/*
 * Binds the fragment_search_classify layout, whose LinearLayout root holds an included toolbar, a
 * MagicIndicator and a ViewPager2. Inflate builds the tree and calls bind. Bind fetches the three
 * children by id in that order, wraps the include in an IncludeToolbarMainBinding, and throws on
 * the first one that is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSearchClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMainBinding includeTitle;

  /**
   * Typed as the MagicIndicator library view, so the assignment in bind throws ClassCastException
   * if magic_indicator is any other view type.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSearchClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMainBinding includeTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; attaching is done afterwards by addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClassifyBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report the id last looked up.
    int id;
    // For example, with magic_indicator missing, viewPager is never searched and the message names
    // magic_indicator.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root's type is checked only here, by the cast, after all three lookups succeed.
      return new FragmentSearchClassifyBinding((LinearLayout) rootView, binding_includeTitle,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
