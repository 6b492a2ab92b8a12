/*
 * Binds the fragment_skin layout, a LinearLayout holding an included toolbar and a RecyclerView,
 * to typed fields. bind checks both ids in order and throws, naming the first one that is absent.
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

public final class FragmentSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar rather than its raw root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView ircSkin;

  private FragmentSkinBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView ircSkin) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ircSkin = ircSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so bind receives the
   * layout's own root either way; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include tag's id identifies the included layout's root, which is wrapped in its own
      // binding here.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.irc_skin;
      RecyclerView ircSkin = ViewBindings.findChildViewById(rootView, id);
      if (ircSkin == null) {
        break missingId;
      }

      return new FragmentSkinBinding((LinearLayout) rootView, binding_includeTitle, ircSkin);
    }
    // If irc_skin is missing, id was last set to irc_skin's id, so that is the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
