/*
 * Wraps one inflated copy of the diglog_pay_way_view layout and keeps direct references to its
 * children: a close image, five radio buttons, their radio group, a checkbox, a linear layout and
 * nine text views. Callers reach these through fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child and
 * builds the object only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Implementing ViewBinding lets code that only knows the interface get the inflated tree through
 * getRoot.
 */
public final class DiglogPayWayViewBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to RelativeLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is the same object as rootView. bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llFragmentMycenter;

  @NonNull
  public final RadioButton payH;

  @NonNull
  public final RadioButton payJ;

  @NonNull
  public final RadioButton payW;

  @NonNull
  public final RadioButton payY;

  @NonNull
  public final RadioButton payZ;

  @NonNull
  public final LinearLayout popAlertLayout;

  /**
   * The radio group is looked up on its own, apart from the five radio buttons above. bind never
   * checks whether those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupId;

  @NonNull
  public final CheckBox tvCheckbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayH;

  @NonNull
  public final TextView tvPayIn;

  @NonNull
  public final TextView tvPayJ;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvYe;

  @NonNull
  public final TextView tvZhifubao;

  /**
   * The constructor is private, so the only way to get an instance is bind. bind passes each child
   * only after its lookup returned non-null.
   */
  private DiglogPayWayViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout llFragmentMycenter, @NonNull RadioButton payH,
      @NonNull RadioButton payJ, @NonNull RadioButton payW, @NonNull RadioButton payY,
      @NonNull RadioButton payZ, @NonNull LinearLayout popAlertLayout,
      @NonNull RadioGroup radioGroupId, @NonNull CheckBox tvCheckbox, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPayH, @NonNull TextView tvPayIn,
      @NonNull TextView tvPayJ, @NonNull TextView tvPrice, @NonNull TextView tvWeixin,
      @NonNull TextView tvYe, @NonNull TextView tvZhifubao) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llFragmentMycenter = llFragmentMycenter;
    this.payH = payH;
    this.payJ = payJ;
    this.payW = payW;
    this.payY = payY;
    this.payZ = payZ;
    this.popAlertLayout = popAlertLayout;
    this.radioGroupId = radioGroupId;
    this.tvCheckbox = tvCheckbox;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayH = tvPayH;
    this.tvPayIn = tvPayIn;
    this.tvPayJ = tvPayJ;
    this.tvPrice = tvPrice;
    this.tvWeixin = tvWeixin;
    this.tvYe = tvYe;
    this.tvZhifubao = tvZhifubao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same object on every call. This is the view a caller adds to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static DiglogPayWayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no LayoutParams, so
    // whatever the view is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiglogPayWayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater uses parent only to build LayoutParams for the root.
    // If attachToRoot were true, inflate would return the parent instead, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.diglog_pay_way_view, parent, false);
    // When this is true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiglogPayWayViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id is set before each one. After a break, id holds the
    // first missing view, and later views are never searched; if both pay_h and tv_price are
    // absent, only pay_h is reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for.
      // ViewBindings.findChildViewById skips the view it is called on and only looks among its
      // descendants.
      RelativeLayout llFragmentMycenter = (RelativeLayout) rootView;

      id = R.id.pay_h;
      RadioButton payH = ViewBindings.findChildViewById(rootView, id);
      if (payH == null) {
        break missingId;
      }

      id = R.id.pay_j;
      RadioButton payJ = ViewBindings.findChildViewById(rootView, id);
      if (payJ == null) {
        break missingId;
      }

      id = R.id.pay_w;
      RadioButton payW = ViewBindings.findChildViewById(rootView, id);
      if (payW == null) {
        break missingId;
      }

      id = R.id.pay_y;
      RadioButton payY = ViewBindings.findChildViewById(rootView, id);
      if (payY == null) {
        break missingId;
      }

      id = R.id.pay_z;
      RadioButton payZ = ViewBindings.findChildViewById(rootView, id);
      if (payZ == null) {
        break missingId;
      }

      id = R.id.pop_alert_layout;
      LinearLayout popAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (popAlertLayout == null) {
        break missingId;
      }

      id = R.id.radioGroupId;
      RadioGroup radioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupId == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      CheckBox tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_h;
      TextView tvPayH = ViewBindings.findChildViewById(rootView, id);
      if (tvPayH == null) {
        break missingId;
      }

      id = R.id.tv_pay_in;
      TextView tvPayIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIn == null) {
        break missingId;
      }

      id = R.id.tv_pay_j;
      TextView tvPayJ = ViewBindings.findChildViewById(rootView, id);
      if (tvPayJ == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao;
      TextView tvZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifubao == null) {
        break missingId;
      }

      // This point is reached only after all eighteen child lookups succeeded. The second cast of
      // rootView gives the same object that llFragmentMycenter already holds.
      return new DiglogPayWayViewBinding((RelativeLayout) rootView, btnClose, llFragmentMycenter,
          payH, payJ, payW, payY, payZ, popAlertLayout, radioGroupId, tvCheckbox, tvName, tvPay,
          tvPayH, tvPayIn, tvPayJ, tvPrice, tvWeixin, tvYe, tvZhifubao);
    }
    // For example, a missing close button gives "Missing required view with ID:
    // cn.com.ralriren.zhoukou:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, not returned as null, so bind never returns
    // null and callers that expect a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
