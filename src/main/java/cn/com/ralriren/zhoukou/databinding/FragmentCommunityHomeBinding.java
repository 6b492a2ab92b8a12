/*
 * Binds the fragment_community_home layout to typed fields. The root is a SmartRefreshLayout, and
 * the fields include six RecyclerViews, a NestedScrollView, a CardView, a MarqueeView, images and
 * several text views. inflate builds the tree and calls bind. bind searches for nineteen child IDs
 * in a fixed order and gives up at the first one that is missing, throwing a NullPointerException
 * that names it. The root is not searched for. It is cast and kept both as rootView and as
 * swipeRefresh, so those fields and getRoot all return one object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentCommunityHomeBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to SmartRefreshLayout and returned by getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ggImg;

  @NonNull
  public final LinearLayout headTou;

  @NonNull
  public final ImageView imgPoster;

  /**
   * bind only finds the RecyclerViews and does not attach adapters or layout managers; whoever
   * holds the binding sets them up.
   */
  @NonNull
  public final RecyclerView ircEpcServiceBottom;

  @NonNull
  public final RecyclerView ircEpcServiceMiddle;

  @NonNull
  public final RecyclerView ircEpcServiceTop;

  @NonNull
  public final RecyclerView ircFunction;

  @NonNull
  public final RecyclerView ircRecommend;

  @NonNull
  public final RecyclerView ircWelfare;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final MarqueeView sortItem;

  /**
   * This holds the root view itself, the same instance as rootView, not a child found by ID.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvJm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYq;

  /**
   * The constructor is private and reached only from bind once all lookups succeed, so every field
   * is non-null when a caller gets the binding.
   */
  private FragmentCommunityHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView ggImg, @NonNull LinearLayout headTou,
      @NonNull ImageView imgPoster, @NonNull RecyclerView ircEpcServiceBottom,
      @NonNull RecyclerView ircEpcServiceMiddle, @NonNull RecyclerView ircEpcServiceTop,
      @NonNull RecyclerView ircFunction, @NonNull RecyclerView ircRecommend,
      @NonNull RecyclerView ircWelfare, @NonNull NestedScrollView nestedScrollview,
      @NonNull CardView noticeCard, @NonNull MarqueeView sortItem,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvFocus, @NonNull TextView tvJm,
      @NonNull TextView tvName, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.frame = frame;
    this.ggImg = ggImg;
    this.headTou = headTou;
    this.imgPoster = imgPoster;
    this.ircEpcServiceBottom = ircEpcServiceBottom;
    this.ircEpcServiceMiddle = ircEpcServiceMiddle;
    this.ircEpcServiceTop = ircEpcServiceTop;
    this.ircFunction = ircFunction;
    this.ircRecommend = ircRecommend;
    this.ircWelfare = ircWelfare;
    this.nestedScrollview = nestedScrollview;
    this.noticeCard = noticeCard;
    this.sortItem = sortItem;
    this.swipeRefresh = swipeRefresh;
    this.tvFocus = tvFocus;
    this.tvJm = tvJm;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvYq = tvYq;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload passes a null parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent here only shapes the root's layout params, and
    // attaching happens by hand when the flag is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first. A null result breaks out of this block with id naming the
    // missing view, and later lookups are skipped.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gg_img;
      ImageView ggImg = ViewBindings.findChildViewById(rootView, id);
      if (ggImg == null) {
        break missingId;
      }

      id = R.id.head_tou;
      LinearLayout headTou = ViewBindings.findChildViewById(rootView, id);
      if (headTou == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // The three service lists are checked bottom, middle, top, so when several are absent the
      // bottom one is reported.
      id = R.id.irc_epcServiceBottom;
      RecyclerView ircEpcServiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (ircEpcServiceBottom == null) {
        break missingId;
      }

      id = R.id.irc_epcServiceMiddle;
      RecyclerView ircEpcServiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ircEpcServiceMiddle == null) {
        break missingId;
      }

      id = R.id.irc_epcServiceTop;
      RecyclerView ircEpcServiceTop = ViewBindings.findChildViewById(rootView, id);
      if (ircEpcServiceTop == null) {
        break missingId;
      }

      id = R.id.irc_function;
      RecyclerView ircFunction = ViewBindings.findChildViewById(rootView, id);
      if (ircFunction == null) {
        break missingId;
      }

      id = R.id.irc_recommend;
      RecyclerView ircRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ircRecommend == null) {
        break missingId;
      }

      id = R.id.irc_welfare;
      RecyclerView ircWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ircWelfare == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.notice_card;
      CardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.sort_item;
      MarqueeView sortItem = ViewBindings.findChildViewById(rootView, id);
      if (sortItem == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below the
      // root. A root of another type throws ClassCastException here, before the text views are
      // checked, and id is not changed by this step.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_jm;
      TextView tvJm = ViewBindings.findChildViewById(rootView, id);
      if (tvJm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all nineteen children exist.
      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipeRefresh.
      return new FragmentCommunityHomeBinding((SmartRefreshLayout) rootView, frame, ggImg, headTou,
          imgPoster, ircEpcServiceBottom, ircEpcServiceMiddle, ircEpcServiceTop, ircFunction,
          ircRecommend, ircWelfare, nestedScrollview, noticeCard, sortItem, swipeRefresh, tvFocus,
          tvJm, tvName, tvSubtitle, tvTitle, tvYq);
    }
    // For example, with only tv_jm absent, the lookups up to tv_focus succeed, id is R.id.tv_jm at
    // the break, and getResourceName expands it to its full package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
