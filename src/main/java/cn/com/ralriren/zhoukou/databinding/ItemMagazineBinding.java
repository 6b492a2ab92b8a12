/*
 * Gives typed access to the date text, cover image and title text of the item_magazine layout
 * under its LinearLayout root. Both inflate overloads build the tree and pass its root to bind,
 * which looks up each child by id and returns a binding holding them, or throws naming the first
 * child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * ViewBinding for {@code item_magazine.xml} layout resource.
 */
@SuppressWarnings("JavadocBlankLines")
public final class ItemMagazineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Post date.
   */
  @NonNull
  public final TextView data;

  /**
   * Magazine cover.
   */
  @NonNull
  public final ImageView imgMagazine;

  /**
   * Title.
   */
  @NonNull
  public final TextView title;

  private ItemMagazineBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull ImageView imgMagazine, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.imgMagazine = imgMagazine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching, while a non-null parent still supplies layout
    // params; attaching by hand afterwards means bind receives the inflated root itself in both
    // cases.
    View root = inflater.inflate(R.layout.item_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagazineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so if both data and title are absent the message names data.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.img_magazine;
      ImageView imgMagazine = ViewBindings.findChildViewById(rootView, id);
      if (imgMagazine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so a root of another type shows up as a
      // ClassCastException here rather than as the missing-view error.
      return new ItemMagazineBinding((LinearLayout) rootView, data, imgMagazine, title);
    }
    // This turns the bare integer into a readable name such as
    // "cn.com.ralriren.zhoukou:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
