/*
 * Binds the fragment_knowledge_base layout, whose root is a LinearLayout, to typed references: a
 * search frame and EditText, a left RecyclerView, a back image, an inner LinearLayout, a plain
 * view and an included recycler layout. inflate creates the view tree and passes its root to bind.
 * bind resolves seven ids in order, throws naming the first one that is missing, and otherwise
 * builds the binding through the private constructor.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentKnowledgeBaseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind must cast its argument to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView tradBack;

  /**
   * Typed only as View, so the lookup accepts whatever view class carries tv_asd.
   */
  @NonNull
  public final View tvAsd;

  private FragmentKnowledgeBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alSearch, @NonNull EditText edSearch,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull RecyclerView leftListView,
      @NonNull LinearLayout linear, @NonNull ImageView tradBack, @NonNull View tvAsd) {
    this.rootView = rootView;
    this.alSearch = alSearch;
    this.edSearch = edSearch;
    this.includeIrc = includeIrc;
    this.leftListView = leftListView;
    this.linear = linear;
    this.tradBack = tradBack;
    this.tvAsd = tvAsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the layout's root rather than parent. parent, if given,
    // is used only to build the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_knowledge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up when a break happens, which is the id the thrown message names.
    int id;
    missingId: {
      id = R.id.al_search;
      FrameLayout alSearch = ViewBindings.findChildViewById(rootView, id);
      if (alSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The included layout's root is wrapped in IncludeRecyclerviewBinding before the remaining
      // four ids are checked.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.left_list_view;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.trad_back;
      ImageView tradBack = ViewBindings.findChildViewById(rootView, id);
      if (tradBack == null) {
        break missingId;
      }

      id = R.id.tv_asd;
      View tvAsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAsd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when every id was
      // found.
      return new FragmentKnowledgeBaseBinding((LinearLayout) rootView, alSearch, edSearch,
          binding_includeIrc, leftListView, linear, tradBack, tvAsd);
    }
    // For example, with left_list_view absent, the message ends with the resource name for
    // id/left_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
