/*
 * Binds the item_news_pager_past layout: a FrameLayout root with two ImageViews, imgPoster and
 * lookAll. inflate produces the tree and delegates to bind. bind checks img_poster first and then
 * look_all, and throws NullPointerException naming the first id it cannot find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemNewsPagerPastBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imgPoster;

  public final ImageView lookAll;

  private ItemNewsPagerPastBinding(FrameLayout rootView, ImageView imgPoster, ImageView lookAll) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.lookAll = lookAll;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemNewsPagerPastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsPagerPastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_news_pager_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewsPagerPastBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error. If both views are missing, img_poster is reported
      // because the first break leaves the block before look_all is tried.
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.look_all;
      ImageView lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemNewsPagerPastBinding((FrameLayout) rootView, imgPoster, lookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
