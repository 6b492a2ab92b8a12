/*
 * Holds typed references to the views of the video_layout_cover layout so callers can reach them
 * without looking each one up again. A binding comes either from inflate, which inflates
 * R.layout.video_layout_cover and hands the new root to bind, or from bind alone on a tree that
 * already exists. bind looks for each of the seventeen child views by id and builds the binding
 * only when all of them are found. Otherwise it throws an exception that names the first missing
 * id. Once built, every field points at a view inside the tree under getRoot(), and no field is
 * ever reassigned.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to RelativeLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once, in the constructor, from a lookup that bind
   * has already checked, so none of them is null while a binding exists.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The lookup in bind assigns the found view straight to ENDownloadView here (and to ENPlayView
   * for start), so a view with that id of another class throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has been
   * checked for null first.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view a caller adds to a
   * window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's own layout_ attributes on its
   * top element get no parent to apply to; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand; passing parent to
   * inflate still lets layout params be built from the layout's attributes. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and leaves the labeled block at the first null.
   * id is set before each lookup, so after a break it still holds the id that failed. Example: if
   * back and back_tiny are found but bottom_progressbar is not, the break leaves id equal to
   * R.id.bottom_progressbar, and the message names that id.
   */
  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself, and returns the first match in child order.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of the root to RelativeLayout
      // is the last step that can fail.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // getResourceName gives the id in package:type/entry form, so a missing back view yields a
    // message ending in id/back; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
