/*
 * Binds the fragment_download layout to typed final fields: three buttons, two text views, a
 * ContentLoadingProgressBar and an included toolbar wrapped as an IncludeToolbarBinding. Both
 * inflate overloads inflate without attaching and end in bind, which checks seven ids in a fixed
 * order and throws with the name of the first missing one. Fields are set once in the private
 * constructor, so a binding never holds a partial set of views.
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

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelRequest;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final ContentLoadingProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadSize;

  /**
   * A nested binding built from the include_title view, so the toolbar's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final Button pauseRequest;

  @NonNull
  public final Button startRequest;

  private FragmentDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button cancelRequest,
      @NonNull TextView downloadProgress,
      @NonNull ContentLoadingProgressBar downloadProgressBar, @NonNull TextView downloadSize,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull Button pauseRequest,
      @NonNull Button startRequest) {
    this.rootView = rootView;
    this.cancelRequest = cancelRequest;
    this.downloadProgress = downloadProgress;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSize = downloadSize;
    this.includeTitle = includeTitle;
    this.pauseRequest = pauseRequest;
    this.startRequest = startRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand only when attachToParent is true, so a null parent is allowed only
   * with false.
   */
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.cancelRequest;
      Button cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      TextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ContentLoadingProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadSize;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built partway through, right after the include is found; if pauseRequest or startRequest
      // is missing afterwards, this nested binding is dropped and the exception is thrown.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.pauseRequest;
      Button pauseRequest = ViewBindings.findChildViewById(rootView, id);
      if (pauseRequest == null) {
        break missingId;
      }

      id = R.id.startRequest;
      Button startRequest = ViewBindings.findChildViewById(rootView, id);
      if (startRequest == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the LinearLayout cast fails if the layout's
      // root is another view type.
      return new FragmentDownloadBinding((LinearLayout) rootView, cancelRequest, downloadProgress,
          downloadProgressBar, downloadSize, binding_includeTitle, pauseRequest, startRequest);
    }
    // Example: if every view but startRequest is present, id is R.id.startRequest here, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
