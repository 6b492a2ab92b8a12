/*
 * Gives typed access to the item_journal_list layout: an image view, two text views and a CardView
 * under a LinearLayout root, which is also exposed as auIs. inflate creates the tree and forwards
 * it to bind. bind fetches four children by id and throws if any is absent, so only complete
 * instances reach the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemJournalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout auIs;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final CardView tvItem;

  private ItemJournalListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout auIs,
      @NonNull ImageView img2, @NonNull TextView tvAuthor, @NonNull TextView tvBookname,
      @NonNull CardView tvItem) {
    this.rootView = rootView;
    this.auIs = auIs;
    this.img2 = img2;
    this.tvAuthor = tvAuthor;
    this.tvBookname = tvBookname;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is excluded from the child search, so auIs comes from a cast. A root of another
      // type throws ClassCastException before any id check.
      LinearLayout auIs = (LinearLayout) rootView;

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_item;
      // The result type is inferred from this variable. A view with this id that is not a CardView
      // therefore fails with ClassCastException at the assignment, while a missing one breaks out.
      CardView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemJournalListBinding((LinearLayout) rootView, auIs, img2, tvAuthor, tvBookname,
          tvItem);
    }
    // The exception carries the resource name of whichever of the four ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
