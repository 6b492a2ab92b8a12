/*
 * Binds fragment_list_up_article, a LinearLayout holding a RadioGroup and an included recyclerview
 * layout. The inflate overloads create the tree and pass its root to bind. bind finds the
 * include's root view and binds it with IncludeRecyclerviewBinding, then finds the RadioGroup, so
 * the two bindings are built together in one call. Any missing id stops bind with an exception
 * that names it.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds fragment_list_up_article.
 */
public final class FragmentListUpArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose fields come from the included subtree rather than from views declared
   * directly in this layout.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private so instances come only from bind once both parts are in place.
   */
  private FragmentListUpArticleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.includeIrc = includeIrc;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListUpArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListUpArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_list_up_article, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListUpArticleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_irc;
      // Looked up as plain View because only the include's root is needed here; its inner views
      // are resolved by the nested bind call below.
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // Runs before radio_group is searched, so any failure inside the included layout surfaces
      // before a missing radio_group would be reported.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a LinearLayout throws ClassCastException
      // after both lookups succeed.
      return new FragmentListUpArticleBinding((LinearLayout) rootView, binding_includeIrc,
          radioGroup);
    }
    // The id still holding the failed lookup is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
