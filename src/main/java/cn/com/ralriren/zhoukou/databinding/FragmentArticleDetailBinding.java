/*
 * Gives typed access to the views of the fragment_article_detail layout, whose LinearLayout root
 * contains a card, a RecyclerView, a NestedScrollView, a ConstraintLayout, a FrameLayout, several
 * texts and an image. It also contains an included toolbar, which is exposed as its own
 * IncludeToolbarBinding. inflate builds the tree and passes the root to bind, which checks
 * fourteen required ids in a fixed order and creates the immutable holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentArticleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RecyclerView includeIrc;

  /**
   * Wraps the views inside the included toolbar layout, so callers reach them through this nested
   * holder rather than through fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final ConstraintLayout layoutArticle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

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

  /**
   * Looked up as FrameLayout, so the layout must declare that class, or a subclass of it, for this
   * id.
   */
  @NonNull
  public final FrameLayout webcontent;

  private FragmentArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView2, @NonNull RecyclerView includeIrc,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull TextView ivPhone,
      @NonNull ConstraintLayout layoutArticle, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvAdd,
      @NonNull TextView tvAuthor, @NonNull ImageView tvHeadimg, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull FrameLayout webcontent) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.includeIrc = includeIrc;
    this.includeTitle = includeTitle;
    this.ivPhone = ivPhone;
    this.layoutArticle = layoutArticle;
    this.nestedScrollview = nestedScrollview;
    this.textView7 = textView7;
    this.textView8 = textView8;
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

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and parent only shapes its layout params; it is
    // added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path; the return inside
    // runs only after all fourteen ids are found.
    missingId: {
      id = R.id.cardView2;
      // The lookup searches rootView's descendants and casts to the variable's type, so a view
      // with this id but of another class throws ClassCastException rather than returning null.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.include_irc;
      RecyclerView includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View because its root class is set by the included
      // layout, not by this one.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested holder is built before the later ids are checked, so it is created even when a
      // view further down turns out to be missing and bind then throws.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      // Arguments follow the constructor's parameter order; many are TextView, so a swap would
      // compile and bind the wrong view to a field.
      return new FragmentArticleDetailBinding((LinearLayout) rootView, cardView2, includeIrc,
          binding_includeTitle, ivPhone, layoutArticle, nestedScrollview, textView7, textView8,
          tvAdd, tvAuthor, tvHeadimg, tvName, tvTitle, webcontent);
    }
    // id holds the id that just failed; e.g. if cardView2 and include_irc are found but the
    // include is missing, the message names include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
