/*
 * Gives typed access to the views of the fragment_account_cancellation layout. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id and only then
 * creates one holder whose getRoot returns the LinearLayout root. The included toolbar is wrapped
 * in its own IncludeToolbarBinding rather than exposed as a raw view. Any missing child makes bind
 * throw instead of returning a partly filled holder.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class FragmentAccountCancellationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed LinearLayout because
   * bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Holds the views inside the included toolbar layout, built by IncludeToolbarBinding.bind from
   * the include's root.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final AlignTextView tvCancell;

  @NonNull
  public final TextView tvCancellAccount;

  private FragmentAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView back, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull AlignTextView tvCancell, @NonNull TextView tvCancellAccount) {
    this.rootView = rootView;
    this.back = back;
    this.includeTitle = includeTitle;
    this.tvCancell = tvCancell;
    this.tvCancellAccount = tvCancellAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the inflater never adds it itself, while
    // passing parent lets the root's layout params be made for that container; adding is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCancellationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.tv_cancell;
      AlignTextView tvCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvCancell == null) {
        break missingId;
      }

      id = R.id.tv_cancell_account;
      TextView tvCancellAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellAccount == null) {
        break missingId;
      }

      return new FragmentAccountCancellationBinding((LinearLayout) rootView, back,
          binding_includeTitle, tvCancell, tvCancellAccount);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order, e.g. include_title when back is found but the include is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
