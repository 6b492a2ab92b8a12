/*
 * Gives typed access to four child views of the fragment_reader layout, whose root is a
 * FrameLayout. inflate builds the tree and calls bind, which looks up down, imageView,
 * tvPageNumber and up in that order below the root. The binding is built only if all four exist;
 * otherwise bind throws an exception naming the first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.recyclerview.ZoomRecyclerView;

public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView down;

  /**
   * Typed ZoomRecyclerView, whatever its name suggests; bind assigns the lookup result to this
   * type, so a view with this id of another class fails with ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public final ZoomRecyclerView imageView;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final ImageView up;

  private FragmentReaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView down,
      @NonNull ZoomRecyclerView imageView, @NonNull TextView tvPageNumber, @NonNull ImageView up) {
    this.rootView = rootView;
    this.down = down;
    this.imageView = imageView;
    this.tvPageNumber = tvPageNumber;
    this.up = up;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; when attaching is asked for, addView does
    // it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.imageView;
      ZoomRecyclerView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other class throws
      // ClassCastException even after all four lookups succeed.
      return new FragmentReaderBinding((FrameLayout) rootView, down, imageView, tvPageNumber, up);
    }
    // For example, if only up is absent, the three earlier ids resolve and the message ends in
    // cn.com.ralriren.zhoukou:id/up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
