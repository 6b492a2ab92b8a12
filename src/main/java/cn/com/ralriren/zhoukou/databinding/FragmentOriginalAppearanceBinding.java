/*
 * Gives typed access to the views of the fragment_original_appearance layout, including a
 * ViewPager2 and a MagicIndicator. The inflate overloads create the view tree and delegate to
 * bind. bind resolves six required children by ID and constructs the binding only when all are
 * found. When one is missing, the labelled block exits early and an exception reports that view's
 * resource name. Because the fields are final and set only by the private constructor, each
 * instance refers to exactly one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding object only contains references to views that have an ID declared inside the
 * corresponding XML. The binding objects implement the ViewBinding interface, whose getRoot()
 * method always returns the root View of the associated XML file.
 */
public final class FragmentOriginalAppearanceBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts its argument to FrameLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 ircViewPager;

  /**
   * A view from the MagicIndicator library. bind only checks that a view with this ID exists
   * beneath the root and has this type.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Private, so callers must go through inflate or bind, which check each view before
   * construction.
   */
  private FragmentOriginalAppearanceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull ViewPager2 ircViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView name, @NonNull TextView tvData,
      @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ircViewPager = ircViewPager;
    this.magicIndicator = magicIndicator;
    this.name = name;
    this.tvData = tvData;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginalAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done below on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_original_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_back, irc_ViewPager, magic_indicator, name, tv_data,
    // tv_page_number. If magic_indicator is absent, id equals R.id.magic_indicator at the break,
    // and name, tv_data and tv_page_number are never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.irc_ViewPager;
      ViewPager2 ircViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ircViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null views, matching the non-null annotations
      // on the fields.
      return new FragmentOriginalAppearanceBinding((FrameLayout) rootView, imgBack, ircViewPager,
          magicIndicator, name, tvData, tvPageNumber);
    }
    // id here is always the ID whose lookup failed, because every break happens right after id is
    // assigned and searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
