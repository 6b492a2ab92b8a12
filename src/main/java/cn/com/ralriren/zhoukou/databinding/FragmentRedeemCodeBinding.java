/*
 * Binds the fragment_redeem_code layout, a LinearLayout root holding one text-entry field, two
 * image views, three text views and three nested LinearLayouts. inflate builds the tree and passes
 * its root to bind. bind resolves nine ids in a fixed order below the root and builds the binding
 * only if every one exists. The first missing id stops bind with an exception that names it.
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

public final class FragmentRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only text-entry view among the bound ones; the field keeps the capital letter of
   * its id, R.id.Activate.
   */
  @NonNull
  public final EditText Activate;

  @NonNull
  public final ImageView backMall;

  @NonNull
  public final TextView contentThematic;

  @NonNull
  public final ImageView imgMediaitem;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameMediaitem;

  @NonNull
  public final LinearLayout prepeo;

  @NonNull
  public final LinearLayout protocol;

  @NonNull
  public final TextView tvLogn;

  /**
   * Private, so only bind constructs the binding, after checking all nine views for null.
   */
  private FragmentRedeemCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText Activate,
      @NonNull ImageView backMall, @NonNull TextView contentThematic,
      @NonNull ImageView imgMediaitem, @NonNull LinearLayout linearLayout,
      @NonNull TextView nameMediaitem, @NonNull LinearLayout prepeo, @NonNull LinearLayout protocol,
      @NonNull TextView tvLogn) {
    this.rootView = rootView;
    this.Activate = Activate;
    this.backMall = backMall;
    this.contentThematic = contentThematic;
    this.imgMediaitem = imgMediaitem;
    this.linearLayout = linearLayout;
    this.nameMediaitem = nameMediaitem;
    this.prepeo = prepeo;
    this.protocol = protocol;
    this.tvLogn = tvLogn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the returned view is always this layout's
    // LinearLayout root, and when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the statements below, so the reported id is the earliest missing
   * one in that order, and later ids are not checked. The root must be a LinearLayout for the
   * final cast.
   */
  @NonNull
  public static FragmentRedeemCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.Activate;
      // The lookup's type follows the declared variable, so if this id belongs to a view that is
      // not an EditText, bind fails with ClassCastException instead of the missing-id exception.
      EditText Activate = ViewBindings.findChildViewById(rootView, id);
      if (Activate == null) {
        break missingId;
      }

      id = R.id.back_mall;
      ImageView backMall = ViewBindings.findChildViewById(rootView, id);
      if (backMall == null) {
        break missingId;
      }

      id = R.id.content_thematic;
      TextView contentThematic = ViewBindings.findChildViewById(rootView, id);
      if (contentThematic == null) {
        break missingId;
      }

      id = R.id.img_mediaitem;
      ImageView imgMediaitem = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaitem == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_mediaitem;
      TextView nameMediaitem = ViewBindings.findChildViewById(rootView, id);
      if (nameMediaitem == null) {
        break missingId;
      }

      id = R.id.prepeo;
      LinearLayout prepeo = ViewBindings.findChildViewById(rootView, id);
      if (prepeo == null) {
        break missingId;
      }

      id = R.id.protocol;
      LinearLayout protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv_logn;
      TextView tvLogn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a wrong root
      // class surfaces here as ClassCastException.
      return new FragmentRedeemCodeBinding((LinearLayout) rootView, Activate, backMall,
          contentThematic, imgMediaitem, linearLayout, nameMediaitem, prepeo, protocol, tvLogn);
    }
    // For example, if all ids before tv_logn resolve but tv_logn does not, the message ends in
    // cn.com.ralriren.zhoukou:id/tv_logn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
