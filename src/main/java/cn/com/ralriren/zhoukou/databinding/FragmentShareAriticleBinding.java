/*
 * Binds the four children of the fragment_share_ariticle layout, two EditText fields and two
 * TextView fields, onto one object rooted in a LinearLayout. Inflating goes through bind, which
 * checks each id in turn and throws if one is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentShareAriticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareSubmit;

  @NonNull
  public final EditText shareTitle;

  @NonNull
  public final EditText shareUrl;

  @NonNull
  public final TextView shareUsername;

  /**
   * The constructor is private, so instances come only from bind, after each of the four lookups
   * has returned a non-null view.
   */
  private FragmentShareAriticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareSubmit, @NonNull EditText shareTitle, @NonNull EditText shareUrl,
      @NonNull TextView shareUsername) {
    this.rootView = rootView;
    this.shareSubmit = shareSubmit;
    this.shareTitle = shareTitle;
    this.shareUrl = shareUrl;
    this.shareUsername = shareUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Passing it with false still lets the
   * inflater build layout params for the root while returning the root itself.
   */
  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAriticleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name whichever view was missing first.
    int id;
    missingId: {
      id = R.id.share_submit;
      TextView shareSubmit = ViewBindings.findChildViewById(rootView, id);
      if (shareSubmit == null) {
        break missingId;
      }

      id = R.id.share_title;
      EditText shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_url;
      EditText shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.share_username;
      TextView shareUsername = ViewBindings.findChildViewById(rootView, id);
      if (shareUsername == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentShareAriticleBinding((LinearLayout) rootView, shareSubmit, shareTitle,
          shareUrl, shareUsername);
    }
    // Turns the numeric id into its resource name; for example, a missing share_url yields a
    // message ending in share_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
