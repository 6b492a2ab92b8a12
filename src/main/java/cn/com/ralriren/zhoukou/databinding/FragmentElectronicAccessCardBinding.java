/*
 * Binds the fragment_electronic_access_card layout, a FrameLayout root holding text views, edit
 * texts, radio buttons, radio groups, plain views and two included layouts, to typed final fields.
 * Both inflate overloads inflate the tree and pass its root to bind. bind looks up each child by
 * id in a fixed order and wraps the two includes in their own binding classes,
 * IncludeToolbarBinding and FragmentCommunityAccessCardBinding. The root is also exposed as the
 * frameLayout field. All of these are passed positionally to the private constructor. If any
 * lookup returns nothing, bind throws a NullPointerException naming that id instead of returning,
 * so a returned binding has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentElectronicAccessCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Not looked up by id: bind assigns the root here, so this field can never be the reason binding
   * fails and is identical to getRoot().
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Toolbar include, held as its binding object; its own bind has already checked the toolbar's
   * children.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  /**
   * Second nested binding, for the include with id include_card; its children belong to that
   * binding, not to this class.
   */
  @NonNull
  public final FragmentCommunityAccessCardBinding includeCard;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadioButton radioLiveNo;

  @NonNull
  public final RadioButton radioLiveYes;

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

  /**
   * Declared as EditText despite sharing the naming pattern of the TextView fields around it; the
   * layout element with this id must be an EditText.
   */
  @NonNull
  public final EditText textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Filled from the view with id tv_; the field name and the id differ only by the trailing
   * underscore.
   */
  @NonNull
  public final RadioGroup tv;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvBuildingNo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText tvInstruction;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvRoom;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText tvUnit;

  /**
   * Second RadioGroup, looked up by id tv_yes; it is a separate view from the group in field tv.
   */
  @NonNull
  public final RadioGroup tvYes;

  /**
   * These four fields are typed only as View, so only the base View API is available on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view01;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  /**
   * Every argument is positional, and many neighbours share a type (TextView, EditText,
   * RadioButton, View). Reordering them here or in the call in bind still compiles but assigns
   * views to the wrong fields, so both must change together.
   */
  private FragmentElectronicAccessCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout frameLayout,
      @NonNull IncludeToolbarBinding include, @NonNull FragmentCommunityAccessCardBinding includeCard,
      @NonNull LinearLayout layout, @NonNull RadioButton radioLiveNo,
      @NonNull RadioButton radioLiveYes, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull EditText textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull RadioGroup tv, @NonNull EditText tvAddress,
      @NonNull EditText tvBuildingNo, @NonNull TextView tvCity, @NonNull EditText tvInstruction,
      @NonNull EditText tvName, @NonNull EditText tvRoom, @NonNull TextView tvSubmit,
      @NonNull EditText tvUnit, @NonNull RadioGroup tvYes, @NonNull View view, @NonNull View view01,
      @NonNull View view1, @NonNull View view12) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.frameLayout = frameLayout;
    this.include = include;
    this.includeCard = includeCard;
    this.layout = layout;
    this.radioLiveNo = radioLiveNo;
    this.radioLiveYes = radioLiveYes;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvBuildingNo = tvBuildingNo;
    this.tvCity = tvCity;
    this.tvInstruction = tvInstruction;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
    this.tvYes = tvYes;
    this.view = view;
    this.view01 = view01;
    this.view1 = view1;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronicAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronicAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the FrameLayout root itself rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_electronic_access_card, parent, false);
    // A non-null parent is required whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicAccessCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // constraint is checked first, so if several ids are missing this one is reported before any
      // later one.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a FrameLayout fails
      // here with a ClassCastException even if later children are also missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding validates its own children; a failure there throws from inside this
      // call and never reaches the shared message below.
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.include_card;
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      // FragmentCommunityAccessCardBinding.bind is applied to the included root and can likewise
      // throw for a child missing inside the card layout.
      FragmentCommunityAccessCardBinding binding_includeCard = FragmentCommunityAccessCardBinding.bind(includeCard);

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.radio_live_no;
      RadioButton radioLiveNo = ViewBindings.findChildViewById(rootView, id);
      if (radioLiveNo == null) {
        break missingId;
      }

      id = R.id.radio_live_yes;
      RadioButton radioLiveYes = ViewBindings.findChildViewById(rootView, id);
      if (radioLiveYes == null) {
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
      // The result is assigned as EditText, so a plain TextView with id textView24 causes a
      // ClassCastException here, not the missing-view error.
      EditText textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_;
      // The id R.id.tv_ is resolved here; a view of any class other than RadioGroup under that id
      // fails the assignment.
      RadioGroup tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_building_no;
      EditText tvBuildingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingNo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      id = R.id.tv_room;
      EditText tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      EditText tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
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

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; rootView and frameLayout are passed as
      // the same object under two parameters.
      return new FragmentElectronicAccessCardBinding((FrameLayout) rootView, constraint,
          frameLayout, binding_include, binding_includeCard, layout, radioLiveNo, radioLiveYes,
          radioNo, radioYes, textView21, textView22, textView23, textView24, textView25, textView26,
          textView27, tv, tvAddress, tvBuildingNo, tvCity, tvInstruction, tvName, tvRoom, tvSubmit,
          tvUnit, tvYes, view, view01, view1, view12);
    }
    // id holds the last id assigned before the break, so the message names the first missing child
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
