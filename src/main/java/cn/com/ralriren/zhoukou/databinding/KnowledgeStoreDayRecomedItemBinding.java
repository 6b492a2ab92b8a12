/*
 * Binds the knowledge_store_day_recomed_item layout, whose root is a LinearLayout. bind finds four
 * children by id: a TextView in imgIcon, an ImageView in imgPoster, and TextViews in tvName and
 * tvSub. It uses the root itself as layOut, so layOut and getRoot() return the same object. Both
 * inflate overloads funnel into bind, which throws naming the first id it cannot find.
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

public final class KnowledgeStoreDayRecomedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgIcon;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Same object as rootView; bind casts the root rather than looking this view up by id.
   */
  @NonNull
  public final LinearLayout layOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  private KnowledgeStoreDayRecomedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgIcon, @NonNull ImageView imgPoster, @NonNull LinearLayout layOut,
      @NonNull TextView tvName, @NonNull TextView tvSub) {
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
  public static KnowledgeStoreDayRecomedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeStoreDayRecomedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.knowledge_store_day_recomed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeStoreDayRecomedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id searched, so the exception after a break names the view that was
    // missing. The search order is img_icon, img_poster, tv_name, tv_sub.
    missingId: {
      id = R.id.img_icon;
      TextView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root view serves as layOut. A
      // missing id cannot happen, though the cast throws ClassCastException if the root is not a
      // LinearLayout.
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

      return new KnowledgeStoreDayRecomedItemBinding((LinearLayout) rootView, imgIcon, imgPoster,
          layOut, tvName, tvSub);
    }
    // Turns the failing id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
