/*
 * Wraps the published-information layout, a NestedScrollView root, and exposes sixteen TextViews
 * as final fields. Eight names each appear twice, once bare and once with a tv prefix, as separate
 * views with separate ids. For example, isbn binds R.id.isbn and tvIsbn binds R.id.tv_isbn, so
 * writing to one never changes the other. inflate builds the tree and calls bind. bind requires
 * all sixteen ids and throws a NullPointerException naming the first one it cannot find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentPublishedInformationlBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts to NestedScrollView, so the layout's outermost
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView edition;

  @NonNull
  public final TextView isbn;

  @NonNull
  public final TextView packaging;

  @NonNull
  public final TextView press;

  @NonNull
  public final TextView publicationDate;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView thePaper;

  /**
   * Starts the tv-prefixed group, whose views are distinct from the bare-named fields above.
   */
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final TextView tvPackaging;

  @NonNull
  public final TextView tvPress;

  @NonNull
  public final TextView tvPublicationDate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvThePaper;

  /**
   * Private, so the only way to build an instance is through bind after all sixteen lookups
   * succeed.
   */
  private FragmentPublishedInformationlBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView author, @NonNull TextView edition, @NonNull TextView isbn,
      @NonNull TextView packaging, @NonNull TextView press, @NonNull TextView publicationDate,
      @NonNull TextView size, @NonNull TextView thePaper, @NonNull TextView tvAuthor,
      @NonNull TextView tvEdition, @NonNull TextView tvIsbn, @NonNull TextView tvPackaging,
      @NonNull TextView tvPress, @NonNull TextView tvPublicationDate, @NonNull TextView tvSize,
      @NonNull TextView tvThePaper) {
    this.rootView = rootView;
    this.author = author;
    this.edition = edition;
    this.isbn = isbn;
    this.packaging = packaging;
    this.press = press;
    this.publicationDate = publicationDate;
    this.size = size;
    this.thePaper = thePaper;
    this.tvAuthor = tvAuthor;
    this.tvEdition = tvEdition;
    this.tvIsbn = tvIsbn;
    this.tvPackaging = tvPackaging;
    this.tvPress = tvPress;
    this.tvPublicationDate = tvPublicationDate;
    this.tvSize = tvSize;
    this.tvThePaper = tvThePaper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishedInformationlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishedInformationlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches manually, so the returned binding
    // always wraps the layout root.
    View root = inflater.inflate(R.layout.fragment_published_informationl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishedInformationlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in field order, all bare names first and then the tv-prefixed ones. If
      // both the press view and the tv_isbn view are missing, press is reported because it comes
      // earlier. id is updated before each lookup so that the failure path can name it.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextView isbn = ViewBindings.findChildViewById(rootView, id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.packaging;
      TextView packaging = ViewBindings.findChildViewById(rootView, id);
      if (packaging == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.publication_date;
      TextView publicationDate = ViewBindings.findChildViewById(rootView, id);
      if (publicationDate == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.the_paper;
      TextView thePaper = ViewBindings.findChildViewById(rootView, id);
      if (thePaper == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_packaging;
      TextView tvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPackaging == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = ViewBindings.findChildViewById(rootView, id);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tv_publication_date;
      TextView tvPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationDate == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_the_paper;
      TextView tvThePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvThePaper == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast assumes a NestedScrollView root.
      return new FragmentPublishedInformationlBinding((NestedScrollView) rootView, author, edition,
          isbn, packaging, press, publicationDate, size, thePaper, tvAuthor, tvEdition, tvIsbn,
          tvPackaging, tvPress, tvPublicationDate, tvSize, tvThePaper);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
