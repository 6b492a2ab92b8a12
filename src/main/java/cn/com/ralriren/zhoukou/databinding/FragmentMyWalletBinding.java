/*
 * Binds fragment_my_wallet, a LinearLayout that holds a TextView, a RecyclerView, a
 * NestedScrollView and an ImageView. The inflate overloads produce the tree and give its root to
 * bind, which can also wrap an existing tree. bind checks the four ids in a fixed order and
 * creates the binding only when all are found; otherwise it throws naming the first missing one.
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

/**
 * Binds fragment_my_wallet.
 */
public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTextTopay;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ImageView titleLeftImg;

  /**
   * Private so instances come only from bind after its null checks.
   */
  private FragmentMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTextTopay, @NonNull RecyclerView irc,
      @NonNull NestedScrollView nestedScrollview, @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.accountTextTopay = accountTextTopay;
    this.irc = irc;
    this.nestedScrollview = nestedScrollview;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each search; if account_text_topay and irc are found but
      // nested_scrollview is not, the exception names nested_scrollview and title_left_img is not
      // searched.
      id = R.id.account_text_topay;
      TextView accountTextTopay = ViewBindings.findChildViewById(rootView, id);
      if (accountTextTopay == null) {
        break missingId;
      }

      id = R.id.irc;
      // findChildViewById adopts the assigned type, so a view of another class with this id throws
      // ClassCastException here instead of being reported missing.
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups, so a wrong root type fails
      // after children are confirmed.
      return new FragmentMyWalletBinding((LinearLayout) rootView, accountTextTopay, irc,
          nestedScrollview, titleLeftImg);
    }
    // Turns the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
