/*
 * Binds the views of the fragment_culture layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also wrap a root that
 * is already inflated. bind looks up each required child by id in a fixed order and builds a
 * nested IncludeToolbarMainBinding for the included toolbar. It constructs the binding only once
 * every lookup has succeeded, so an instance always holds a full set of non-null views; the first
 * missing id aborts with an exception that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentCultureBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView banner;

  @NonNull
  public final ImageView imageBk;

  @NonNull
  public final ImageView imgLookCity;

  /**
   * Holds a nested binding rather than a raw view: bind finds the include_title view and passes it
   * to IncludeToolbarMainBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMainBinding includeTitle;

  @NonNull
  public final RecyclerView ircCityCard;

  @NonNull
  public final RecyclerView ircCulturalActivities;

  @NonNull
  public final RecyclerView ircCulturalMap;

  @NonNull
  public final RecyclerView ircFavorablePublic;

  @NonNull
  public final RecyclerView ircRead;

  @NonNull
  public final RecyclerView ircTourismServices;

  @NonNull
  public final NestedScrollView layOut;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleBk;

  @NonNull
  public final CardView tvItem;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleCityCard;

  @NonNull
  public final TextView tvTitleCulturalActivities;

  @NonNull
  public final TextView tvTitleFavorablePublic;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * argument order must match the call at the end of bind.
   */
  private FragmentCultureBinding(@NonNull LinearLayout rootView, @NonNull CardView banner,
      @NonNull ImageView imageBk, @NonNull ImageView imgLookCity,
      @NonNull IncludeToolbarMainBinding includeTitle, @NonNull RecyclerView ircCityCard,
      @NonNull RecyclerView ircCulturalActivities, @NonNull RecyclerView ircCulturalMap,
      @NonNull RecyclerView ircFavorablePublic, @NonNull RecyclerView ircRead,
      @NonNull RecyclerView ircTourismServices, @NonNull NestedScrollView layOut,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleBk,
      @NonNull CardView tvItem, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitleCityCard,
      @NonNull TextView tvTitleCulturalActivities, @NonNull TextView tvTitleFavorablePublic) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageBk = imageBk;
    this.imgLookCity = imgLookCity;
    this.includeTitle = includeTitle;
    this.ircCityCard = ircCityCard;
    this.ircCulturalActivities = ircCulturalActivities;
    this.ircCulturalMap = ircCulturalMap;
    this.ircFavorablePublic = ircFavorablePublic;
    this.ircRead = ircRead;
    this.ircTourismServices = ircTourismServices;
    this.layOut = layOut;
    this.swipeRefresh = swipeRefresh;
    this.titleBk = titleBk;
    this.tvItem = tvItem;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleCityCard = tvTitleCityCard;
    this.tvTitleCulturalActivities = tvTitleCulturalActivities;
    this.tvTitleFavorablePublic = tvTitleFavorablePublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards; passing
   * the parent still lets the inflater build layout params for it. With attachToParent true the
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCultureBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block used as a forward jump: any break skips the return and falls to the error path
    // below, while full success returns from inside it.
    missingId: {
      // Lookups stop at the first failure, so only the first missing view in this order is
      // reported, even if several are absent.
      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image_bk;
      ImageView imageBk = ViewBindings.findChildViewById(rootView, id);
      if (imageBk == null) {
        break missingId;
      }

      id = R.id.img_look_city;
      ImageView imgLookCity = ViewBindings.findChildViewById(rootView, id);
      if (imgLookCity == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the later lookups; if a later view is
      // missing, this nested binding is discarded with the rest.
      IncludeToolbarMainBinding binding_includeTitle = IncludeToolbarMainBinding.bind(includeTitle);

      id = R.id.irc_city_card;
      RecyclerView ircCityCard = ViewBindings.findChildViewById(rootView, id);
      if (ircCityCard == null) {
        break missingId;
      }

      id = R.id.irc_cultural_activities;
      RecyclerView ircCulturalActivities = ViewBindings.findChildViewById(rootView, id);
      if (ircCulturalActivities == null) {
        break missingId;
      }

      id = R.id.irc_cultural_map;
      RecyclerView ircCulturalMap = ViewBindings.findChildViewById(rootView, id);
      if (ircCulturalMap == null) {
        break missingId;
      }

      id = R.id.irc_favorable_public;
      RecyclerView ircFavorablePublic = ViewBindings.findChildViewById(rootView, id);
      if (ircFavorablePublic == null) {
        break missingId;
      }

      id = R.id.irc_read;
      RecyclerView ircRead = ViewBindings.findChildViewById(rootView, id);
      if (ircRead == null) {
        break missingId;
      }

      id = R.id.irc_tourism_services;
      RecyclerView ircTourismServices = ViewBindings.findChildViewById(rootView, id);
      if (ircTourismServices == null) {
        break missingId;
      }

      id = R.id.lay_out;
      NestedScrollView layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bk;
      TextView titleBk = ViewBindings.findChildViewById(rootView, id);
      if (titleBk == null) {
        break missingId;
      }

      id = R.id.tv_item;
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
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

      id = R.id.tv_title_city_card;
      TextView tvTitleCityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCityCard == null) {
        break missingId;
      }

      id = R.id.tv_title_cultural_activities;
      TextView tvTitleCulturalActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCulturalActivities == null) {
        break missingId;
      }

      id = R.id.tv_title_favorable_public;
      TextView tvTitleFavorablePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFavorablePublic == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views; the cast throws ClassCastException
      // if the root is another view type.
      return new FragmentCultureBinding((LinearLayout) rootView, banner, imageBk, imgLookCity,
          binding_includeTitle, ircCityCard, ircCulturalActivities, ircCulturalMap,
          ircFavorablePublic, ircRead, ircTourismServices, layOut, swipeRefresh, titleBk, tvItem,
          tvTitle1, tvTitle2, tvTitle3, tvTitleCityCard, tvTitleCulturalActivities,
          tvTitleFavorablePublic);
    }
    // Example: if banner is found but image_bk is not, id still holds R.id.image_bk here, and the
    // full resource name reads like cn.com.ralriren.zhoukou:id/image_bk.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so dropping or
    // renaming one of these ids in the layout fails here, at bind time, rather than later at a
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
