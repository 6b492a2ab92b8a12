/*
 * Binds the fragment_select_address_list layout, whose root is a FrameLayout. Inflate builds the
 * tree and hands it to bind. Bind finds five children by id in a fixed order, wraps include_irc in
 * an IncludeRecyclerviewBinding, and passes them all to the private constructor. The first absent
 * child ends binding with a NullPointerException naming its id.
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

public final class FragmentSelectAddressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as TextView, so the view with id img_bg in this layout must be a TextView, or the
   * assignment in bind throws ClassCastException; each binding checks the id only against its own
   * layout.
   */
  @NonNull
  public final TextView imgBg;

  /**
   * Holds the binding of the included recycler layout, so its views are reached through
   * includeIrc.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final TextView tvEditor;

  private FragmentSelectAddressListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView imageBack, @NonNull TextView imgBg,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull TextView tvEditor) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.imageBack = imageBack;
    this.imgBg = imgBg;
    this.includeIrc = includeIrc;
    this.tvEditor = tvEditor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches below, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressListBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report the id last looked up.
    int id;
    // For example, with add_address present and image_back missing, the message names image_back,
    // and img_bg onward is never searched.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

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
      // Any exception from IncludeRecyclerviewBinding.bind propagates before tv_editor is checked.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type fails only after every
      // lookup succeeds.
      return new FragmentSelectAddressListBinding((FrameLayout) rootView, addAddress, imageBack,
          imgBg, binding_includeIrc, tvEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
