/*
 * Binds the fragment_addtodo layout, whose LinearLayout root must contain one required TextView,
 * addtodoSubmit. inflate builds the tree and bind checks for that view before wrapping it in an
 * immutable holder.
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

public final class FragmentAddtodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addtodoSubmit;

  private FragmentAddtodoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addtodoSubmit) {
    this.rootView = rootView;
    this.addtodoSubmit = addtodoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and parent only shapes its layout params; the root is
    // added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_addtodo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddtodoBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the id is used directly, and a failed
    // lookup throws at once, naming addtodoSubmit.
    TextView addtodoSubmit = ViewBindings.findChildViewById(rootView, R.id.addtodoSubmit);
    if (addtodoSubmit == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.addtodoSubmit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentAddtodoBinding((LinearLayout) rootView, addtodoSubmit);
  }
}
