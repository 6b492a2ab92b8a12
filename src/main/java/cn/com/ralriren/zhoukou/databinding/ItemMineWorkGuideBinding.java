/*
 * Binds the item_mine_work_guide layout: a phone image and four text views found by id, plus the
 * ConstraintLayout root exposed as both getRoot and layIcon. bind resolves the children in field
 * order and throws naming the first one absent, so a returned binding has every field set.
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

/**
 * ViewBinding for {@code item_mine_work_guide.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMineWorkGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Not found by id; bind sets it to the root view, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layIcon;

  @NonNull
  public final TextView tvGovernment;

  @NonNull
  public final TextView tvGovernmentFullName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemMineWorkGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhone, @NonNull ConstraintLayout layIcon,
      @NonNull TextView tvGovernment, @NonNull TextView tvGovernmentFullName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPhone = imgPhone;
    this.layIcon = layIcon;
    this.tvGovernment = tvGovernment;
    this.tvGovernmentFullName = tvGovernmentFullName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWorkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWorkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off during inflation and done with addView on request, so bind always
    // receives the inflated item root.
    View root = inflater.inflate(R.layout.item_mine_work_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWorkGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // img_phone is checked before the root is cast: a layout missing it ends with the
      // missing-view error even when the root has the wrong type.
      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // Only after img_phone is found does a non-ConstraintLayout root fail here with
      // ClassCastException.
      final ConstraintLayout layIcon = (ConstraintLayout) rootView;

      // Remaining checks run tv_government, tv_government_full_name, tv_phone, tv_title; with
      // tv_phone and tv_title both absent the message names tv_phone.
      id = R.id.tv_government;
      TextView tvGovernment = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernment == null) {
        break missingId;
      }

      id = R.id.tv_government_full_name;
      TextView tvGovernmentFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernmentFullName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layIcon.
      return new ItemMineWorkGuideBinding((ConstraintLayout) rootView, imgPhone, layIcon,
          tvGovernment, tvGovernmentFullName, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
