/*
 * Binds the fragment_community_release layout, a CoordinatorLayout root with twenty-seven required
 * descendants, to typed final fields. These include five EditTexts, two RecyclerViews, a CheckBox,
 * a CardView, an ImageView, several containers, ten TextViews and one included layout held as a
 * nested binding. Callers either inflate the layout, optionally attaching it to a parent by hand,
 * or pass an already inflated root to bind. bind looks the children up by id one at a time in
 * field order and stops at the first one missing, throwing NullPointerException with that id's
 * resource name. The root is cast to CoordinatorLayout only after every child was found.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * A view binding for the fragment_community_release.xml layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate} or use
 * {@link #bind} if the view hierarchy is already inflated.
 */
public final class FragmentCommunityReleaseBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower CoordinatorLayout type; bind casts the passed view into
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPrice;

  /**
   * Declared as a TextView, not an EditText, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView edtextSize;

  @NonNull
  public final ImageView imgClose;

  /**
   * Nested binding for the layout included under include_title; its children are reached through
   * it, not through this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * This class sets no adapter on ircPic or ircProgram; bind only finds them, so callers supply
   * adapters before either shows items.
   */
  @NonNull
  public final RecyclerView ircPic;

  @NonNull
  public final RecyclerView ircProgram;

  /**
   * A FrameLayout child with the id layout, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final TextView name;

  /**
   * Declared as LinearLayout, like rvPhone and llContentTitle.
   */
  @NonNull
  public final LinearLayout rvName;

  @NonNull
  public final LinearLayout rvPhone;

  /**
   * A CheckBox, so isChecked is available as well as the TextView methods it inherits.
   */
  @NonNull
  public final CheckBox tvCheckbox;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShengHint;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvShiHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYx;

  /**
   * Takes every resolved view in field order; it is private, so instances come only from bind.
   */
  private FragmentCommunityReleaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edTitle, @NonNull EditText editTextContent,
      @NonNull EditText editTextName, @NonNull EditText editTextPhone,
      @NonNull EditText editTextPrice, @NonNull TextView edtextSize, @NonNull ImageView imgClose,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView ircPic,
      @NonNull RecyclerView ircProgram, @NonNull FrameLayout layout,
      @NonNull ConstraintLayout layoutProgramme, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llContentTitle, @NonNull TextView name, @NonNull LinearLayout rvName,
      @NonNull LinearLayout rvPhone, @NonNull CheckBox tvCheckbox, @NonNull TextView tvLocation,
      @NonNull TextView tvNum, @NonNull TextView tvSheng, @NonNull TextView tvShengHint,
      @NonNull TextView tvShi, @NonNull TextView tvShiHint, @NonNull TextView tvSubmit,
      @NonNull TextView tvYx) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edTitle = edTitle;
    this.editTextContent = editTextContent;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextPrice = editTextPrice;
    this.edtextSize = edtextSize;
    this.imgClose = imgClose;
    this.includeTitle = includeTitle;
    this.ircPic = ircPic;
    this.ircProgram = ircProgram;
    this.layout = layout;
    this.layoutProgramme = layoutProgramme;
    this.llContent = llContent;
    this.llContentTitle = llContentTitle;
    this.name = name;
    this.rvName = rvName;
    this.rvPhone = rvPhone;
    this.tvCheckbox = tvCheckbox;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvSheng = tvSheng;
    this.tvShengHint = tvShengHint;
    this.tvShi = tvShi;
    this.tvShiHint = tvShiHint;
    this.tvSubmit = tvSubmit;
    this.tvYx = tvYx;
  }

  /**
   * Returns the same instance that bind cast from its argument, typed as CoordinatorLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts.
    // parent still supplies layout params, and the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityReleaseBinding bind(@NonNull View rootView) {
    // Set before each lookup. If ed_title and tv_yx are both absent, the checks stop at ed_title,
    // so the message names it and tv_yx is never looked up.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editText_price;
      EditText editTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.edtext_size;
      TextView edtextSize = ViewBindings.findChildViewById(rootView, id);
      if (edtextSize == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is found as a plain View and only then wrapped by IncludeToolbarBinding.bind,
      // before the remaining ids are checked.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.irc_pic;
      RecyclerView ircPic = ViewBindings.findChildViewById(rootView, id);
      if (ircPic == null) {
        break missingId;
      }

      id = R.id.irc_program;
      RecyclerView ircProgram = ViewBindings.findChildViewById(rootView, id);
      if (ircProgram == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_title;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_name;
      LinearLayout rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_phone;
      LinearLayout rvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvPhone == null) {
        break missingId;
      }

      // Resolved like the others; bind changes no view state, so its checked state is whatever the
      // layout sets.
      id = R.id.tv_checkbox;
      CheckBox tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_sheng through tv_shi_hint are four separate TextViews, each required; missing any one
      // aborts the bind.
      id = R.id.tv_sheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tv_sheng_hint;
      TextView tvShengHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShengHint == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_shi_hint;
      TextView tvShiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShiHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty-seven children were found.
      id = R.id.tv_yx;
      TextView tvYx = ViewBindings.findChildViewById(rootView, id);
      if (tvYx == null) {
        break missingId;
      }

      // Argument order must match the constructor. Ten arguments share the TextView type and five
      // the EditText type, so a swap would compile but bind the wrong views. The cast throws
      // ClassCastException for a root that is not a CoordinatorLayout.
      return new FragmentCommunityReleaseBinding((CoordinatorLayout) rootView, cardView, edTitle,
          editTextContent, editTextName, editTextPhone, editTextPrice, edtextSize, imgClose,
          binding_includeTitle, ircPic, ircProgram, layout, layoutProgramme, llContent,
          llContentTitle, name, rvName, rvPhone, tvCheckbox, tvLocation, tvNum, tvSheng, tvShengHint,
          tvShi, tvShiHint, tvSubmit, tvYx);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName
    // expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
