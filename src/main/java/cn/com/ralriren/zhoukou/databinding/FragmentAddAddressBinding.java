/*
 * Gives typed access to the views of the fragment_add_address layout. inflate builds the tree and
 * hands its root to bind, which looks up eighteen required children by id in a fixed order. Only
 * when every one is found does bind create the holder, whose getRoot returns the CoordinatorLayout
 * root. The first missing child stops the lookups and raises a NullPointerException naming that
 * id. The holder keeps no other state, and its fields never change after construction.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView cities;

  @NonNull
  public final TextView edition;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView ircRegion;

  @NonNull
  public final TextView isbn;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final TextView press;

  @NonNull
  public final TextView provincesCities;

  @NonNull
  public final TextView street;

  /**
   * tvAuthor, tvEdition and tvPress are typed EditText while tvIsbn is a plain TextView; if a
   * view's class changes in the layout, its field type here must change with it, or the typed
   * lookup in bind fails.
   */
  @NonNull
  public final EditText tvAuthor;

  @NonNull
  public final EditText tvEdition;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final EditText tvPress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView area,
      @NonNull TextView author, @NonNull TextView cities, @NonNull TextView edition,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack,
      @NonNull RecyclerView ircRegion, @NonNull TextView isbn,
      @NonNull ConstraintLayout layoutProgramme, @NonNull TextView press,
      @NonNull TextView provincesCities, @NonNull TextView street, @NonNull EditText tvAuthor,
      @NonNull EditText tvEdition, @NonNull TextView tvIsbn, @NonNull EditText tvPress,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.area = area;
    this.author = author;
    this.cities = cities;
    this.edition = edition;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.ircRegion = ircRegion;
    this.isbn = isbn;
    this.layoutProgramme = layoutProgramme;
    this.press = press;
    this.provincesCities = provincesCities;
    this.street = street;
    this.tvAuthor = tvAuthor;
    this.tvEdition = tvEdition;
    this.tvIsbn = tvIsbn;
    this.tvPress = tvPress;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent is passed only so layout params fit that container.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching the
    // return at its end means all eighteen views were found.
    missingId: {
      id = R.id.area;
      // findChildViewById checks rootView's children and their descendants, not rootView itself,
      // and returns the type the variable asks for, so a view with this id but of another class
      // throws ClassCastException here instead of taking the null branch.
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.cities;
      TextView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.irc_region;
      // The binding holds only the RecyclerView itself; nothing here sets an adapter or layout
      // manager.
      RecyclerView ircRegion = ViewBindings.findChildViewById(rootView, id);
      if (ircRegion == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextView isbn = ViewBindings.findChildViewById(rootView, id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.provinces_cities;
      TextView provincesCities = ViewBindings.findChildViewById(rootView, id);
      if (provincesCities == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.tv_author;
      EditText tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      EditText tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_press;
      EditText tvPress = ViewBindings.findChildViewById(rootView, id);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share the
      // type TextView, so swapping two of them would still compile and silently bind the wrong
      // view to a field.
      return new FragmentAddAddressBinding((CoordinatorLayout) rootView, area, author, cities,
          edition, frameLayout, imageBack, ircRegion, isbn, layoutProgramme, press, provincesCities,
          street, tvAuthor, tvEdition, tvIsbn, tvPress, tvSubmit, tvTitle);
    }
    // Resolves id, which still holds the id that failed, to its full resource name for the
    // message; e.g. if area through street are found but tv_author is not, the exception names
    // tv_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
