/*
 * Gives typed access to the item_journal_module layout: a RecyclerView and a text view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires both
 * children to be present before it calls the private constructor, and it throws otherwise.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemJournalModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tvIrc;

  @NonNull
  public final TextView tvName;

  private ItemJournalModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tvIrc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIrc = tvIrc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so container layout params from the root's XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_module, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate, so that inflate returns the new root for
      // bind. A null parent at this point throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_irc;
      // tv_irc is checked before tv_name, so if both are absent the message names tv_irc.
      RecyclerView tvIrc = ViewBindings.findChildViewById(rootView, id);
      if (tvIrc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemJournalModuleBinding((ConstraintLayout) rootView, tvIrc, tvName);
    }
    // The message holds the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
