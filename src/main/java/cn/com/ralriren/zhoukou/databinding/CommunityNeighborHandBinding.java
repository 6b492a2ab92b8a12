/*
 * Binds the community_neighbor_hand layout and exposes its six id-bearing child views under a
 * LinearLayout root, including banner and marquee widgets from outside libraries. The two inflate
 * overloads funnel into bind, the sole caller of the private constructor. Every instance therefore
 * holds non-null child references fixed at creation. bind fetches the children one by one and
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class CommunityNeighborHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ggImg;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final FrameLayout layNotice;

  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final MarqueeView sortItem;

  /**
   * Each argument arrives already checked against null by bind, and the root stays private behind
   * getRoot.
   */
  private CommunityNeighborHandBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView ggImg, @NonNull RecyclerView irc,
      @NonNull FrameLayout layNotice, @NonNull CardView noticeCard,
      @NonNull MarqueeView sortItem) {
    this.rootView = rootView;
    this.banner = banner;
    this.ggImg = ggImg;
    this.irc = irc;
    this.layNotice = layNotice;
    this.noticeCard = noticeCard;
    this.sortItem = sortItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityNeighborHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityNeighborHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root. The view joins parent only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.community_neighbor_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityNeighborHandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step overwrites id before searching, so at a break id names exactly the view just found
    // missing. For example, if irc is absent, banner and gg_img were found and the message names
    // irc.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gg_img;
      ImageView ggImg = ViewBindings.findChildViewById(rootView, id);
      if (ggImg == null) {
        break missingId;
      }

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.lay_notice;
      FrameLayout layNotice = ViewBindings.findChildViewById(rootView, id);
      if (layNotice == null) {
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

      // The root is cast only here, after all six lookups succeed. A root other than a
      // LinearLayout throws ClassCastException at this point.
      return new CommunityNeighborHandBinding((LinearLayout) rootView, banner, ggImg, irc,
          layNotice, noticeCard, sortItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
