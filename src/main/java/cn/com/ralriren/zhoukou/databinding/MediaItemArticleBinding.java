/*
 * Wraps the media_item_article layout, a LinearLayout root holding a card image, a title, a media
 * name, a focus text, two images and a time label. bind takes the root itself as alItemNew2 and
 * then finds the other seven views one by one by id, in the order of the fields. The first view
 * not found stops the search and is named in a NullPointerException. The inflate overloads only
 * inflate the layout and delegate to bind, so a view tree inflated elsewhere can be bound the same
 * way as long as its ids match.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class MediaItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout alItemNew2;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final TextView rlFocus;

  @NonNull
  public final TextView tvMediaName;

  /**
   * Typed as AlignTextView, so the view with id tv_title must be that class; otherwise assigning
   * the lookup result fails with ClassCastException.
   */
  @NonNull
  public final AlignTextView tvTitle;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoImgPhoto;

  @NonNull
  public final TextView videoTime;

  private MediaItemArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alItemNew2, @NonNull CardView cardImg, @NonNull TextView rlFocus,
      @NonNull TextView tvMediaName, @NonNull AlignTextView tvTitle, @NonNull ImageView videoImg,
      @NonNull ImageView videoImgPhoto, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.alItemNew2 = alItemNew2;
    this.cardImg = cardImg;
    this.rlFocus = rlFocus;
    this.tvMediaName = tvMediaName;
    this.tvTitle = tvTitle;
    this.videoImg = videoImg;
    this.videoImgPhoto = videoImgPhoto;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any lookup runs.
      LinearLayout alItemNew2 = (LinearLayout) rootView;

      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.rl_focus;
      TextView rlFocus = ViewBindings.findChildViewById(rootView, id);
      if (rlFocus == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlignTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_img_photo;
      ImageView videoImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (videoImgPhoto == null) {
        break missingId;
      }

      // This is the seventh and last lookup. Reaching the constructor call below means every view
      // was found, which is why all the constructor's parameters can be NonNull.
      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      return new MediaItemArticleBinding((LinearLayout) rootView, alItemNew2, cardImg, rlFocus,
          tvMediaName, tvTitle, videoImg, videoImgPhoto, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
