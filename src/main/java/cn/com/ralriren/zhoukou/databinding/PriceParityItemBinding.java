/*
 * Binds price_parity_item, a LinearLayout root with imgIcon, tvName and tvSub TextViews and an
 * imgPoster ImageView, and exposes the root a second time as layOut. inflate produces the tree,
 * and bind resolves the four id lookups in declaration order, throwing on the first one that is
 * absent. The binding keeps no state beyond these final view references.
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

public final class PriceParityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private PriceParityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView imgIcon,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceParityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceParityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attachToRoot is false and the returned view is the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.price_parity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceParityItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_icon;
      // imgIcon is typed as TextView both here and in the field, so the layout must declare a
      // TextView or a subclass under img_icon; any other type fails the cast on assignment.
      TextView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // layOut needs no lookup: it is the root cast to LinearLayout, so it and getRoot return the
      // same object. id still holds R.id.img_poster here, which is harmless because the next
      // assignment comes before any break.
      LinearLayout layOut = (LinearLayout) rootView;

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

      return new PriceParityItemBinding((LinearLayout) rootView, imgIcon, imgPoster, layOut, tvName,
          tvSub);
    }
    // id names the failing lookup; for example, it is R.id.tv_sub when only that TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
