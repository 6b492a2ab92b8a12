/*
 * Holds typed references to the four views of the fragment_logistics_details resource under a
 * CoordinatorLayout root. inflate creates the tree and passes it to bind, which looks up
 * frameLayout, image_back, irc_radio and irc_radio_one in that order and throws for the first one
 * not found.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentLogisticsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView ircRadio;

  @NonNull
  public final RecyclerView ircRadioOne;

  /**
   * Private; bind calls it only after all four views are found, and the two RecyclerView
   * parameters must stay in this order to land on the right fields.
   */
  private FragmentLogisticsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack,
      @NonNull RecyclerView ircRadio, @NonNull RecyclerView ircRadioOne) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.ircRadio = ircRadio;
    this.ircRadioOne = ircRadioOne;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; parent must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw with id still set to it; falling through to the return
    // means all four were found.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.irc_radio;
      RecyclerView ircRadio = ViewBindings.findChildViewById(rootView, id);
      if (ircRadio == null) {
        break missingId;
      }

      id = R.id.irc_radio_one;
      RecyclerView ircRadioOne = ViewBindings.findChildViewById(rootView, id);
      if (ircRadioOne == null) {
        break missingId;
      }

      // The cast is reached only on success; any other root type fails with ClassCastException
      // here.
      return new FragmentLogisticsDetailsBinding((CoordinatorLayout) rootView, frameLayout,
          imageBack, ircRadio, ircRadioOne);
    }
    // Produces a name such as cn.com.ralriren.zhoukou:id/irc_radio for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
