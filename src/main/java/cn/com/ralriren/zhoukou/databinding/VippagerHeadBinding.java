/*
 * Binds the vippager_head layout, whose root is a NestedScrollView, to 26 typed child views: a
 * BannerViewPager, a LinearLayout, four ImageViews, six RecyclerViews, seven layout_ containers,
 * five TextViews, a RadioGroup and a NestedScrollableHost. inflate builds the tree and bind looks
 * up each child by id in a fixed order, so one missing id stops the whole bind with an exception
 * naming it. Views are found once and every field is final, so a binding stays tied to the tree it
 * was made from and a new tree needs a new binding.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.NestedScrollableHost;

import com.zhpan.bannerview.BannerViewPager;

public final class VippagerHeadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is NestedScrollView rather than
     * plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The field type is the library's BannerViewPager, so the view under R.id.banner must be that
     * class or its lookup throws ClassCastException.
     */
    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final LinearLayout headTou;

    @NonNull
    public final ImageView imgClubNo;

    @NonNull
    public final ImageView imgMoreDailyRequired;

    @NonNull
    public final ImageView imgMoreWelfare;

    @NonNull
    public final ImageView imgPhoto;

    /**
     * The six RecyclerViews are only stored here; the binding sets no adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView ircClubNo;

    @NonNull
    public final RecyclerView ircDailyRequired;

    @NonNull
    public final RecyclerView ircQuestionsAnswers;

    @NonNull
    public final RecyclerView ircRecommendedList;

    @NonNull
    public final RecyclerView ircVipPriceParity;

    @NonNull
    public final RecyclerView ircWelfare;

    @NonNull
    public final CardView layoutDailyRequired;

    /**
     * layoutLogin is typed FrameLayout while the other layout_ fields are CardView, so the view
     * with id layout_login must be a FrameLayout or its lookup cast fails.
     */
    @NonNull
    public final FrameLayout layoutLogin;

    @NonNull
    public final CardView layoutPriceParity;

    @NonNull
    public final CardView layoutQuestionsAnswers;

    @NonNull
    public final CardView layoutRecommendedList;

    @NonNull
    public final CardView layoutVipClubNo;

    @NonNull
    public final CardView layoutWelfare;

    @NonNull
    public final TextView morePriceParity;

    @NonNull
    public final TextView moreQuestionsAnswers;

    @NonNull
    public final TextView openVip;

    /**
     * A NestedScrollableHost found below the root NestedScrollView; its class is in the app's
     * customview package.
     */
    @NonNull
    public final NestedScrollableHost scrollView;

    /**
     * tabLay is a RadioGroup, so the view with this id must extend RadioGroup or the lookup
     * throws.
     */
    @NonNull
    public final RadioGroup tabLay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root and the 26 views in the same order bind finds them. Being private, it is
     * reached only through bind, which has already checked each argument against null.
     */
    private VippagerHeadBinding(@NonNull NestedScrollView rootView,
            @NonNull BannerViewPager banner, @NonNull LinearLayout headTou,
            @NonNull ImageView imgClubNo, @NonNull ImageView imgMoreDailyRequired,
            @NonNull ImageView imgMoreWelfare, @NonNull ImageView imgPhoto,
            @NonNull RecyclerView ircClubNo, @NonNull RecyclerView ircDailyRequired,
            @NonNull RecyclerView ircQuestionsAnswers, @NonNull RecyclerView ircRecommendedList,
            @NonNull RecyclerView ircVipPriceParity, @NonNull RecyclerView ircWelfare,
            @NonNull CardView layoutDailyRequired, @NonNull FrameLayout layoutLogin,
            @NonNull CardView layoutPriceParity, @NonNull CardView layoutQuestionsAnswers,
            @NonNull CardView layoutRecommendedList, @NonNull CardView layoutVipClubNo,
            @NonNull CardView layoutWelfare, @NonNull TextView morePriceParity,
            @NonNull TextView moreQuestionsAnswers, @NonNull TextView openVip,
            @NonNull NestedScrollableHost scrollView, @NonNull RadioGroup tabLay,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.headTou = headTou;
        this.imgClubNo = imgClubNo;
        this.imgMoreDailyRequired = imgMoreDailyRequired;
        this.imgMoreWelfare = imgMoreWelfare;
        this.imgPhoto = imgPhoto;
        this.ircClubNo = ircClubNo;
        this.ircDailyRequired = ircDailyRequired;
        this.ircQuestionsAnswers = ircQuestionsAnswers;
        this.ircRecommendedList = ircRecommendedList;
        this.ircVipPriceParity = ircVipPriceParity;
        this.ircWelfare = ircWelfare;
        this.layoutDailyRequired = layoutDailyRequired;
        this.layoutLogin = layoutLogin;
        this.layoutPriceParity = layoutPriceParity;
        this.layoutQuestionsAnswers = layoutQuestionsAnswers;
        this.layoutRecommendedList = layoutRecommendedList;
        this.layoutVipClubNo = layoutVipClubNo;
        this.layoutWelfare = layoutWelfare;
        this.morePriceParity = morePriceParity;
        this.moreQuestionsAnswers = moreQuestionsAnswers;
        this.openVip = openVip;
        this.scrollView = scrollView;
        this.tabLay = tabLay;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same NestedScrollView on every call; the narrowed type saves callers a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static VippagerHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VippagerHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams matching the parent's
        // type without adding it. addView below attaches only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.vippager_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VippagerHeadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of id name, from banner to tv_title. id is overwritten
        // before each one, so a break leaves it holding the failing id.
        missingId: {
            id = R.id.banner;
            // findChildViewById is generic, so the assignment casts its result. A view of another
            // class under this id throws ClassCastException here instead of breaking to the error
            // path.
            BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.head_tou;
            // Each later step repeats the same pattern; a null result at any of the 26 steps skips
            // all remaining lookups.
            LinearLayout headTou = ViewBindings.findChildViewById(rootView, id);
            if (headTou == null) {
                break missingId;
            }

            id = R.id.img_club_no;
            ImageView imgClubNo = ViewBindings.findChildViewById(rootView, id);
            if (imgClubNo == null) {
                break missingId;
            }

            id = R.id.img_more_daily_required;
            ImageView imgMoreDailyRequired = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreDailyRequired == null) {
                break missingId;
            }

            id = R.id.img_more_welfare;
            ImageView imgMoreWelfare = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreWelfare == null) {
                break missingId;
            }

            id = R.id.img_photo;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.irc_club_no;
            // irc_club_no is the first of six RecyclerView lookups. If layout_vip_club_no were the
            // only missing view, all six would still be found first, since the layout_ ids come
            // after the irc_ ids.
            RecyclerView ircClubNo = ViewBindings.findChildViewById(rootView, id);
            if (ircClubNo == null) {
                break missingId;
            }

            id = R.id.irc_daily_required;
            RecyclerView ircDailyRequired = ViewBindings.findChildViewById(rootView, id);
            if (ircDailyRequired == null) {
                break missingId;
            }

            id = R.id.irc_questions_answers;
            RecyclerView ircQuestionsAnswers = ViewBindings.findChildViewById(rootView, id);
            if (ircQuestionsAnswers == null) {
                break missingId;
            }

            id = R.id.irc_recommended_list;
            RecyclerView ircRecommendedList = ViewBindings.findChildViewById(rootView, id);
            if (ircRecommendedList == null) {
                break missingId;
            }

            id = R.id.irc_vip_price_parity;
            RecyclerView ircVipPriceParity = ViewBindings.findChildViewById(rootView, id);
            if (ircVipPriceParity == null) {
                break missingId;
            }

            id = R.id.irc_welfare;
            RecyclerView ircWelfare = ViewBindings.findChildViewById(rootView, id);
            if (ircWelfare == null) {
                break missingId;
            }

            id = R.id.layout_daily_required;
            CardView layoutDailyRequired = ViewBindings.findChildViewById(rootView, id);
            if (layoutDailyRequired == null) {
                break missingId;
            }

            id = R.id.layout_login;
            // This is the only FrameLayout lookup; a CardView under this id would fail the cast.
            FrameLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.layout_price_parity;
            CardView layoutPriceParity = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceParity == null) {
                break missingId;
            }

            id = R.id.layout_questions_answers;
            CardView layoutQuestionsAnswers = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestionsAnswers == null) {
                break missingId;
            }

            id = R.id.layout_recommended_list;
            CardView layoutRecommendedList = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendedList == null) {
                break missingId;
            }

            id = R.id.layout_vip_club_no;
            CardView layoutVipClubNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipClubNo == null) {
                break missingId;
            }

            id = R.id.layout_welfare;
            CardView layoutWelfare = ViewBindings.findChildViewById(rootView, id);
            if (layoutWelfare == null) {
                break missingId;
            }

            id = R.id.more_price_parity;
            TextView morePriceParity = ViewBindings.findChildViewById(rootView, id);
            if (morePriceParity == null) {
                break missingId;
            }

            id = R.id.more_questions_answers;
            TextView moreQuestionsAnswers = ViewBindings.findChildViewById(rootView, id);
            if (moreQuestionsAnswers == null) {
                break missingId;
            }

            id = R.id.open_vip;
            TextView openVip = ViewBindings.findChildViewById(rootView, id);
            if (openVip == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // The custom host is resolved by id like any other view; no scroll setup happens here.
            NestedScrollableHost scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tab_lay;
            RadioGroup tabLay = ViewBindings.findChildViewById(rootView, id);
            if (tabLay == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tv_title is checked last, so reaching the return means all 26 views were found.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to NestedScrollView. The argument order must match the constructor's
            // parameter list exactly, because adjacent parameters share types and a swap would
            // still compile.
            return new VippagerHeadBinding((NestedScrollView) rootView, banner, headTou, imgClubNo,
                    imgMoreDailyRequired, imgMoreWelfare, imgPhoto, ircClubNo, ircDailyRequired,
                    ircQuestionsAnswers, ircRecommendedList, ircVipPriceParity, ircWelfare,
                    layoutDailyRequired, layoutLogin, layoutPriceParity, layoutQuestionsAnswers,
                    layoutRecommendedList, layoutVipClubNo, layoutWelfare, morePriceParity,
                    moreQuestionsAnswers, openVip, scrollView, tabLay, tvContent, tvTitle);
        }
        // getResourceName gives package:type/entry, for example
        // "cn.com.ralriren.zhoukou:id/tv_title" when tv_title is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resolved name, so a missing view surfaces
        // the same way a null dereference would.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
