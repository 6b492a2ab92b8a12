/*
 * Wraps fragment_clubin_two so code can reach one EditText, two ImageViews and two TextViews by
 * field instead of by id lookup. Inflating goes through inflate, which passes the new root to
 * bind; bind alone can wrap an existing view tree of the same layout. bind checks the children in
 * a fixed order and builds the holder only after all are present, otherwise it throws naming the
 * first missing id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * Binds fragment_clubin_two. The root is also exposed as layoutTwo.
 */
public final class FragmentClubinTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhoneL;

  @NonNull
  public final ImageView imgPosterF;

  @NonNull
  public final ImageView imgPosterZ;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvNameX;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentClubinTwoBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhoneL,
      @NonNull ImageView imgPosterF, @NonNull ImageView imgPosterZ, @NonNull LinearLayout layoutTwo,
      @NonNull TextView tvIdNo, @NonNull TextView tvNameX) {
    this.rootView = rootView;
    this.edPhoneL = edPhoneL;
    this.imgPosterF = imgPosterF;
    this.imgPosterZ = imgPosterZ;
    this.layoutTwo = layoutTwo;
    this.tvIdNo = tvIdNo;
    this.tvNameX = tvNameX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubinTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubinTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_clubin_two, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubinTwoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break reports the right view; for example,
      // with ed_phone_l and img_poster_f present but img_poster_z absent, id holds
      // R.id.img_poster_z when the loop of checks stops.
      id = R.id.ed_phone_l;
      EditText edPhoneL = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneL == null) {
        break missingId;
      }

      id = R.id.img_poster_f;
      ImageView imgPosterF = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterF == null) {
        break missingId;
      }

      id = R.id.img_poster_z;
      ImageView imgPosterZ = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterZ == null) {
        break missingId;
      }

      // Cast mid-sequence: once the three earlier views are found, a root that is not a
      // LinearLayout throws ClassCastException here, before tv_id_no and tv_name_x are looked up.
      LinearLayout layoutTwo = (LinearLayout) rootView;

      id = R.id.tv_id_no;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_name_x;
      TextView tvNameX = ViewBindings.findChildViewById(rootView, id);
      if (tvNameX == null) {
        break missingId;
      }

      // Only reachable when every lookup succeeded; the same root object fills both rootView and
      // layoutTwo.
      return new FragmentClubinTwoBinding((LinearLayout) rootView, edPhoneL, imgPosterF, imgPosterZ,
          layoutTwo, tvIdNo, tvNameX);
    }
    // The readable name from getResourceName, of the form package:id/entry, makes the thrown
    // message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
