/*
 * Binds the views of layout fragment_i_need_repairs to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind, or
 * bind is called on a tree that already exists. bind looks up each required id in a fixed order,
 * wraps the include in a nested IncludeToolbarBinding, and throws NullPointerException naming the
 * first id it cannot find. An instance only holds references, and the private constructor is
 * reached only through bind, so every instance has all of its fields set.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentINeedRepairsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower FrameLayout type. bind casts the
   * given view to FrameLayout, so a tree with any other root type fails with ClassCastException,
   * not NullPointerException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final TextView edtextSize;

  @NonNull
  public final Guideline guideline4;

  /**
   * Holds the binding of the included toolbar layout, not the raw include view that bind finds
   * under R.id.include.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final RecyclerView ircPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llContentTitle;

  /**
   * Declared only as View, so callers need a cast before using any method of a more specific type;
   * view18 below is the same.
   */
  @NonNull
  public final View textView5;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText tvWorkAddress;

  @NonNull
  public final TextView tvWorkAddress1;

  @NonNull
  public final EditText tvWorkTime;

  @NonNull
  public final TextView tvWorkTime1;

  @NonNull
  public final View view18;

  /**
   * Only bind calls this, and only after checking every argument for null, so each public field is
   * set once and is never null.
   */
  private FragmentINeedRepairsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull EditText editTextContent, @NonNull TextView edtextSize,
      @NonNull Guideline guideline4, @NonNull IncludeToolbarBinding include,
      @NonNull RecyclerView ircPic, @NonNull LinearLayout layout, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llContentTitle, @NonNull View textView5, @NonNull EditText tvAddress,
      @NonNull TextView tvSubmit, @NonNull EditText tvWorkAddress,
      @NonNull TextView tvWorkAddress1, @NonNull EditText tvWorkTime,
      @NonNull TextView tvWorkTime1, @NonNull View view18) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editTextContent = editTextContent;
    this.edtextSize = edtextSize;
    this.guideline4 = guideline4;
    this.include = include;
    this.ircPic = ircPic;
    this.layout = layout;
    this.llContent = llContent;
    this.llContentTitle = llContentTitle;
    this.textView5 = textView5;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkAddress1 = tvWorkAddress1;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTime1 = tvWorkTime1;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentINeedRepairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root attributes have no container to be resolved against
    // and the returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentINeedRepairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater returns the parent rather
    // than the layout root that bind needs; here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_i_need_repairs, parent, false);
    // attachToParent true requires a non-null parent, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentINeedRepairsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the exact id that
    // was missing. Lookups run in the order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.edtext_size;
      TextView edtextSize = ViewBindings.findChildViewById(rootView, id);
      if (edtextSize == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View and checked for null before
      // IncludeToolbarBinding.bind receives it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.irc_pic;
      RecyclerView ircPic = ViewBindings.findChildViewById(rootView, id);
      if (ircPic == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.textView5;
      View textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      EditText tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_address1;
      TextView tvWorkAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      EditText tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time1;
      TextView tvWorkTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime1 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. The constructor gets binding_include, not the raw
      // include view.
      return new FragmentINeedRepairsBinding((FrameLayout) rootView, cardView, editTextContent,
          edtextSize, guideline4, binding_include, ircPic, layout, llContent, llContentTitle,
          textView5, tvAddress, tvSubmit, tvWorkAddress, tvWorkAddress1, tvWorkTime, tvWorkTime1,
          view18);
    }
    // Reached only through a break. The message shows the full resource name, for example
    // "cn.com.ralriren.zhoukou:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
