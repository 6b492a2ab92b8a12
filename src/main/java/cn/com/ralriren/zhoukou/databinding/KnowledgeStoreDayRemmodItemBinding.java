/*
 * Binds the knowledge_store_day_remmod_item layout, whose root is itself a RecyclerView. There are
 * no children to find, so bind only checks for null and casts. The irc field and getRoot() give
 * the same object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.ralriren.zhoukou.R;

public final class KnowledgeStoreDayRemmodItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView irc;

  private KnowledgeStoreDayRemmodItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView irc) {
    this.rootView = rootView;
    this.irc = irc;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeStoreDayRemmodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeStoreDayRemmodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.knowledge_store_day_remmod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeStoreDayRemmodItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is what reports a null rootView, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as irc; a root of another type throws ClassCastException.
    RecyclerView irc = (RecyclerView) rootView;

    return new KnowledgeStoreDayRemmodItemBinding((RecyclerView) rootView, irc);
  }
}
