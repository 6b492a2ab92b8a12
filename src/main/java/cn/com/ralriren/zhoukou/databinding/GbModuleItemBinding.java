/*
 * Binds the gb_module_item layout, a ConstraintLayout root holding a RecyclerView and a TextView,
 * into an object with a final field for each. inflate creates the tree and calls bind, which
 * throws NullPointerException naming the first of gb_irc or tv_name0 that it cannot find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class GbModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; it only exposes
   * the view found under R.id.gb_irc.
   */
  @NonNull
  public final RecyclerView gbIrc;

  @NonNull
  public final TextView tvName0;

  private GbModuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gbIrc,
      @NonNull TextView tvName0) {
    this.rootView = rootView;
    this.gbIrc = gbIrc;
    this.tvName0 = tvName0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which is what bind needs. A
    // true attachToParent then adds it to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.gb_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbModuleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // gb_irc is checked before tv_name0, so if both are missing the error names gb_irc.
      id = R.id.gb_irc;
      RecyclerView gbIrc = ViewBindings.findChildViewById(rootView, id);
      if (gbIrc == null) {
        break missingId;
      }

      id = R.id.tv_name0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new GbModuleItemBinding((ConstraintLayout) rootView, gbIrc, tvName0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
