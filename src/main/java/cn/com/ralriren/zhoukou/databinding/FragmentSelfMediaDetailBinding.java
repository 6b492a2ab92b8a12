/*
 * Binds the views of the fragment_self_media_detail layout to typed final fields, so callers reach
 * the app bar, collapsing toolbar, images, text views, indicator and ViewPager without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which finds each of the fifteen required
 * children by id before calling the private constructor. The object holds nothing beyond these
 * references, and bind either returns an instance with all fifteen child fields set or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSelfMediaDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot; bind casts the passed view to
   * FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgPoster1;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This field is typed only as View, so callers need a cast for anything beyond View methods;
   * view9 is the same.
   */
  @NonNull
  public final View textView5;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSelfMediaDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline guideline4, @NonNull ImageView imageBack, @NonNull ImageView imgLook,
      @NonNull ImageView imgPoster, @NonNull ImageView imgPoster1, @NonNull ImageView imgShare,
      @NonNull MagicIndicator magicIndicator, @NonNull View textView5,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AlignTextView tvContent,
      @NonNull TextView tvFocus, @NonNull TextView tvTitle, @NonNull View view9,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline4 = guideline4;
    this.imageBack = imageBack;
    this.imgLook = imgLook;
    this.imgPoster = imgPoster;
    this.imgPoster1 = imgPoster1;
    this.imgShare = imgShare;
    this.magicIndicator = magicIndicator;
    this.textView5 = textView5;
    this.toolbarLayout = toolbarLayout;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as a FrameLayout rather than a View, narrowing the ViewBinding return type so
   * callers can use it as a FrameLayout directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to apply to and the root is
   * not attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSelfMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the inflated root itself, which bind needs; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_self_media_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfMediaDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If img_poster is absent, id still equals
    // img_poster's id when control leaves the block, so the message names that view and not the
    // earlier ones that were found.
    int id;
    // This labeled block works as a forward jump: any failed lookup breaks out to the error path
    // below, and only a run where all fifteen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what each check tests.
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

      id = R.id.img_look;
      ImageView imgLook = ViewBindings.findChildViewById(rootView, id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_poster1;
      ImageView imgPoster1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster1 == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.textView5;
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentSelfMediaDetailBinding((FrameLayout) rootView, appBar, guideline4,
          imageBack, imgLook, imgPoster, imgPoster1, imgShare, magicIndicator, textView5,
          toolbarLayout, tvContent, tvFocus, tvTitle, view9, viewPager);
    }
    // This is reached only through a break, so the resource name of the last attempted id goes
    // into the message and the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
