/*
 * Binds the head_local layout, a ConstraintLayout holding two BannerViewPagers, three
 * RecyclerViews, a MarqueeView, two NestedScrollableHost wrappers, a CardView, two images, eight
 * TextViews and eight plain Views. These become one object with twenty-nine public final view
 * fields. inflate creates the tree and passes its root to bind, which looks up twenty-eight IDs
 * below the root in a fixed order and throws NullPointerException naming the first missing one.
 * The remaining field, layoutViewHead, is the root itself. All fields are set once in the private
 * constructor, so the object holds exactly the views of the tree it was built from.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.NestedScrollableHost;

import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class HeadLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner and bannerGg are separate widgets under R.id.banner and R.id.banner_gg, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BannerViewPager bannerGg;

  @NonNull
  public final ImageView ggImg;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final RecyclerView ircGg;

  @NonNull
  public final RecyclerView ircRecommend;

  @NonNull
  public final RecyclerView ircRegion;

  /**
   * The same object that getRoot returns, kept as a second field; bind fills it from the root by
   * cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutViewHead;

  @NonNull
  public final CardView noticeCard;

  /**
   * scrollView and scrollView1 are two distinct NestedScrollableHost instances, found under
   * R.id.scroll_view and R.id.scroll_view1.
   */
  @NonNull
  public final NestedScrollableHost scrollView;

  @NonNull
  public final NestedScrollableHost scrollView1;

  /**
   * Declared as a MarqueeView, so the view at R.id.sort_item must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeView sortItem;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDataNumber;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight fields view through view6 are typed only as View, so any widget class may sit at
   * those IDs; only their presence is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view34;

  @NonNull
  public final View view4;

  @NonNull
  public final View view44;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Takes the root plus all twenty-nine view fields in field order; only bind calls it, after
   * every lookup has succeeded.
   */
  private HeadLocalBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull BannerViewPager bannerGg, @NonNull ImageView ggImg, @NonNull ImageView imgPoster,
      @NonNull RecyclerView ircGg, @NonNull RecyclerView ircRecommend,
      @NonNull RecyclerView ircRegion, @NonNull ConstraintLayout layoutViewHead,
      @NonNull CardView noticeCard, @NonNull NestedScrollableHost scrollView,
      @NonNull NestedScrollableHost scrollView1, @NonNull MarqueeView sortItem,
      @NonNull TextView tvAll, @NonNull TextView tvCityName, @NonNull TextView tvContent,
      @NonNull TextView tvDataNumber, @NonNull TextView tvFocus, @NonNull TextView tvLocationName,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view34,
      @NonNull View view4, @NonNull View view44, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerGg = bannerGg;
    this.ggImg = ggImg;
    this.imgPoster = imgPoster;
    this.ircGg = ircGg;
    this.ircRecommend = ircRecommend;
    this.ircRegion = ircRegion;
    this.layoutViewHead = layoutViewHead;
    this.noticeCard = noticeCard;
    this.scrollView = scrollView;
    this.scrollView1 = scrollView1;
    this.sortItem = sortItem;
    this.tvAll = tvAll;
    this.tvCityName = tvCityName;
    this.tvContent = tvContent;
    this.tvDataNumber = tvDataNumber;
    this.tvFocus = tvFocus;
    this.tvLocationName = tvLocationName;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view34 = view34;
    this.view4 = view4;
    this.view44 = view44;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // parameters; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root for bind. A true attachToParent adds it by
    // hand afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.head_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first absent ID stops all later lookups, so a layout missing several views reports
      // only the earliest one in this sequence.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_gg;
      BannerViewPager bannerGg = ViewBindings.findChildViewById(rootView, id);
      if (bannerGg == null) {
        break missingId;
      }

      id = R.id.gg_img;
      ImageView ggImg = ViewBindings.findChildViewById(rootView, id);
      if (ggImg == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.irc_gg;
      RecyclerView ircGg = ViewBindings.findChildViewById(rootView, id);
      if (ircGg == null) {
        break missingId;
      }

      id = R.id.irc_recommend;
      RecyclerView ircRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ircRecommend == null) {
        break missingId;
      }

      id = R.id.irc_region;
      RecyclerView ircRegion = ViewBindings.findChildViewById(rootView, id);
      if (ircRegion == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is taken by cast instead. The cast
      // runs before notice_card is looked up and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutViewHead = (ConstraintLayout) rootView;

      id = R.id.notice_card;
      CardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollableHost scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view1;
      NestedScrollableHost scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.sort_item;
      MarqueeView sortItem = ViewBindings.findChildViewById(rootView, id);
      if (sortItem == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data_number;
      TextView tvDataNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNumber == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // From here on the views are read as plain View, so only their presence is required, not
      // their class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view44;
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // rootView and layoutViewHead receive the same object.
      return new HeadLocalBinding((ConstraintLayout) rootView, banner, bannerGg, ggImg, imgPoster,
          ircGg, ircRecommend, ircRegion, layoutViewHead, noticeCard, scrollView, scrollView1,
          sortItem, tvAll, tvCityName, tvContent, tvDataNumber, tvFocus, tvLocationName, tvMore,
          tvName, tvTitle, view, view2, view3, view34, view4, view44, view5, view6);
    }
    // Example: if view34 is missing, every lookup through view3 succeeds, id holds R.id.view34,
    // and the message names that ID. view4, view44, view5 and view6 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
