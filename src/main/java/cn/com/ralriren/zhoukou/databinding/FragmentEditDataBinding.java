/*
 * Connects the fragment_edit_data layout to typed fields: the included toolbar, four numbered text
 * views, and the birthday, nice-name, photo and sex views. Either inflate overload creates the
 * tree and delegates to bind. bind resolves the toolbar first, then each other child, and builds
 * an instance only when all are present. The first absent id is turned into a resource name and
 * thrown as a NullPointerException, so no half-filled binding is ever returned.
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

public final class FragmentEditDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNiceName;

  /**
   * Declared as ImageView, so the layout element with id tv_photo must be an ImageView or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView tvPhoto;

  @NonNull
  public final TextView tvSex;

  /**
   * Parameters are positional and several share the TextView type, so swapping two in bind would
   * still compile but would mix up fields.
   */
  private FragmentEditDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView tvBirthday, @NonNull TextView tvNiceName, @NonNull ImageView tvPhoto,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvBirthday = tvBirthday;
    this.tvNiceName = tvNiceName;
    this.tvPhoto = tvPhoto;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds getRoot to a
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_edit_data, parent, false);
    // A true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The toolbar is checked first, so a missing toolbar is reported even if text views are also
      // absent.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // IncludeToolbarBinding.bind validates the toolbar's own children and can throw before the
      // text views are looked up.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_nice_name;
      TextView tvNiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      // findChildViewById returns its result under the declared type, so a view of another class
      // with this id causes a ClassCastException here.
      ImageView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentEditDataBinding((ConstraintLayout) rootView, binding_includeTitle,
          textView12, textView13, textView14, textView15, tvBirthday, tvNiceName, tvPhoto, tvSex);
    }
    // Converts the last id tried into its full resource name, so the message identifies the first
    // child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
