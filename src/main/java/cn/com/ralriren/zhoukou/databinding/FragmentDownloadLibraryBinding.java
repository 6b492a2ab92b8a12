/*
 * Binds the views of the fragment_download_library layout to typed final fields so callers can
 * reach them without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a tree inflated elsewhere. It finds each required child
 * by id, wraps the included toolbar in an IncludeToolbarBinding, and hands everything to the
 * private constructor. If any child is absent, binding stops with a NullPointerException, so every
 * field of a returned instance is set.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentDownloadLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelLibraryRequest;

  @NonNull
  public final TextView downloadLibraryProgress;

  @NonNull
  public final ContentLoadingProgressBar downloadLibraryProgressBar;

  @NonNull
  public final TextView downloadLibrarySize;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * its fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final Button pauseLibraryRequest;

  @NonNull
  public final Button startLibraryRequest;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * be non-null.
   */
  private FragmentDownloadLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelLibraryRequest, @NonNull TextView downloadLibraryProgress,
      @NonNull ContentLoadingProgressBar downloadLibraryProgressBar,
      @NonNull TextView downloadLibrarySize, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull Button pauseLibraryRequest, @NonNull Button startLibraryRequest) {
    this.rootView = rootView;
    this.cancelLibraryRequest = cancelLibraryRequest;
    this.downloadLibraryProgress = downloadLibraryProgress;
    this.downloadLibraryProgressBar = downloadLibraryProgressBar;
    this.downloadLibrarySize = downloadLibrarySize;
    this.includeTitle = includeTitle;
    this.pauseLibraryRequest = pauseLibraryRequest;
    this.startLibraryRequest = startLibraryRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root itself, which bind needs; passing the
    // parent still lets its layout parameters be applied.
    View root = inflater.inflate(R.layout.fragment_download_library, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.cancelLibraryRequest;
      // Lookups run in a fixed order, which decides the reported id: if both cancelLibraryRequest
      // and startLibraryRequest are absent, the error names cancelLibraryRequest because it is
      // checked first.
      Button cancelLibraryRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelLibraryRequest == null) {
        break missingId;
      }

      id = R.id.downloadLibraryProgress;
      TextView downloadLibraryProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadLibraryProgress == null) {
        break missingId;
      }

      id = R.id.downloadLibraryProgressBar;
      ContentLoadingProgressBar downloadLibraryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadLibraryProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadLibrarySize;
      TextView downloadLibrarySize = ViewBindings.findChildViewById(rootView, id);
      if (downloadLibrarySize == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own children and can throw its own
      // NullPointerException before this method finishes.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.pauseLibraryRequest;
      Button pauseLibraryRequest = ViewBindings.findChildViewById(rootView, id);
      if (pauseLibraryRequest == null) {
        break missingId;
      }

      id = R.id.startLibraryRequest;
      Button startLibraryRequest = ViewBindings.findChildViewById(rootView, id);
      if (startLibraryRequest == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException
      // even though every child was found.
      return new FragmentDownloadLibraryBinding((LinearLayout) rootView, cancelLibraryRequest,
          downloadLibraryProgress, downloadLibraryProgressBar, downloadLibrarySize,
          binding_includeTitle, pauseLibraryRequest, startLibraryRequest);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
