/*
 * Holds typed references to the views of the fragment_feedback layout so callers do not repeat id
 * lookups. A caller either inflates through one of the two inflate overloads, both of which end in
 * bind, or passes an existing root view straight to bind. bind resolves each of the nine required
 * views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that view's resource. Only when every lookup succeeds does it
 * build the instance, whose fields are final and set once in the private constructor.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView edtextSize;

  /**
   * Nested binding for the included toolbar, built from the view found under include_title rather
   * than kept as a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final RelativeLayout rvPhone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextContent, @NonNull EditText editTextPhone,
      @NonNull TextView edtextSize, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llContentTitle,
      @NonNull RelativeLayout rvPhone, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editTextContent = editTextContent;
    this.editTextPhone = editTextPhone;
    this.edtextSize = edtextSize;
    this.includeTitle = includeTitle;
    this.llContent = llContent;
    this.llContentTitle = llContentTitle;
    this.rvPhone = rvPhone;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // stops it from attaching. Attaching is left to addView below so that bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, so a break leaves id holding the view
    // that was not found. For example, if editText_phone is absent the block exits after two
    // lookups and the message names editText_phone.
    missingId: {
      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edtext_size;
      TextView edtextSize = ViewBindings.findChildViewById(rootView, id);
      if (edtextSize == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is bound on its own, so the toolbar's child views are looked up in
      // IncludeToolbarBinding.bind and not here.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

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

      id = R.id.rv_phone;
      RelativeLayout rvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvPhone == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must be
      // given the root of this layout.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, editTextContent, editTextPhone,
          edtextSize, binding_includeTitle, llContent, llContentTitle, rvPhone, tvNum, tvSubmit);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
