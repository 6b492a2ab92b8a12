/*
 * Binds read_card_layout: a FrameLayout root, also exposed as layout, holding an editText EditText
 * and a tvDown TextView. inflate builds the tree and defers to bind, which finds the two children
 * by id and throws naming the first one that is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ReadCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvDown;

  private ReadCardLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout layout, @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind needs;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.read_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadCardLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // layout is the root cast to FrameLayout, not a separate child, so it needs no null check,
      // and id stays at R.id.edit_text until the next lookup.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // The second cast of the same root yields the same object as layout, so the private root
      // field and the public layout field refer to one view.
      return new ReadCardLayoutBinding((FrameLayout) rootView, editText, layout, tvDown);
    }
    // Only edit_text or tv_down can be named here, since those are the only lookups that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
