/*
 * Turns the fragment_community_report layout into typed view references so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the 35 required children in a fixed order and stops at the first one
 * that is absent. It then fails with the resource name of that view, or, when every lookup
 * succeeds, passes them all to the private constructor. The resulting object holds final
 * references only and keeps no other state.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentCommunityReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root view it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edHotelAdress;

  /**
   * Typed TextView, as are edOutTime and edStreet, despite sharing the ed prefix with the EditText
   * fields edHotelAdress and edPhone, so EditText-only methods are not available on them without a
   * cast.
   */
  @NonNull
  public final TextView edInTime;

  @NonNull
  public final TextView edOutTime;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView edStreet;

  /**
   * Holds the nested IncludeToolbarBinding built from the view with id include, not that view
   * itself; the toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final LinearLayout layHotel;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadioButton radioHotNo;

  @NonNull
  public final RadioButton radioHotYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tv;

  /**
   * Typed EditText, like tvCity, tvInstruction and tvName, whereas tvSubmit is a TextView and
   * tvHotYes and tvYes are RadioGroups, so the tv prefix says nothing about the widget type here.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvCity;

  @NonNull
  public final RadioGroup tvHotYes;

  @NonNull
  public final EditText tvInstruction;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RadioGroup tvYes;

  /**
   * This field and view0 through view4 are typed plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view0;

  @NonNull
  public final View view00;

  @NonNull
  public final View view12;

  @NonNull
  public final View view15;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all 35
   * lookups returned non-null; every public field is therefore set once and never null.
   */
  private FragmentCommunityReportBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edHotelAdress, @NonNull TextView edInTime, @NonNull TextView edOutTime,
      @NonNull EditText edPhone, @NonNull TextView edStreet, @NonNull IncludeToolbarBinding include,
      @NonNull LinearLayout layHotel, @NonNull LinearLayout layout,
      @NonNull RadioButton radioHotNo, @NonNull RadioButton radioHotYes,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView36,
      @NonNull TextView tv, @NonNull EditText tvAddress, @NonNull EditText tvCity,
      @NonNull RadioGroup tvHotYes, @NonNull EditText tvInstruction, @NonNull EditText tvName,
      @NonNull TextView tvSubmit, @NonNull RadioGroup tvYes, @NonNull View view,
      @NonNull View view0, @NonNull View view00, @NonNull View view12, @NonNull View view15,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.edHotelAdress = edHotelAdress;
    this.edInTime = edInTime;
    this.edOutTime = edOutTime;
    this.edPhone = edPhone;
    this.edStreet = edStreet;
    this.include = include;
    this.layHotel = layHotel;
    this.layout = layout;
    this.radioHotNo = radioHotNo;
    this.radioHotYes = radioHotYes;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView36 = textView36;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvHotYes = tvHotYes;
    this.tvInstruction = tvInstruction;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvYes = tvYes;
    this.view = view;
    this.view0 = view0;
    this.view00 = view00;
    this.view12 = view12;
    this.view15 = view15;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to be
   * resolved against and the view is left unattached.
   */
  @NonNull
  public static FragmentCommunityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent still supplies layout params, then attaches
    // by hand only when asked; parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_community_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding always goes through the same lookups as a
    // caller-supplied view.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one handed to a fragment; it must be a
   * FrameLayout containing every required id, or this throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static FragmentCommunityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching for it, so a break out of this block leaves id
    // holding the first id in this order whose lookup came back null.
    missingId: {
      id = R.id.ed_hotel_adress;
      EditText edHotelAdress = ViewBindings.findChildViewById(rootView, id);
      if (edHotelAdress == null) {
        break missingId;
      }

      id = R.id.ed_in_time;
      TextView edInTime = ViewBindings.findChildViewById(rootView, id);
      if (edInTime == null) {
        break missingId;
      }

      id = R.id.ed_out_time;
      TextView edOutTime = ViewBindings.findChildViewById(rootView, id);
      if (edOutTime == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_street;
      TextView edStreet = ViewBindings.findChildViewById(rootView, id);
      if (edStreet == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after it is found; the wrapper, not the raw view, is
      // what reaches the constructor.
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.lay_hotel;
      LinearLayout layHotel = ViewBindings.findChildViewById(rootView, id);
      if (layHotel == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.radio_hot_no;
      RadioButton radioHotNo = ViewBindings.findChildViewById(rootView, id);
      if (radioHotNo == null) {
        break missingId;
      }

      id = R.id.radio_hot_yes;
      RadioButton radioHotYes = ViewBindings.findChildViewById(rootView, id);
      if (radioHotYes == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // The resource id is tv_ while the field it fills is named tv, so renaming one does not
      // rename the other.
      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      EditText tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_hot_yes;
      RadioGroup tvHotYes = ViewBindings.findChildViewById(rootView, id);
      if (tvHotYes == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      EditText tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      RadioGroup tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view00;
      View view00 = ViewBindings.findChildViewById(rootView, id);
      if (view00 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a FrameLayout, even though every child was found.
      return new FragmentCommunityReportBinding((FrameLayout) rootView, edHotelAdress, edInTime,
          edOutTime, edPhone, edStreet, binding_include, layHotel, layout, radioHotNo, radioHotYes,
          radioNo, radioYes, textView21, textView22, textView23, textView24, textView25, textView27,
          textView36, tv, tvAddress, tvCity, tvHotYes, tvInstruction, tvName, tvSubmit, tvYes, view,
          view0, view00, view12, view15, view2, view3, view4);
    }
    // For example, if ed_hotel_adress is found but ed_in_time is not, id still equals
    // R.id.ed_in_time, and the message ends in that id's full package:id/ed_in_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
