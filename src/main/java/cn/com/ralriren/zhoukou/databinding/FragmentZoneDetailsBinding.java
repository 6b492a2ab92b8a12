/*
 * Binds the fragment_zone_details layout into one object with a final field per named view.
 * inflate builds the tree and hands its root to bind, which looks up thirteen IDs below the
 * FrameLayout root in a fixed order and stops at the first one that is absent. The two included
 * layouts come back as their own binding objects, so their inner views are reached through
 * includeIrc and includeTitle rather than through fields here. Every field is set once in the
 * private constructor, so the object holds exactly the views of the tree it was built from.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentZoneDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgDetailPoster;

  /**
   * Wraps the included layout found under R.id.include_irc; its children are reached through this
   * nested binding, not through this class.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * Declared as a FrameLayout, so the view at R.id.lay_comboPrice must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layComboPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvComboNumber;

  @NonNull
  public final TextView tvComboNumberTitle;

  @NonNull
  public final TextView tvComboPrice;

  @NonNull
  public final TextView tvDescribes;

  @NonNull
  public final TextView tvStartEndTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentZoneDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgDetailPoster,
      @NonNull IncludeRecyclerviewBinding includeIrc, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull FrameLayout layComboPrice, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvComboName,
      @NonNull TextView tvComboNumber, @NonNull TextView tvComboNumberTitle,
      @NonNull TextView tvComboPrice, @NonNull TextView tvDescribes,
      @NonNull TextView tvStartEndTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgDetailPoster = imgDetailPoster;
    this.includeIrc = includeIrc;
    this.includeTitle = includeTitle;
    this.layComboPrice = layComboPrice;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvComboName = tvComboName;
    this.tvComboNumber = tvComboNumber;
    this.tvComboNumberTitle = tvComboNumberTitle;
    this.tvComboPrice = tvComboPrice;
    this.tvDescribes = tvDescribes;
    this.tvStartEndTime = tvStartEndTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, which bind needs. With
    // attachToParent true, the view is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_zone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its search, so when a break leaves the block, id names
      // exactly the view that was missing. Moving an assignment after its lookup would report the
      // previous ID instead.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_detailPoster;
      ImageView imgDetailPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailPoster == null) {
        break missingId;
      }

      id = R.id.include_irc;
      // Looked up as a plain View because it is the root of an included layout;
      // IncludeRecyclerviewBinding.bind then wraps it on the next step.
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
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.lay_comboPrice;
      FrameLayout layComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (layComboPrice == null) {
        break missingId;
      }

      // toolbar and toolbarLayout are separate lookups, and both must exist for the binding to be
      // built.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_comboName;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tv_comboNumber;
      TextView tvComboNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComboNumber == null) {
        break missingId;
      }

      id = R.id.tv_comboNumber_title;
      TextView tvComboNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_comboPrice;
      TextView tvComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPrice == null) {
        break missingId;
      }

      id = R.id.tv_describes;
      TextView tvDescribes = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribes == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the layout's root
      // to be a FrameLayout.
      return new FragmentZoneDetailsBinding((FrameLayout) rootView, appBar, imgDetailPoster,
          binding_includeIrc, binding_includeTitle, layComboPrice, toolbar, toolbarLayout,
          tvComboName, tvComboNumber, tvComboNumberTitle, tvComboPrice, tvDescribes,
          tvStartEndTime);
    }
    // Example: if tv_describes is absent, the eleven lookups before it succeed, id is left at
    // R.id.tv_describes, the message ends with that resource name, and tv_start_end_time is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
