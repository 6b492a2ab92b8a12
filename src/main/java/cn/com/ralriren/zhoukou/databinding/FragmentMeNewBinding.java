/*
 * Binds the fragment_me_new layout, whose root is a SwipeRefreshLayout holding image views, text
 * views, a RecyclerView, a ConstraintLayout and a RelativeLayout. The inflate overloads inflate
 * the layout and give the root to bind. bind looks up thirteen children by id in a fixed order. It
 * takes the swipe layout from the root itself, so rootView and meSwipe hold the same object. The
 * first missing child ends binding with a NullPointerException naming its id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentMeNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView ircMyService;

  @NonNull
  public final ImageView ivAvat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView meInfoOne;

  @NonNull
  public final ConstraintLayout meLinear;

  @NonNull
  public final TextView meName;

  /**
   * Points to the same SwipeRefreshLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout meSwipe;

  @NonNull
  public final RelativeLayout openVip;

  @NonNull
  public final TextView tvIntegralSignIn;

  @NonNull
  public final TextView userV;

  @NonNull
  public final TextView vipDate;

  private FragmentMeNewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView ircMyService, @NonNull ImageView ivAvat, @NonNull ImageView ivClose,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSet, @NonNull ImageView meInfoOne,
      @NonNull ConstraintLayout meLinear, @NonNull TextView meName,
      @NonNull SwipeRefreshLayout meSwipe, @NonNull RelativeLayout openVip,
      @NonNull TextView tvIntegralSignIn, @NonNull TextView userV, @NonNull TextView vipDate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ircMyService = ircMyService;
    this.ivAvat = ivAvat;
    this.ivClose = ivClose;
    this.ivMessage = ivMessage;
    this.ivSet = ivSet;
    this.meInfoOne = meInfoOne;
    this.meLinear = meLinear;
    this.meName = meName;
    this.meSwipe = meSwipe;
    this.openVip = openVip;
    this.tvIntegralSignIn = tvIntegralSignIn;
    this.userV = userV;
    this.vipDate = vipDate;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params; the root is attached
    // with addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; any later
    // views are not looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.irc_my_service;
      // Only the view is found here; the RecyclerView gets no adapter or layout manager in this
      // class.
      RecyclerView ircMyService = ViewBindings.findChildViewById(rootView, id);
      if (ircMyService == null) {
        break missingId;
      }

      id = R.id.iv_avat;
      ImageView ivAvat = ViewBindings.findChildViewById(rootView, id);
      if (ivAvat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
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

      // The swipe layout is the root itself, and findChildViewById searches only beneath the root,
      // so the view is taken by a cast rather than a lookup; this step cannot break, so id is not
      // updated.
      SwipeRefreshLayout meSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.open_vip;
      RelativeLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.tv_integral_sign_in;
      TextView tvIntegralSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralSignIn == null) {
        break missingId;
      }

      id = R.id.user_v;
      TextView userV = ViewBindings.findChildViewById(rootView, id);
      if (userV == null) {
        break missingId;
      }

      id = R.id.vip_date;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; the root must be a
      // SwipeRefreshLayout or the earlier cast already threw ClassCastException.
      return new FragmentMeNewBinding((SwipeRefreshLayout) rootView, imageView, ircMyService,
          ivAvat, ivClose, ivMessage, ivSet, meInfoOne, meLinear, meName, meSwipe, openVip,
          tvIntegralSignIn, userV, vipDate);
    }
    // e.g. if every view through user_v is found but vip_date is not, id is R.id.vip_date and the
    // message ends with <package>:id/vip_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
