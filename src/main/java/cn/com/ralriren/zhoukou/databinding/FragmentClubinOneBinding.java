/*
 * Wraps the fragment_clubin_one layout: two EditTexts, two ImageViews, a RecyclerView, a
 * ConstraintLayout and six TextViews under a CoordinatorLayout root. Both inflate paths call bind.
 * bind resolves the child ids in order and either constructs the binding or throws, naming the
 * first missing id. One field is filled from the root itself rather than from a lookup.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binds fragment_clubin_one. The root is also exposed as layoutOne.
 */
public final class FragmentClubinOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final RecyclerView ircProgram;

  @NonNull
  public final CoordinatorLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutProgramme;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQu;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShi;

  /**
   * Takes fourteen arguments in the order bind passes them; rootView and layoutOne receive the
   * same object.
   */
  private FragmentClubinOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edPassword, @NonNull EditText edPhone, @NonNull ImageView imgClose,
      @NonNull ImageView imgPoster, @NonNull RecyclerView ircProgram,
      @NonNull CoordinatorLayout layoutOne, @NonNull ConstraintLayout layoutProgramme,
      @NonNull TextView tvCity, @NonNull TextView tvInstruction, @NonNull TextView tvName,
      @NonNull TextView tvQu, @NonNull TextView tvSheng, @NonNull TextView tvShi) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.imgClose = imgClose;
    this.imgPoster = imgPoster;
    this.ircProgram = ircProgram;
    this.layoutOne = layoutOne;
    this.layoutProgramme = layoutProgramme;
    this.tvCity = tvCity;
    this.tvInstruction = tvInstruction;
    this.tvName = tvName;
    this.tvQu = tvQu;
    this.tvSheng = tvSheng;
    this.tvShi = tvShi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubinOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubinOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters. When attachToParent is true it must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_clubin_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubinOneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run from ed_password to tv_shi, and id holds the id of the most recent lookup, which
    // is the one reported if the block is left.
    missingId: {
      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.irc_program;
      RecyclerView ircProgram = ViewBindings.findChildViewById(rootView, id);
      if (ircProgram == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, and no id is assigned for it, so a
      // missing-view message can never name it. A root that is not a CoordinatorLayout throws
      // ClassCastException at this cast, before layout_programme is searched for.
      CoordinatorLayout layoutOne = (CoordinatorLayout) rootView;

      id = R.id.layout_programme;
      ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramme == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qu;
      TextView tvQu = ViewBindings.findChildViewById(rootView, id);
      if (tvQu == null) {
        break missingId;
      }

      id = R.id.tv_sheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      // Casts rootView again; it is the same object as layoutOne, so both constructor arguments
      // name one view.
      return new FragmentClubinOneBinding((CoordinatorLayout) rootView, edPassword, edPhone,
          imgClose, imgPoster, ircProgram, layoutOne, layoutProgramme, tvCity, tvInstruction,
          tvName, tvQu, tvSheng, tvShi);
    }
    // Converts the stored id, for example the one for tv_qu if that view is absent, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
