/*
 * Binds the fragment_life_service_channel layout, a LinearLayout root, to typed references: a back
 * image, two RecyclerViews, a NestedScrollView and two text views. inflate builds the view tree
 * and passes its root to bind. bind looks up six ids in order, throws a NullPointerException
 * naming the first one missing, and otherwise returns a binding made by the private constructor.
 * There are no included layouts, so every field is a plain view.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentLifeServiceChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * ircLifeService and ircMyService are separate RecyclerViews found by different ids; neither is
   * given an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView ircLifeService;

  @NonNull
  public final RecyclerView ircMyService;

  @NonNull
  public final NestedScrollView layoutNested;

  @NonNull
  public final TextView readTvBrief;

  @NonNull
  public final TextView tvAdd;

  private FragmentLifeServiceChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView ircLifeService, @NonNull RecyclerView ircMyService,
      @NonNull NestedScrollView layoutNested, @NonNull TextView readTvBrief,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.back = back;
    this.ircLifeService = ircLifeService;
    this.ircMyService = ircMyService;
    this.layoutNested = layoutNested;
    this.readTvBrief = readTvBrief;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeServiceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeServiceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root instead of parent, and that root is the
    // view bind searches from.
    View root = inflater.inflate(R.layout.fragment_life_service_channel, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeServiceChannelBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.irc_life_service;
      RecyclerView ircLifeService = ViewBindings.findChildViewById(rootView, id);
      if (ircLifeService == null) {
        break missingId;
      }

      id = R.id.irc_my_service;
      RecyclerView ircMyService = ViewBindings.findChildViewById(rootView, id);
      if (ircMyService == null) {
        break missingId;
      }

      id = R.id.layout_nested;
      NestedScrollView layoutNested = ViewBindings.findChildViewById(rootView, id);
      if (layoutNested == null) {
        break missingId;
      }

      id = R.id.read_tv_brief;
      TextView readTvBrief = ViewBindings.findChildViewById(rootView, id);
      if (readTvBrief == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind was given a root that is not a LinearLayout.
      return new FragmentLifeServiceChannelBinding((LinearLayout) rootView, back, ircLifeService,
          ircMyService, layoutNested, readTvBrief, tvAdd);
    }
    // For example, if tv_add is absent, the message carries a name ending in id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
