/*
 * Binds fragment_newspaper, a LinearLayout combining an included recyclerview layout, an included
 * toolbar layout and a second RecyclerView. inflate creates the tree and forwards its root to
 * bind, which finds each include root and binds it with its own binding class before searching
 * left_list_view. All three must be present or bind throws naming the first absent id, so the
 * nested bindings and the list are always built together.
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

/**
 * Binds fragment_newspaper.
 */
public final class FragmentNewspaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose fields come from the include_irc subtree, not from views declared
   * directly here.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView leftListView;

  /**
   * Private, so instances come only from bind after both includes and the list were found.
   */
  private FragmentNewspaperBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull RecyclerView leftListView) {
    this.rootView = rootView;
    this.includeIrc = includeIrc;
    this.includeTitle = includeTitle;
    this.leftListView = leftListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_newspaper, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_irc;
      // Looked up as plain View; the views inside the include are resolved by
      // IncludeRecyclerviewBinding.bind below.
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The toolbar include is bound before left_list_view is searched, so a failure inside it
      // surfaces first.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.left_list_view;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so any missing child is reported before a wrong root
      // type fails the cast.
      return new FragmentNewspaperBinding((LinearLayout) rootView, binding_includeIrc,
          binding_includeTitle, leftListView);
    }
    // The id left by the break is converted to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
