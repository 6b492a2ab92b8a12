/*
 * Binds layout fragment_integral_record, whose only required view is the RecyclerView irc. inflate
 * builds the tree and passes it to bind, and getRoot returns the LinearLayout root.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once bind returns, because bind throws when R.id.irc is absent.
   */
  @NonNull
  public final RecyclerView irc;

  private FragmentIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView irc) {
    this.rootView = rootView;
    this.irc = irc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralRecordBinding bind(@NonNull View rootView) {
    int id;
    // With a single id the label still works: a null irc breaks out with id already equal to
    // R.id.irc.
    missingId: {
      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new FragmentIntegralRecordBinding((LinearLayout) rootView, irc);
    }
    // Names the missing view, for example "cn.com.ralriren.zhoukou:id/irc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
