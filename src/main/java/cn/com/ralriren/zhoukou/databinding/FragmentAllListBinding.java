/*
 * Gives typed access to the views of the fragment_all_list layout, whose FrameLayout root contains
 * an AppBarLayout with a CollapsingToolbarLayout, a RecyclerView, several images and texts, and
 * two views kept as plain View. inflate builds the tree and passes the root to bind, which looks
 * up thirteen required children in a fixed order. Only when all are found does it create the
 * immutable holder, and getRoot returns the root. The first missing child ends the lookups with a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAllListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The Guideline is bound like any other child, so removing it from the layout or renaming its id
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final TextView tayOut;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View textView5;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Looked up as the custom AlignTextView class, so the layout must declare that class for this id
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  private FragmentAllListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline guideline4, @NonNull ImageView imageBack, @NonNull ImageView imgPoster,
      @NonNull ImageView imgShare, @NonNull RecyclerView irc, @NonNull TextView tayOut,
      @NonNull View textView5, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull AlignTextView tvContent, @NonNull TextView tvFocus, @NonNull TextView tvTitle,
      @NonNull View view9) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline4 = guideline4;
    this.imageBack = imageBack;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
    this.irc = irc;
    this.tayOut = tayOut;
    this.textView5 = textView5;
    this.toolbarLayout = toolbarLayout;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below only when attachToParent is true;
    // parent must then be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path after it; the
    // return inside runs only when all thirteen views exist.
    missingId: {
      id = R.id.app_bar;
      // The generic lookup casts to the variable's type, so an id that exists with the wrong view
      // class throws ClassCastException here rather than reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.tay_out;
      TextView tayOut = ViewBindings.findChildViewById(rootView, id);
      if (tayOut == null) {
        break missingId;
      }

      id = R.id.textView5;
      // Since the target is View, this lookup can fail only through absence, never through type.
      View textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Arguments go in constructor order; several share the types ImageView, TextView or View, so
      // a swap would compile and bind the wrong views.
      return new FragmentAllListBinding((FrameLayout) rootView, appBar, guideline4, imageBack,
          imgPoster, imgShare, irc, tayOut, textView5, toolbarLayout, tvContent, tvFocus, tvTitle,
          view9);
    }
    // id holds the id that just failed; e.g. if app_bar through irc are found but tay_out is
    // missing, the message names tay_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
