/*
 * Binds the fragment_home layout under a LinearLayout root and gives callers final typed fields
 * for seventeen required views. These are five RecyclerViews, four ImageViews, three TextViews,
 * two CardViews, a LinearLayout, a SwipeRefreshLayout and one included toolbar. Either inflate
 * overload ends in bind, which is also the entry point for a root inflated elsewhere. bind
 * resolves the views in the order the fields are declared and stops at the first absent one,
 * throwing a NullPointerException with that view's resource name, so a partly built instance is
 * never returned.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView banner;

  @NonNull
  public final ImageView bannerMk;

  @NonNull
  public final RecyclerView icrKnowledgeColumn;

  @NonNull
  public final ImageView imgKnowledgeMore;

  @NonNull
  public final ImageView imgReadgounpMore;

  /**
   * Nested binding for the included toolbar; its children are reached through this object's
   * fields, not through fields of this class.
   */
  @NonNull
  public final IncludeToolbarMainBinding includeTitle;

  @NonNull
  public final RecyclerView ircKnowledgeStore;

  @NonNull
  public final RecyclerView ircRead;

  @NonNull
  public final RecyclerView ircReadUniversal;

  @NonNull
  public final LinearLayout layOut;

  @NonNull
  public final CardView layRead;

  @NonNull
  public final ImageView lookMkh;

  @NonNull
  public final RecyclerView mkhIrc;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView banner,
      @NonNull ImageView bannerMk, @NonNull RecyclerView icrKnowledgeColumn,
      @NonNull ImageView imgKnowledgeMore, @NonNull ImageView imgReadgounpMore,
      @NonNull IncludeToolbarMainBinding includeTitle, @NonNull RecyclerView ircKnowledgeStore,
      @NonNull RecyclerView ircRead, @NonNull RecyclerView ircReadUniversal,
      @NonNull LinearLayout layOut, @NonNull CardView layRead, @NonNull ImageView lookMkh,
      @NonNull RecyclerView mkhIrc, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerMk = bannerMk;
    this.icrKnowledgeColumn = icrKnowledgeColumn;
    this.imgKnowledgeMore = imgKnowledgeMore;
    this.imgReadgounpMore = imgReadgounpMore;
    this.includeTitle = includeTitle;
    this.ircKnowledgeStore = ircKnowledgeStore;
    this.ircRead = ircRead;
    this.ircReadUniversal = ircReadUniversal;
    this.layOut = layOut;
    this.layRead = layRead;
    this.lookMkh = lookMkh;
    this.mkhIrc = mkhIrc;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false prevents attaching, so bind receives the
    // layout root rather than the parent. The optional addView below is the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup and a break skips the return, jumping to the
    // error path with id naming the failed view. For example, if only tv_title2 is missing,
    // fifteen lookups succeed and the sixteenth breaks with id set to tv_title2.
    missingId: {
      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_mk;
      ImageView bannerMk = ViewBindings.findChildViewById(rootView, id);
      if (bannerMk == null) {
        break missingId;
      }

      id = R.id.icr_knowledge_column;
      RecyclerView icrKnowledgeColumn = ViewBindings.findChildViewById(rootView, id);
      if (icrKnowledgeColumn == null) {
        break missingId;
      }

      id = R.id.img_knowledge_more;
      ImageView imgKnowledgeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowledgeMore == null) {
        break missingId;
      }

      id = R.id.img_readgounp_more;
      ImageView imgReadgounpMore = ViewBindings.findChildViewById(rootView, id);
      if (imgReadgounpMore == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's own root goes to the nested binding, which resolves the toolbar's views
      // itself, so lookups for them start inside the include.
      IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

      id = R.id.irc_knowledge_store;
      RecyclerView ircKnowledgeStore = ViewBindings.findChildViewById(rootView, id);
      if (ircKnowledgeStore == null) {
        break missingId;
      }

      id = R.id.irc_read;
      RecyclerView ircRead = ViewBindings.findChildViewById(rootView, id);
      if (ircRead == null) {
        break missingId;
      }

      id = R.id.irc_read_universal;
      RecyclerView ircReadUniversal = ViewBindings.findChildViewById(rootView, id);
      if (ircReadUniversal == null) {
        break missingId;
      }

      id = R.id.lay_out;
      LinearLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.lay_read;
      CardView layRead = ViewBindings.findChildViewById(rootView, id);
      if (layRead == null) {
        break missingId;
      }

      id = R.id.look_mkh;
      ImageView lookMkh = ViewBindings.findChildViewById(rootView, id);
      if (lookMkh == null) {
        break missingId;
      }

      id = R.id.mkh_irc;
      RecyclerView mkhIrc = ViewBindings.findChildViewById(rootView, id);
      if (mkhIrc == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // Typed as the AndroidX SwipeRefreshLayout; a view with this id but of another class would
      // fail the assignment with ClassCastException instead of being reported as missing.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, bannerMk, icrKnowledgeColumn,
          imgKnowledgeMore, imgReadgounpMore, binding_includeTitle, ircKnowledgeStore, ircRead,
          ircReadUniversal, layOut, layRead, lookMkh, mkhIrc, swipeRefresh, tvTitle1, tvTitle2,
          tvTitle3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
