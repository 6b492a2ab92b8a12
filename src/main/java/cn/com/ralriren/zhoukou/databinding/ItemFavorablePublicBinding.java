/*
 * Gives typed access to the item_favorable_public layout: a LinearLayout root with an ImageView
 * img2 and a TextView tv_book_name. Either inflate overload builds the view tree and passes its
 * root to bind. bind checks both children in order and, rather than return a partial holder,
 * throws naming the first missing ID.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemFavorablePublicBinding implements ViewBinding {
    public final ImageView img2;
    private final LinearLayout rootView;
    public final TextView tvBookName;

    /**
     * Reached only from bind, after both lookups returned non-null views.
     */
    private ItemFavorablePublicBinding(LinearLayout rootView, ImageView img2, TextView tvBookName) {
        this.rootView = rootView;
        this.img2 = img2;
        this.tvBookName = tvBookName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemFavorablePublicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavorablePublicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, which the single-argument overload
        // relies on.
        View root = inflater.inflate(R.layout.item_favorable_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavorablePublicBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches below the root, not the root itself, so these
        // views may sit at any depth inside the LinearLayout.
        int id = R.id.img2;
        ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img2);
        if (img2 != null) {
            id = R.id.tv_book_name;
            TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_name);
            if (tvBookName != null) {
                return new ItemFavorablePublicBinding((LinearLayout) rootView, img2, tvBookName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
