/*
 * Wraps one inflated item_address_list view tree and keeps typed references to ten child views:
 * images, text views and a FrameLayout. inflate builds the tree and passes it to bind, which looks
 * up each child in a fixed order. bind returns a holder only when all ten exist; otherwise it
 * throws with the name of the first missing id. Fields are final and set once in the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so any other root
   * type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddDef;

  @NonNull
  public final ImageView imgDefAddress;

  @NonNull
  public final TextView jdAddress;

  @NonNull
  public final FrameLayout laySelect;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so every instance comes from bind, which only calls this once it has a non-null view
   * for each of the ten ids.
   */
  private ItemAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgAddDef, @NonNull ImageView imgDefAddress, @NonNull TextView jdAddress,
      @NonNull FrameLayout laySelect, @NonNull ImageView nextImg, @NonNull TextView tvDefault,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgAddDef = imgAddDef;
    this.imgDefAddress = imgDefAddress;
    this.jdAddress = jdAddress;
    this.laySelect = laySelect;
    this.nextImg = nextImg;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into layout
    // parameters; pass the container through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself rather than parent, and bind receives the right view. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The ten lookups follow the constructor's parameter order. Only the first absent id is ever
      // reported, because the break skips all later checks.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_def;
      ImageView imgAddDef = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDef == null) {
        break missingId;
      }

      id = R.id.img_def_address;
      ImageView imgDefAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgDefAddress == null) {
        break missingId;
      }

      // This id keeps its mixed-case spelling from the layout, unlike the snake_case ids around
      // it, and must match it exactly.
      id = R.id.jdAddress;
      TextView jdAddress = ViewBindings.findChildViewById(rootView, id);
      if (jdAddress == null) {
        break missingId;
      }

      id = R.id.lay_select;
      // Typed as FrameLayout, so a view with this id of another type makes the generic lookup fail
      // with a ClassCastException rather than a missing-view error.
      FrameLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new ItemAddressListBinding((ConstraintLayout) rootView, imgAdd, imgAddDef,
          imgDefAddress, jdAddress, laySelect, nextImg, tvDefault, tvDelete, tvName, tvUpdate);
    }
    // Converts the saved id into its resource name. For example, if img_add through lay_select are
    // found but next_img is not, id holds R.id.next_img and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
