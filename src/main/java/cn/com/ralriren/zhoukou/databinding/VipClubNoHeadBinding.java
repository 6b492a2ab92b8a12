/*
 * Exposes the views of the vip_club_no_head layout, whose top element is a NestedScrollView
 * holding a banner pager, three RecyclerViews, two CardViews, a RadioGroup, a LoadingView, two
 * images and two containers. Callers either inflate it, which inflates R.layout.vip_club_no_head
 * and then binds, or bind an existing root. bind checks all twelve child ids in the order the
 * fields are declared and throws on the first one not found, so a returned binding has every field
 * set. Nothing here sets adapters, data or listeners on these views; the binding only finds and
 * holds them.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.baidu.swan.apps.res.widget.loadingview.LoadingView;
import com.zhpan.bannerview.BannerViewPager;

public final class VipClubNoHeadBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView only after all twelve lookups have passed, so a wrong
   * root type shows up as ClassCastException, not as a missing-view message.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout headTou;

  @NonNull
  public final ImageView imgCitySelection;

  /**
   * The three RecyclerView fields are separate views found under separate ids; bind only confirms
   * they exist and attaches no adapter.
   */
  @NonNull
  public final RecyclerView ircCitySelection;

  @NonNull
  public final RecyclerView ircRecommendation;

  @NonNull
  public final RecyclerView ircRecommendedList;

  @NonNull
  public final FrameLayout layoutCitySelection;

  @NonNull
  public final CardView layoutRecommendedList;

  @NonNull
  public final CardView layoutVipRecommendation;

  /**
   * R.id.loading is the same id constant that VideoLayoutCoverBinding binds as an ENDownloadView;
   * that works because each binding searches only its own tree, but here the view must be a
   * LoadingView or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ImageView moreImgRecommendation;

  @NonNull
  public final RadioGroup tabLay;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private VipClubNoHeadBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner, @NonNull LinearLayout headTou,
      @NonNull ImageView imgCitySelection, @NonNull RecyclerView ircCitySelection,
      @NonNull RecyclerView ircRecommendation, @NonNull RecyclerView ircRecommendedList,
      @NonNull FrameLayout layoutCitySelection, @NonNull CardView layoutRecommendedList,
      @NonNull CardView layoutVipRecommendation, @NonNull LoadingView loading,
      @NonNull ImageView moreImgRecommendation, @NonNull RadioGroup tabLay) {
    this.rootView = rootView;
    this.banner = banner;
    this.headTou = headTou;
    this.imgCitySelection = imgCitySelection;
    this.ircCitySelection = ircCitySelection;
    this.ircRecommendation = ircRecommendation;
    this.ircRecommendedList = ircRecommendedList;
    this.layoutCitySelection = layoutCitySelection;
    this.layoutRecommendedList = layoutRecommendedList;
    this.layoutVipRecommendation = layoutVipRecommendation;
    this.loading = loading;
    this.moreImgRecommendation = moreImgRecommendation;
    this.tabLay = tabLay;
  }

  /**
   * Returns the NestedScrollView that bind received; the caller adds this view, not any field, to
   * a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the top element's layout_ attributes are not turned into layout params
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static VipClubNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so layout params can be built from it; attaching is done by
   * addView afterwards, and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static VipClubNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_club_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from banner to tab_lay, and id always holds the one being checked, so the
   * first gap in that order decides the exception message.
   */
  @NonNull
  public static VipClubNoHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // Searches the descendants of rootView, not rootView itself, and returns the first view with
      // this id in child order.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.head_tou;
      LinearLayout headTou = ViewBindings.findChildViewById(rootView, id);
      if (headTou == null) {
        break missingId;
      }

      id = R.id.img_city_selection;
      ImageView imgCitySelection = ViewBindings.findChildViewById(rootView, id);
      if (imgCitySelection == null) {
        break missingId;
      }

      id = R.id.irc_city_selection;
      RecyclerView ircCitySelection = ViewBindings.findChildViewById(rootView, id);
      if (ircCitySelection == null) {
        break missingId;
      }

      id = R.id.irc_recommendation;
      RecyclerView ircRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ircRecommendation == null) {
        break missingId;
      }

      id = R.id.irc_recommended_list;
      RecyclerView ircRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (ircRecommendedList == null) {
        break missingId;
      }

      id = R.id.layout_city_selection;
      FrameLayout layoutCitySelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCitySelection == null) {
        break missingId;
      }

      id = R.id.layout_recommended_list;
      CardView layoutRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendedList == null) {
        break missingId;
      }

      id = R.id.layout_vip_recommendation;
      CardView layoutVipRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipRecommendation == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more_img_recommendation;
      ImageView moreImgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (moreImgRecommendation == null) {
        break missingId;
      }

      id = R.id.tab_lay;
      RadioGroup tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      // The cast of the root is the only step left that can fail once this line is reached.
      return new VipClubNoHeadBinding((NestedScrollView) rootView, banner, headTou,
          imgCitySelection, ircCitySelection, ircRecommendation, ircRecommendedList,
          layoutCitySelection, layoutRecommendedList, layoutVipRecommendation, loading,
          moreImgRecommendation, tabLay);
    }
    // For example, if only tab_lay is missing, all eleven earlier lookups succeed and the message
    // ends in id/tab_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
