/*
 * Holds typed references to the views of the fragment_open_reading_club layout, so callers can use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by ID in a fixed order and builds the object only if
 * every one is present. Otherwise it throws an exception naming the first missing ID. The fields
 * are final and set once by the private constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * A view binding object only contains references to views that have an ID declared inside the
 * corresponding XML. The binding objects implement the ViewBinding interface, whose getRoot()
 * method always returns the root View of the associated XML file.
 */
public final class FragmentOpenReadingClubBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final RelativeLayout layOut;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentOpenReadingClubBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgTitle, @NonNull RelativeLayout layOut,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView open, @NonNull TextView title,
      @NonNull ImageView titleLeftImg, @NonNull TextView titleRight, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.layOut = layOut;
    this.nestedScrollview = nestedScrollview;
    this.open = open;
    this.title = title;
    this.titleLeftImg = titleLeftImg;
    this.titleRight = titleRight;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenReadingClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenReadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attachment is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_reading_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenReadingClubBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out of this labelled
    // block with id naming the missing view. For example, if img_title is found but lay_out is
    // not, the exception reports lay_out and the later lookups are never tried.
    missingId: {
      id = R.id.img_title;
      TextView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lay_out;
      RelativeLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FragmentOpenReadingClubBinding((RelativeLayout) rootView, imgTitle, layOut,
          nestedScrollview, open, title, titleLeftImg, titleRight, tvPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
