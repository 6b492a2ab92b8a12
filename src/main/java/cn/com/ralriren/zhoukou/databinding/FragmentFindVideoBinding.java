/*
 * Binds the three required views of the fragment_find_video layout (a floating action button, a
 * SwipeRecyclerView and a SmartRefreshLayout) to final fields under a FrameLayout root. Both
 * inflate overloads end in bind, which looks the views up in declaration order. It throws a
 * NullPointerException naming the first missing id, and otherwise returns a fully populated
 * instance.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFindVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatbtn;

  @NonNull
  public final SwipeRecyclerView ircRadio;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFindVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatbtn, @NonNull SwipeRecyclerView ircRadio,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.floatbtn = floatbtn;
    this.ircRadio = ircRadio;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the explicit addView below so that
    // bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the missing view. With
    // floatbtn present but irc_radio absent, the block exits at the second check and the message
    // names irc_radio.
    missingId: {
      id = R.id.floatbtn;
      FloatingActionButton floatbtn = ViewBindings.findChildViewById(rootView, id);
      if (floatbtn == null) {
        break missingId;
      }

      id = R.id.irc_radio;
      SwipeRecyclerView ircRadio = ViewBindings.findChildViewById(rootView, id);
      if (ircRadio == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentFindVideoBinding((FrameLayout) rootView, floatbtn, ircRadio, refreshLayout);
    }
    // Only a break reaches this line, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
