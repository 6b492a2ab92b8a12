/*
 * Holds typed, final references to the views of the fragment_read_audio_detail layout, so callers
 * reach them as fields instead of doing their own id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required id below the root, wraps three
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. Each field is set once, so one binding describes one inflated tree, and a new tree
 * needs a new bind call. If an id is missing, bind throws an exception that names that id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AudioSampleVideo;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentReadAudioDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed CoordinatorLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AudioSampleVideo audioPlayer;

  /**
   * Found by a lookup below the root, so this is a CoordinatorLayout nested inside the root, not
   * the root object itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  /**
   * This field, layOutPrograme and layOutplay hold nested binding objects for included layouts;
   * views inside those includes are reached through the nested bindings' fields.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeIrc;

  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding layOutPrograme;

  @NonNull
  public final AudioPlayBinding layOutplay;

  @NonNull
  public final ConstraintLayout layoutListProgramme;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView tayOut;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, and every argument has already passed bind's null
   * check.
   */
  private FragmentReadAudioDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AudioSampleVideo audioPlayer,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageBack,
      @NonNull ImageView imgPoster, @NonNull ImageView imgShare,
      @NonNull IncludeRecyclerviewBinding includeIrc,
      @NonNull IncludeNoRefreshRecyclerviewBinding layOutPrograme,
      @NonNull AudioPlayBinding layOutplay, @NonNull ConstraintLayout layoutListProgramme,
      @NonNull ConstraintLayout layoutProgramme, @NonNull NestedScrollView nestedscrollview,
      @NonNull TextView tayOut, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAuthor, @NonNull TextView tvIntroduction, @NonNull TextView tvLook,
      @NonNull TextView tvTitle, @NonNull View view9) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioPlayer = audioPlayer;
    this.coordinator = coordinator;
    this.imageBack = imageBack;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
    this.includeIrc = includeIrc;
    this.layOutPrograme = layOutPrograme;
    this.layOutplay = layOutplay;
    this.layoutListProgramme = layoutListProgramme;
    this.layoutProgramme = layoutProgramme;
    this.nestedscrollview = nestedscrollview;
    this.tayOut = tayOut;
    this.toolbarLayout = toolbarLayout;
    this.tvAuthor = tvAuthor;
    this.tvIntroduction = tvIntroduction;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  /**
   * Returns the same view bind received, cast to CoordinatorLayout: the outermost view of this
   * layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and is not attached; the
   * caller must place it.
   */
  @NonNull
  public static FragmentReadAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching layout params for the root.
    // Passing false makes the call return the layout's own root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_read_audio_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and bind stops at the first id that finds nothing. The root must
   * be a CoordinatorLayout; otherwise the cast at the return throws ClassCastException, but only
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentReadAudioDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never the root itself, and it returns null rather than throwing when the id is absent.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_player;
      AudioSampleVideo audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to its own binding's bind, so its
      // inner views are looked up relative to the include's root, not this layout's root.
      IncludeRecyclerviewBinding binding_includeIrc = IncludeRecyclerviewBinding.bind(includeIrc);

      id = R.id.lay_out_programe;
      View layOutPrograme = ViewBindings.findChildViewById(rootView, id);
      if (layOutPrograme == null) {
        break missingId;
      }
      IncludeNoRefreshRecyclerviewBinding binding_layOutPrograme = IncludeNoRefreshRecyclerviewBinding.bind(layOutPrograme);

      id = R.id.lay_outplay;
      View layOutplay = ViewBindings.findChildViewById(rootView, id);
      if (layOutplay == null) {
        break missingId;
      }
      AudioPlayBinding binding_layOutplay = AudioPlayBinding.bind(layOutplay);

      id = R.id.layout_list_programme;
      ConstraintLayout layoutListProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProgramme == null) {
        break missingId;
      }

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.tay_out;
      TextView tayOut = ViewBindings.findChildViewById(rootView, id);
      if (tayOut == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      // All nineteen child references plus the root are non-null at this point; the root is passed
      // as the cast CoordinatorLayout that getRoot will return.
      return new FragmentReadAudioDetailBinding((CoordinatorLayout) rootView, appBar, audioPlayer,
          coordinator, imageBack, imgPoster, imgShare, binding_includeIrc, binding_layOutPrograme,
          binding_layOutplay, layoutListProgramme, layoutProgramme, nestedscrollview, tayOut,
          toolbarLayout, tvAuthor, tvIntroduction, tvLook, tvTitle, view9);
    }
    // getResourceName turns the numeric id into its full name. For example, if every id up to
    // tv_author was found but tv_author was not, the message ends in
    // cn.com.ralriren.zhoukou:id/tv_author, and the ids after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing NullPointerException at bind time, never by returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
