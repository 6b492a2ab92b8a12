/*
 * Binds the fragment_every_read_more layout to typed fields for its floating action button, back
 * image, SwipeRecyclerView list and SmartRefreshLayout container. The inflate overloads create the
 * tree and delegate to bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding is always fully
 * populated.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentEveryReadMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared with a third-party list class, so the view with id recyclerView must be a
   * SwipeRecyclerView or subclass, not a plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Likewise declared as SmartRefreshLayout; a view of another class under id swipeRefresh makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private FragmentEveryReadMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatbtn, @NonNull ImageView imgBack,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.floatbtn = floatbtn;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEveryReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEveryReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if requested,
    // is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_every_read_more, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEveryReadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Checked first: if several children are absent, floatbtn is the one reported.
      id = R.id.floatbtn;
      FloatingActionButton floatbtn = ViewBindings.findChildViewById(rootView, id);
      if (floatbtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast after all four lookups have passed.
      return new FragmentEveryReadMoreBinding((CoordinatorLayout) rootView, floatbtn, imgBack,
          recyclerView, swipeRefresh);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
