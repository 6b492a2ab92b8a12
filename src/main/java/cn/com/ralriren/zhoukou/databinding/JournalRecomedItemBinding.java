/*
 * Binds the journal_recomed_item layout, a FrameLayout root with five children found by id. Of
 * these, imgIcon is a TextView, imgPoster an ImageView, layOut a LinearLayout, and tvName and
 * tvSub are TextViews. inflate builds the tree and calls bind, which resolves the five ids in turn
 * and either builds the binding or throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class JournalRecomedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, and bind assigns the lookup result to a TextView, so the view with id
   * img_icon in the layout must be one.
   */
  @NonNull
  public final TextView imgIcon;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout layOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  private JournalRecomedItemBinding(@NonNull FrameLayout rootView, @NonNull TextView imgIcon,
      @NonNull ImageView imgPoster, @NonNull LinearLayout layOut, @NonNull TextView tvName,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgPoster = imgPoster;
    this.layOut = layOut;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalRecomedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalRecomedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.journal_recomed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalRecomedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup so that, after a break, it names the lookup that
    // failed. The order is img_icon, img_poster, lay_out, tv_name, tv_sub; a layout lacking both
    // lay_out and tv_sub reports only lay_out.
    missingId: {
      id = R.id.img_icon;
      TextView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.lay_out;
      LinearLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; any other root type throws ClassCastException here.
      return new JournalRecomedItemBinding((FrameLayout) rootView, imgIcon, imgPoster, layOut,
          tvName, tvSub);
    }
    // Converts the numeric id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
