/*
 * Binds the views of layout fragment_integral_detail to four typed fields: a MagicIndicator from
 * the imported library, an ImageView, a TextView and a ViewPager. inflate builds the tree and
 * passes it to bind, which checks each id in order and throws NullPointerException naming the
 * first one that is missing. getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the cast to MagicIndicator happens at the assignment in bind;
   * a view with this id of any other class throws ClassCastException there.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView tradBack;

  @NonNull
  public final TextView tvIntegralRuls;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView tradBack,
      @NonNull TextView tvIntegralRuls, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tradBack = tradBack;
    this.tvIntegralRuls = tvIntegralRuls;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, reaches bind; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if trad_back is absent, magic_indicator is found first, then the break fires with
    // id equal to R.id.trad_back, and tv_integral_ruls and viewPager are never looked up.
    missingId: {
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

      id = R.id.tv_integral_ruls;
      TextView tvIntegralRuls = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRuls == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new FragmentIntegralDetailBinding((LinearLayout) rootView, magicIndicator, tradBack,
          tvIntegralRuls, viewPager);
    }
    // Resource name of the failing id, such as "cn.com.ralriren.zhoukou:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
