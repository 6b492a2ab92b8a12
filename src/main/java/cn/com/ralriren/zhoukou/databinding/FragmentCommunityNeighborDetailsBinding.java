/*
 * Binds the fragment_community_neighbor_details layout to typed final fields. Its LinearLayout
 * root holds a RadioGroup, four RadioButtons, a MagicIndicator, a ViewPager, an EditText, a
 * TextView, an ImageView, a LinearLayout and three included layouts. Each inflate overload
 * inflates the tree without attaching, optionally adds it to parent, and hands the root to bind.
 * bind resolves the fourteen required children by id in field order and turns each included layout
 * into its own nested binding as soon as its root is found. It throws NullPointerException naming
 * the first id it cannot find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the fragment_community_neighbor_details.xml layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate} or use
 * {@link #bind} if the view hierarchy is already inflated.
 */
public final class FragmentCommunityNeighborDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as a RadioButton, the same type as tvComprehensive, tvNewRelease and tvPrice.
   */
  @NonNull
  public final RadioButton imgTime;

  /**
   * This field and the next two are nested bindings, not Views. bind builds each from the root
   * view of its include element, so the included layouts' children are reached through them.
   */
  @NonNull
  public final LayoutComprehensiveSortBinding includeComprehensive;

  @NonNull
  public final LayoutFilterSortBinding includeFilter;

  @NonNull
  public final LayoutPriceSortBinding includePrice;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Indicator view from the magicindicator library, resolved by id like the platform views.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Its RadioButtons are held in separate fields, and bind finds them by searching from the root,
   * not from this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tvComprehensive;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final RadioButton tvNewRelease;

  @NonNull
  public final RadioButton tvPrice;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCommunityNeighborDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RadioButton imgTime,
      @NonNull LayoutComprehensiveSortBinding includeComprehensive,
      @NonNull LayoutFilterSortBinding includeFilter, @NonNull LayoutPriceSortBinding includePrice,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton tvComprehensive, @NonNull TextView tvFb,
      @NonNull RadioButton tvNewRelease, @NonNull RadioButton tvPrice, @NonNull EditText tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTime = imgTime;
    this.includeComprehensive = includeComprehensive;
    this.includeFilter = includeFilter;
    this.includePrice = includePrice;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.radioGroup = radioGroup;
    this.tvComprehensive = tvComprehensive;
    this.tvFb = tvFb;
    this.tvNewRelease = tvNewRelease;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityNeighborDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityNeighborDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind while still
    // using parent for layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_neighbor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityNeighborDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break from the labeled block, it still holds the
    // id that failed. With img_back present but img_time absent, the message names img_time and no
    // later id is checked.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_time;
      RadioButton imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.include_comprehensive;
      // Included layouts are looked up as plain Views, and the nested binding is created right
      // after the null check, before the remaining ids are checked.
      View includeComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (includeComprehensive == null) {
        break missingId;
      }
      LayoutComprehensiveSortBinding binding_includeComprehensive = LayoutComprehensiveSortBinding.bind(includeComprehensive);

      id = R.id.include_filter;
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      LayoutFilterSortBinding binding_includeFilter = LayoutFilterSortBinding.bind(includeFilter);

      id = R.id.include_price;
      View includePrice = ViewBindings.findChildViewById(rootView, id);
      if (includePrice == null) {
        break missingId;
      }
      LayoutPriceSortBinding binding_includePrice = LayoutPriceSortBinding.bind(includePrice);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      RadioButton tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_new_release;
      RadioButton tvNewRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRelease == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RadioButton tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four share the RadioButton type
      // and two the LinearLayout type, so a swap would compile yet hand out the wrong views. The
      // root cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCommunityNeighborDetailsBinding((LinearLayout) rootView, imgBack, imgTime,
          binding_includeComprehensive, binding_includeFilter, binding_includePrice, llSearch,
          magicIndicator, radioGroup, tvComprehensive, tvFb, tvNewRelease, tvPrice, tvSearch,
          viewPager);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
