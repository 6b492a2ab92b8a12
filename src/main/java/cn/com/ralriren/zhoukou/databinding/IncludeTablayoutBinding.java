/*
 * Binds the include_tablayout layout: a FrameLayout root holding a MagicIndicator and an ImageView
 * with the id switch_channel. inflate creates the root unattached, optionally adds it to a parent,
 * and hands it to bind. bind looks up both children in order and either builds the binding or
 * throws an exception naming the first id it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeTablayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView switchChannel;

  private IncludeTablayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView switchChannel) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.switchChannel = switchChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the FrameLayout root. If attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.include_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the error path below always reports the id
    // that failed.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.switch_channel;
      ImageView switchChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchChannel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new IncludeTablayoutBinding((FrameLayout) rootView, magicIndicator, switchChannel);
    }
    // For example, a root lacking switch_channel but having magic_indicator reaches here with id
    // equal to R.id.switch_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
