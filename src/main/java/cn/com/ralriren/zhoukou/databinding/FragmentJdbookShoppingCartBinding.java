/*
 * Binds the fragment_jdbook_shopping_cart layout, whose root is a FrameLayout, to typed
 * references: a back image, selection images, pay and address frames, total and settlement texts,
 * and an included recycler layout. The inflate methods inflate the layout and hand its root to
 * bind. bind checks twelve ids in order and throws on the first one absent; otherwise it builds
 * the binding through the private constructor. The include_irc view is wrapped in an
 * IncludeRecyclerviewBinding, so its contents are reached through that nested binding.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentJdbookShoppingCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as a TextView despite its name; bind looks it up as one, so the layout's img_bg must
   * be a TextView or binding fails with ClassCastException.
   */
  @NonNull
  public final TextView imgBg;

  /**
   * A nested binding for the included recycler layout, not a view.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final ImageView isAll;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final FrameLayout layoutPay;

  @NonNull
  public final TextView noSettlement;

  @NonNull
  public final FrameLayout selectAddress;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditor;

  private FragmentJdbookShoppingCartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView imgBg,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull ImageView isAll,
      @NonNull ImageView isSelect, @NonNull FrameLayout layoutPay, @NonNull TextView noSettlement,
      @NonNull FrameLayout selectAddress, @NonNull TextView settlement, @NonNull TextView total,
      @NonNull TextView tvAddress, @NonNull TextView tvEditor) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imgBg = imgBg;
    this.includeIrc = includeIrc;
    this.isAll = isAll;
    this.isSelect = isSelect;
    this.layoutPay = layoutPay;
    this.noSettlement = noSettlement;
    this.selectAddress = selectAddress;
    this.settlement = settlement;
    this.total = total;
    this.tvAddress = tvAddress;
    this.tvEditor = tvEditor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdbookShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdbookShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attach so the inflater returns the layout's own root, not parent. parent
    // only supplies the type used to build the root's layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_jdbook_shopping_cart, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdbookShoppingCartBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names the first missing view in the order
    // below. For example, with both image_back and tv_editor absent, only image_back is reported.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      TextView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // Runs between the include_irc and isAll lookups, so anything thrown by
      // IncludeRecyclerviewBinding.bind surfaces before isAll and the ids after it are checked.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.isAll;
      ImageView isAll = ViewBindings.findChildViewById(rootView, id);
      if (isAll == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      FrameLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.no_settlement;
      TextView noSettlement = ViewBindings.findChildViewById(rootView, id);
      if (noSettlement == null) {
        break missingId;
      }

      id = R.id.select_address;
      FrameLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      // The root cast requires bind's argument to be a FrameLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new FragmentJdbookShoppingCartBinding((FrameLayout) rootView, imageBack, imgBg,
          binding_includeIrc, isAll, isSelect, layoutPay, noSettlement, selectAddress, settlement,
          total, tvAddress, tvEditor);
    }
    // Turns the stored int id into its package:id/entry resource name and reports it in a
    // NullPointerException. For example, a missing total text gives a name ending in id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
