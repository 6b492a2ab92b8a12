/*
 * Binds the fragment_account_binding layout: a ConstraintLayout root with an included toolbar,
 * four text views and two views of unspecified type. bind wraps the include root in an
 * IncludeToolbarBinding, then looks up textView16, textView17, tv_phone, tv_weChar, view10 and
 * view17 in that order. A missing one stops the search and is named in the NullPointerException
 * that is thrown. Once the constructor runs, every field is final and non-null.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentAccountBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the included toolbar's binding rather than its root view. That root is
   * available as includeTitle.getRoot().
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeChar;

  /**
   * Typed as a plain View, so any widget carrying this id is accepted. A caller that needs a
   * specific type must cast it.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view17;

  /**
   * The constructor is private, so an instance exists only when bind has found all seven views.
   */
  private FragmentAccountBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView tvPhone, @NonNull TextView tvWeChar,
      @NonNull View view10, @NonNull View view17) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvPhone = tvPhone;
    this.tvWeChar = tvWeChar;
    this.view10 = view10;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's LayoutParams only. bind always receives the
    // ConstraintLayout itself.
    View root = inflater.inflate(R.layout.fragment_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBindingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      // Looked up as a View because the include tag's id ends up on the included layout's root,
      // whatever its type.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught. They leave this method before any of the
      // six later lookups run.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_weChar;
      TextView tvWeChar = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChar == null) {
        break missingId;
      }

      id = R.id.view10;
      // Because the lookup is assigned to View, no type cast can fail here; only the null check
      // applies.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups returned a view: the include plus six
      // children. The root is cast here and throws a ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentAccountBindingBinding((ConstraintLayout) rootView, binding_includeTitle,
          textView16, textView17, tvPhone, tvWeChar, view10, view17);
    }
    // id still holds the lookup that failed, so the message names exactly one view, the first one
    // missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
