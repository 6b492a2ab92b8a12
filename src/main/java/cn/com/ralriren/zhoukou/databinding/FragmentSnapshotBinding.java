/*
 * Binds the fragment_snapshot layout, rooted in a ConstraintLayout, to typed fields covering a
 * card, a text input, three text views, three layouts, a RecyclerView and two included layouts.
 * Callers inflate through either inflate method or hand an existing root to bind. bind resolves
 * twelve ids in a fixed order and builds the object only if all are present. The two included
 * layouts become nested bindings of different types, so their inner views are reached through
 * those objects.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final TextView edtextSize;

  /**
   * A nested binding for the layout included with id include.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  /**
   * A nested binding of a different type, for the layout included with id include_irc.
   */
  @NonNull
  public final IncludeNoRefreshRecyclerviewBinding includeIrc;

  @NonNull
  public final RecyclerView ircPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view18;

  private FragmentSnapshotBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull EditText editTextContent, @NonNull TextView edtextSize,
      @NonNull IncludeToolbarBinding include,
      @NonNull IncludeNoRefreshRecyclerviewBinding includeIrc, @NonNull RecyclerView ircPic,
      @NonNull LinearLayout layout, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llContentTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvSubmit, @NonNull View view18) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editTextContent = editTextContent;
    this.edtextSize = edtextSize;
    this.include = include;
    this.includeIrc = includeIrc;
    this.ircPic = ircPic;
    this.layout = layout;
    this.llContent = llContent;
    this.llContentTitle = llContentTitle;
    this.tvLocation = tvLocation;
    this.tvSubmit = tvSubmit;
    this.view18 = view18;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only on request, so the view handed to bind is the
   * layout root in both cases; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnapshotBinding bind(@NonNull View rootView) {
    // Holds the last id attempted; after a break it identifies which required view was absent.
    int id;
    // Any failed lookup jumps past the return to the throw. Because of the fixed order, the first
    // missing id in this sequence is the one reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.edtext_size;
      TextView edtextSize = ViewBindings.findChildViewById(rootView, id);
      if (edtextSize == null) {
        break missingId;
      }

      id = R.id.include;
      // The include tag's id is found on the included layout's root, which is then wrapped by
      // IncludeToolbarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.include_irc;
      View includeIrc = ViewBindings.findChildViewById(rootView, id);
      if (includeIrc == null) {
        break missingId;
      }
      // The second include follows the same pattern but is wrapped in
      // IncludeNoRefreshRecyclerviewBinding.
      IncludeNoRefreshRecyclerviewBinding binding_includeIrc = IncludeNoRefreshRecyclerviewBinding.bind(includeIrc);

      id = R.id.irc_pic;
      RecyclerView ircPic = ViewBindings.findChildViewById(rootView, id);
      if (ircPic == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_title;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentSnapshotBinding((ConstraintLayout) rootView, cardView, editTextContent,
          edtextSize, binding_include, binding_includeIrc, ircPic, layout, llContent, llContentTitle,
          tvLocation, tvSubmit, view18);
    }
    // For instance, if both tv_location and view18 are missing, the break happens at tv_location,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
