/*
 * Binds the views of layout fragment_integral_center to seventeen typed public fields: three
 * RecyclerViews, four ImageViews, a NestedScrollView, a ProgressBar, a RelativeLayout and seven
 * TextViews. inflate builds the tree and passes it to bind. bind looks up each id in a fixed
 * order, and the first one that is absent stops the search and is named in a NullPointerException.
 * The root RelativeLayout stays private and is returned by getRoot.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentIntegralCenterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout; bind's cast fails with
   * ClassCastException if the root has another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exchangeDraw;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RecyclerView integralIrcShop;

  @NonNull
  public final RecyclerView integralIrcSum;

  @NonNull
  public final TextView integralShopMore;

  /**
   * A RelativeLayout looked up by id below the root. The root itself is reached only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout layOut;

  @NonNull
  public final ImageView luckyDraw;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressIntegral;

  @NonNull
  public final RecyclerView taskIrc;

  /**
   * title and tvTitle are separate views, bound from R.id.title and R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every one of the seventeen lookups has returned a non-null view.
   */
  private FragmentIntegralCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exchangeDraw, @NonNull ImageView imgPhoto,
      @NonNull RecyclerView integralIrcShop, @NonNull RecyclerView integralIrcSum,
      @NonNull TextView integralShopMore, @NonNull RelativeLayout layOut,
      @NonNull ImageView luckyDraw, @NonNull NestedScrollView nestedScrollview,
      @NonNull ProgressBar progressIntegral, @NonNull RecyclerView taskIrc, @NonNull TextView title,
      @NonNull ImageView titleLeftImg, @NonNull TextView titleRight, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSignIn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exchangeDraw = exchangeDraw;
    this.imgPhoto = imgPhoto;
    this.integralIrcShop = integralIrcShop;
    this.integralIrcSum = integralIrcSum;
    this.integralShopMore = integralShopMore;
    this.layOut = layOut;
    this.luckyDraw = luckyDraw;
    this.nestedScrollview = nestedScrollview;
    this.progressIntegral = progressIntegral;
    this.taskIrc = taskIrc;
    this.title = title;
    this.titleLeftImg = titleLeftImg;
    this.titleRight = titleRight;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout attributes have nothing
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns the layout root and not the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_integral_center, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it on the failing id. Example: if
    // lucky_draw is absent, the first six views are found, the break fires with id equal to
    // R.id.lucky_draw, and nested_scrollview and the later ids are never looked up.
    missingId: {
      id = R.id.exchange_draw;
      ImageView exchangeDraw = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDraw == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.integral_irc_shop;
      RecyclerView integralIrcShop = ViewBindings.findChildViewById(rootView, id);
      if (integralIrcShop == null) {
        break missingId;
      }

      id = R.id.integral_irc_sum;
      RecyclerView integralIrcSum = ViewBindings.findChildViewById(rootView, id);
      if (integralIrcSum == null) {
        break missingId;
      }

      id = R.id.integral_shop_more;
      TextView integralShopMore = ViewBindings.findChildViewById(rootView, id);
      if (integralShopMore == null) {
        break missingId;
      }

      id = R.id.lay_out;
      RelativeLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.lucky_draw;
      ImageView luckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (luckyDraw == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      // findChildViewById searches the tree below rootView at any depth, so where a view sits in
      // the hierarchy does not matter, only that its id is present.
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.progress_integral;
      ProgressBar progressIntegral = ViewBindings.findChildViewById(rootView, id);
      if (progressIntegral == null) {
        break missingId;
      }

      id = R.id.task_irc;
      RecyclerView taskIrc = ViewBindings.findChildViewById(rootView, id);
      if (taskIrc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the arguments follow the constructor's parameter
      // order one for one.
      return new FragmentIntegralCenterBinding((RelativeLayout) rootView, exchangeDraw, imgPhoto,
          integralIrcShop, integralIrcSum, integralShopMore, layOut, luckyDraw, nestedScrollview,
          progressIntegral, taskIrc, title, titleLeftImg, titleRight, tvContent, tvName, tvSignIn,
          tvTitle);
    }
    // Looks up the name of the failing id, for example "cn.com.ralriren.zhoukou:id/task_irc", so
    // the message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
