/*
 * Wraps an inflated fragment_community_mine layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the tree and pass its root to
 * bind, which resolves each required child by id and throws on the first one absent. A caller that
 * already holds an inflated tree calls bind directly. The SwipeRefreshLayout root doubles as the
 * meSwipe field.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * A view binding for the fragment_community_mine.xml layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate} or use
 * {@link #bind} if the view hierarchy is already inflated.
 */
public final class FragmentCommunityMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView ircMyService;

  @NonNull
  public final ImageView meInfoOne;

  @NonNull
  public final ConstraintLayout meLinear;

  @NonNull
  public final TextView meName;

  /**
   * Same object as rootView: bind casts the root instead of searching its children for this id.
   */
  @NonNull
  public final SwipeRefreshLayout meSwipe;

  private FragmentCommunityMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView ircMyService,
      @NonNull ImageView meInfoOne, @NonNull ConstraintLayout meLinear,
      @NonNull TextView meName, @NonNull SwipeRefreshLayout meSwipe) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ircMyService = ircMyService;
    this.meInfoOne = meInfoOne;
    this.meLinear = meLinear;
    this.meName = meName;
    this.meSwipe = meSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params: with attachToRoot false the inflater returns the
    // layout's own root, which bind needs, and the attaching is done by hand below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMineBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break from the labeled block it names the missing
    // view. Lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.irc_my_service;
      RecyclerView ircMyService = ViewBindings.findChildViewById(rootView, id);
      if (ircMyService == null) {
        break missingId;
      }

      id = R.id.me_info_one;
      ImageView meInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (meInfoOne == null) {
        break missingId;
      }

      id = R.id.me_linear;
      ConstraintLayout meLinear = ViewBindings.findChildViewById(rootView, id);
      if (meLinear == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = ViewBindings.findChildViewById(rootView, id);
      if (meName == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException, even after every child
      // was found.
      SwipeRefreshLayout meSwipe = (SwipeRefreshLayout) rootView;

      return new FragmentCommunityMineBinding((SwipeRefreshLayout) rootView, imageView,
          ircMyService, meInfoOne, meLinear, meName, meSwipe);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
