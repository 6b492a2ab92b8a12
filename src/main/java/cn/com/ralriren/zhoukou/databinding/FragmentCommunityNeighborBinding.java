/*
 * Binds the fragment_community_neighbor layout to typed final fields; its FrameLayout root holds
 * two ImageViews, a LinearLayout, a TextView, an EditText and an included layout. Inflation and
 * binding share one path: inflate builds the tree unattached and optionally adds it to parent.
 * Then bind resolves each required child by id in field order and throws, naming the first one
 * missing. The included layout is held as its own nested binding, so its inner views are reached
 * through includeIrc rather than from this class.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * A view binding for the fragment_community_neighbor.xml layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate} or use
 * {@link #bind} if the view hierarchy is already inflated.
 */
public final class FragmentCommunityNeighborBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNews;

  /**
   * A nested binding rather than a View; bind builds it from the root view of the include_irc
   * element.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final EditText tvSearch;

  private FragmentCommunityNeighborBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgNews,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull LinearLayout llSearch,
      @NonNull TextView tvRelease, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNews = imgNews;
    this.includeIrc = includeIrc;
    this.llSearch = llSearch;
    this.tvRelease = tvRelease;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params yet returns this layout's
    // root for bind. The optional attach follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_neighbor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityNeighborBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. For example, if img_news is absent, the break leaves
    // R.id.img_news here and the message names it.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.include_irc;
      // Found as a plain View, since only the include's id is known at this level; its contents
      // are handed to the nested binding on the next step.
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root is of another class.
      return new FragmentCommunityNeighborBinding((FrameLayout) rootView, imgBack, imgNews,
          binding_includeIrc, llSearch, tvRelease, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
