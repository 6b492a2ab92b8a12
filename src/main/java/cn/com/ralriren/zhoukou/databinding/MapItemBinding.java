/*
 * Wraps the map_item layout: a LinearLayout root with an ImageView imgCheck and two TextViews,
 * poiResultName and poiResultDetail. The inflate overloads inflate the layout and hand its root to
 * bind, which looks up the three children in a fixed order. The binding is built only if all three
 * are present; otherwise bind throws naming the first missing id.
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

public final class MapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView poiResultDetail;

  @NonNull
  public final TextView poiResultName;

  private MapItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView poiResultDetail, @NonNull TextView poiResultName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.poiResultDetail = poiResultDetail;
    this.poiResultName = poiResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, with false inside the call so the
    // returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgCheck, poiResultDetail, poiResultName. If imgCheck is found but
    // poiResultDetail is not, id equals R.id.poiResultDetail when the block breaks, and the
    // message names that one even if poiResultName is missing too.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.poiResultDetail;
      TextView poiResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiResultDetail == null) {
        break missingId;
      }

      id = R.id.poiResultName;
      TextView poiResultName = ViewBindings.findChildViewById(rootView, id);
      if (poiResultName == null) {
        break missingId;
      }

      return new MapItemBinding((LinearLayout) rootView, imgCheck, poiResultDetail, poiResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
