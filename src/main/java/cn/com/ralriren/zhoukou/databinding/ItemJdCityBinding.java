/*
 * Binds the item_jd_city layout: a LinearLayout root holding a nested LinearLayout, two
 * RecyclerViews and three text views, all exposed as final typed fields. inflate turns the layout
 * into views, attaches the root to a parent if asked, and then calls bind. bind resolves the six
 * children in a fixed order and throws on the first one that is absent. This class only keeps
 * references: it sets no adapters on irc or ircHot and fills no text.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemJdCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alCity;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final RecyclerView ircHot;

  @NonNull
  public final TextView rlReport1;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvCitiyJd;

  private ItemJdCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alCity,
      @NonNull RecyclerView irc, @NonNull RecyclerView ircHot, @NonNull TextView rlReport1,
      @NonNull TextView tvCatagory, @NonNull TextView tvCitiyJd) {
    this.rootView = rootView;
    this.alCity = alCity;
    this.irc = irc;
    this.ircHot = ircHot;
    this.rlReport1 = rlReport1;
    this.tvCatagory = tvCatagory;
    this.tvCitiyJd = tvCitiyJd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jd_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error message. For example, a layout missing both irc_hot and
    // tv_catagory reports irc_hot, because the search stops at the first null and tv_catagory is
    // never reached.
    missingId: {
      id = R.id.al_city;
      LinearLayout alCity = ViewBindings.findChildViewById(rootView, id);
      if (alCity == null) {
        break missingId;
      }

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.irc_hot;
      RecyclerView ircHot = ViewBindings.findChildViewById(rootView, id);
      if (ircHot == null) {
        break missingId;
      }

      id = R.id.rl_report1;
      TextView rlReport1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReport1 == null) {
        break missingId;
      }

      id = R.id.tv_catagory;
      TextView tvCatagory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatagory == null) {
        break missingId;
      }

      // The id constant and field keep the spelling tv_citiy_jd and tvCitiyJd; renaming the view
      // in the layout without changing this line makes the lookup fail.
      id = R.id.tv_citiy_jd;
      TextView tvCitiyJd = ViewBindings.findChildViewById(rootView, id);
      if (tvCitiyJd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException for any other root
      // type.
      return new ItemJdCityBinding((LinearLayout) rootView, alCity, irc, ircHot, rlReport1,
          tvCatagory, tvCitiyJd);
    }
    // The id here is the one that failed, and it is turned into its resource name so the exception
    // text names the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
