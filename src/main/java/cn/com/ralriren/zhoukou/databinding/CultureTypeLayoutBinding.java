/*
 * Binds the culture_type_layout tree: a LinearLayout root with two FrameLayout groups and seven
 * TextViews reachable by id. Callers either inflate the layout through an inflate overload or pass
 * an existing root to bind. Both routes end in bind, which alone calls the private constructor.
 * bind searches for the nine children one after another and stops at the first absent one,
 * throwing a NullPointerException that carries that view's resource name. A binding object
 * therefore never exists with a missing child.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class CultureTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layLibrary;

  @NonNull
  public final FrameLayout layMuseum;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvExhibition;

  @NonNull
  public final TextView tvLibraryCollectionSource;

  @NonNull
  public final TextView tvOnlineBooking;

  @NonNull
  public final TextView tvOnlineRead;

  @NonNull
  public final TextView tvVenueMap;

  /**
   * Receives every view already checked for null by bind. The root is kept private and reached
   * through getRoot.
   */
  private CultureTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layLibrary, @NonNull FrameLayout layMuseum, @NonNull TextView tvBook,
      @NonNull TextView tvCollection, @NonNull TextView tvExhibition,
      @NonNull TextView tvLibraryCollectionSource, @NonNull TextView tvOnlineBooking,
      @NonNull TextView tvOnlineRead, @NonNull TextView tvVenueMap) {
    this.rootView = rootView;
    this.layLibrary = layLibrary;
    this.layMuseum = layMuseum;
    this.tvBook = tvBook;
    this.tvCollection = tvCollection;
    this.tvExhibition = tvExhibition;
    this.tvLibraryCollectionSource = tvLibraryCollectionSource;
    this.tvOnlineBooking = tvOnlineBooking;
    this.tvOnlineRead = tvOnlineRead;
    this.tvVenueMap = tvVenueMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater builds no layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static CultureTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CultureTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create the root's layout params. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.culture_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CultureTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The nine lookups run in field order. With tv_book and tv_venue_map both absent, the break
    // fires at tv_book, so the message names tv_book and tv_venue_map is never searched.
    missingId: {
      id = R.id.lay_library;
      FrameLayout layLibrary = ViewBindings.findChildViewById(rootView, id);
      if (layLibrary == null) {
        break missingId;
      }

      id = R.id.lay_museum;
      FrameLayout layMuseum = ViewBindings.findChildViewById(rootView, id);
      if (layMuseum == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_library_collection_source;
      TextView tvLibraryCollectionSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryCollectionSource == null) {
        break missingId;
      }

      id = R.id.tv_online_booking;
      TextView tvOnlineBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineBooking == null) {
        break missingId;
      }

      id = R.id.tv_online_read;
      TextView tvOnlineRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRead == null) {
        break missingId;
      }

      id = R.id.tv_venue_map;
      TextView tvVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueMap == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup passes. Any other root type throws
      // ClassCastException here.
      return new CultureTypeLayoutBinding((LinearLayout) rootView, layLibrary, layMuseum, tvBook,
          tvCollection, tvExhibition, tvLibraryCollectionSource, tvOnlineBooking, tvOnlineRead,
          tvVenueMap);
    }
    // Converts the int id kept at the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
