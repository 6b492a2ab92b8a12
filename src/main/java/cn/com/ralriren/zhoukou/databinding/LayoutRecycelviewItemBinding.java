/*
 * Binds the layout_recycelview_item layout, a LinearLayout holding three RecyclerViews, to typed
 * fields. inflate creates the tree and delegates to bind, which finds irc1, irc2 and irc3 in that
 * order. bind throws NullPointerException naming the first list that is absent, and calls the
 * private constructor only after all three are found.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class LayoutRecycelviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView irc1;

  @NonNull
  public final RecyclerView irc2;

  @NonNull
  public final RecyclerView irc3;

  private LayoutRecycelviewItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView irc1,
      @NonNull RecyclerView irc2, @NonNull RecyclerView irc3) {
    this.rootView = rootView;
    this.irc1 = irc1;
    this.irc2 = irc2;
    this.irc3 = irc3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycelviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycelviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root. The parent only supplies
    // LayoutParams, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.layout_recycelview_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycelviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No field maps to the root itself, so getRoot() is the only way to reach the LinearLayout.
      id = R.id.irc1;
      RecyclerView irc1 = ViewBindings.findChildViewById(rootView, id);
      if (irc1 == null) {
        break missingId;
      }

      id = R.id.irc2;
      RecyclerView irc2 = ViewBindings.findChildViewById(rootView, id);
      if (irc2 == null) {
        break missingId;
      }

      id = R.id.irc3;
      RecyclerView irc3 = ViewBindings.findChildViewById(rootView, id);
      if (irc3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three lists were found.
      return new LayoutRecycelviewItemBinding((LinearLayout) rootView, irc1, irc2, irc3);
    }
    // id still holds the lookup that failed, so the message names that list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
