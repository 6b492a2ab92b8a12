/*
 * Gives typed access to the views of the article detail layout. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws naming the first id it could not find.
 * The nested toolbar include is wrapped in its own IncludeToolbarBinding, and getRoot returns the
 * LinearLayout at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds activity_article_detail.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Wraps the included toolbar layout as a nested binding rather than a bare view, so that
   * layout's own children are reachable through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView ircRecommendArticle;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ConstraintLayout layoutArticle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView openMkh;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ImageView tvHeadimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webcontent;

  /**
   * Private, so instances come only from bind, which passes a value only after every lookup has
   * returned non-null.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView ircRecommendArticle,
      @NonNull ImageView ivPraise, @NonNull ConstraintLayout layoutArticle,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView openMkh,
      @NonNull TextView textView9, @NonNull TextView tvAdd, @NonNull TextView tvAuthor,
      @NonNull ImageView tvHeadimg, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull FrameLayout webcontent) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.includeTitle = includeTitle;
    this.ircRecommendArticle = ircRecommendArticle;
    this.ivPraise = ivPraise;
    this.layoutArticle = layoutArticle;
    this.nestedScrollview = nestedScrollview;
    this.openMkh = openMkh;
    this.textView9 = textView9;
    this.tvAdd = tvAdd;
    this.tvAuthor = tvAuthor;
    this.tvHeadimg = tvHeadimg;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.webcontent = webcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, which gives a detached tree whose root gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params for the
    // root. Any attaching is done by the addView below, which lets bind receive the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is absent, so that order
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include's root view is checked here; the views inside it are resolved by
      // IncludeToolbarBinding.bind.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.irc_recommend_article;
      RecyclerView ircRecommendArticle = ViewBindings.findChildViewById(rootView, id);
      if (ircRecommendArticle == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.layout_article;
      ConstraintLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.open_mkh;
      TextView openMkh = ViewBindings.findChildViewById(rootView, id);
      if (openMkh == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_headimg;
      ImageView tvHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadimg == null) {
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

      id = R.id.webcontent;
      FrameLayout webcontent = ViewBindings.findChildViewById(rootView, id);
      if (webcontent == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, cardView2,
          binding_includeTitle, ircRecommendArticle, ivPraise, layoutArticle, nestedScrollview,
          openMkh, textView9, tvAdd, tvAuthor, tvHeadimg, tvName, tvTitle, webcontent);
    }
    // getResourceName turns the int id back into its resource name (for example, one ending in
    // id/webcontent), so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as a failure at binding time rather than later, at the view's first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
