/*
 * Binds the fragment_community_access_card layout, whose root is a FrameLayout, to a button, an
 * image, an included toolbar, a long run of text views and one plain View. bind checks seventeen
 * child IDs one after another, stops at the first that is absent and reports it in a
 * NullPointerException. The root is not looked up but cast and stored twice, as rootView and as
 * the layout field. inflate only creates the tree and defers to bind, so both entry points apply
 * the same checks.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentCommunityAccessCardBinding implements ViewBinding {
  /**
   * This is the same object as layout; getRoot exposes it under its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button errorSendError;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * This holds the root FrameLayout itself, not a child of it.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCommunityPhone;

  @NonNull
  public final TextView tvIcCard;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodOfValidity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTown;

  /**
   * Typed only as View, so any widget carrying this ID satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind after every view is found, and no
   * field is ever null.
   */
  private FragmentCommunityAccessCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button errorSendError, @NonNull ImageView imageCard,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull FrameLayout layout, @NonNull TextView name,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvAddress, @NonNull TextView tvCardName, @NonNull TextView tvCommunityPhone,
      @NonNull TextView tvIcCard, @NonNull TextView tvPeriod, @NonNull TextView tvPeriodOfValidity,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvTown,
      @NonNull View view) {
    this.rootView = rootView;
    this.errorSendError = errorSendError;
    this.imageCard = imageCard;
    this.includeTitle = includeTitle;
    this.layout = layout;
    this.name = name;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvAddress = tvAddress;
    this.tvCardName = tvCardName;
    this.tvCommunityPhone = tvCommunityPhone;
    this.tvIcCard = tvIcCard;
    this.tvPeriod = tvPeriod;
    this.tvPeriodOfValidity = tvPeriodOfValidity;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTown = tvTown;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload passes a null parent with no attaching, so the root is built without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed on. A true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_access_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityAccessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // already set to the ID that was missing.
    missingId: {
      id = R.id.errorSendError;
      Button errorSendError = ViewBindings.findChildViewById(rootView, id);
      if (errorSendError == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // A missing view inside the included toolbar layout makes this nested bind throw, naming
      // that inner ID rather than one from this layout.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      // findChildViewById searches only below the root, so the root's own ID could not be found
      // that way. The root is cast instead, with no null check and without changing id. A root of
      // another type throws ClassCastException here, before any of the lookups that follow.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_community_phone;
      TextView tvCommunityPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPhone == null) {
        break missingId;
      }

      id = R.id.tv_ic_card;
      TextView tvIcCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIcCard == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_of_validity;
      TextView tvPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = ViewBindings.findChildViewById(rootView, id);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last check. Reaching the constructor below means all seventeen children were
      // found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as layout.
      return new FragmentCommunityAccessCardBinding((FrameLayout) rootView, errorSendError,
          imageCard, binding_includeTitle, layout, name, textView21, textView22, textView23,
          tvAddress, tvCardName, tvCommunityPhone, tvIcCard, tvPeriod, tvPeriodOfValidity, tvPhone,
          tvSex, tvTown, view);
    }
    // For example, if only tv_phone is absent, every earlier lookup succeeds and id equals
    // R.id.tv_phone at the break, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
