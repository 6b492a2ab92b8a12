/*
 * Gives typed access to the FrameLayout root and three TextViews of the item_broadcast_program
 * layout. Both inflate overloads build the tree and pass its root to bind. bind finds each child
 * by id and constructs the binding only when all are present, throwing otherwise. bind also works
 * on a root that was inflated elsewhere.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemBroadcastProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind casts the root view into this field rather than searching for a
   * child.
   */
  @NonNull
  public final FrameLayout itemPro;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBroadcastProgramBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemPro,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemPro = itemPro;
    this.tvGuanzhu = tvGuanzhu;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching is
    // left to addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_broadcast_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found; if
    // tv_guanzhu exists but tv_time does not, the message names tv_time.
    missingId: {
      FrameLayout itemPro = (FrameLayout) rootView;

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBroadcastProgramBinding((FrameLayout) rootView, itemPro, tvGuanzhu, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
