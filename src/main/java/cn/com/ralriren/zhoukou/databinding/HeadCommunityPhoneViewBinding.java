/*
 * Binds the head_community_phone_view layout, whose FrameLayout root holds three LinearLayouts and
 * five TextViews, into one object with a final field per view. inflate builds the tree and passes
 * its root to bind. bind checks the eight IDs in a fixed order and either returns a binding with
 * every field set or throws NullPointerException for the first ID it cannot find. Callers
 * therefore never receive a partly filled object.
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

public final class HeadCommunityPhoneViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layPeople;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout layWorkPhone;

  @NonNull
  public final TextView tvName;

  /**
   * tvName1 is bound to R.id.tv_name_, not to an ID ending in 1, so look for that ID when editing
   * the layout.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWorkPhone;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Private so that bind is the only way to build one, which keeps every field tied to a lookup
   * that succeeded.
   */
  private HeadCommunityPhoneViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layPeople, @NonNull LinearLayout layTime,
      @NonNull LinearLayout layWorkPhone, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvPhone, @NonNull TextView tvWorkPhone, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.layPeople = layPeople;
    this.layTime = layTime;
    this.layWorkPhone = layWorkPhone;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvWorkPhone = tvWorkPhone;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCommunityPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCommunityPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because the attach flag is false. Attaching happens
    // separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.head_community_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCommunityPhoneViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the field order: the three LinearLayouts first, then the five TextViews.
      id = R.id.lay_people;
      LinearLayout layPeople = ViewBindings.findChildViewById(rootView, id);
      if (layPeople == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.lay_work_phone;
      LinearLayout layWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (layWorkPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This ID ends in an underscore, which the field name tvName1 replaces with 1.
      id = R.id.tv_name_;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_work_phone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // Every local is non-null here, because each null result left the block early; the cast
      // requires a FrameLayout root.
      return new HeadCommunityPhoneViewBinding((FrameLayout) rootView, layPeople, layTime,
          layWorkPhone, tvName, tvName1, tvPhone, tvWorkPhone, tvWorkTime);
    }
    // Example: if lay_people and lay_time are present but lay_work_phone is missing, id is
    // R.id.lay_work_phone and the message ends with its resource name. The five TextViews are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
