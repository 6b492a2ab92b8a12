/*
 * Binds item_hot_selling, a LinearLayout with a book image, a title and a subtitle. bind finds
 * img_book, tv_sub_title and tv_title in turn and exposes the root twice, as rootView and as
 * itemBookLi. Any missing child stops binding with a NullPointerException naming that child's ID.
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

public final class ItemHotSellingBinding implements ViewBinding {
    public final ImageView imgBook;
    /**
     * Refers to the root LinearLayout itself, the same object that getRoot() returns.
     */
    public final LinearLayout itemBookLi;
    private final LinearLayout rootView;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private ItemHotSellingBinding(LinearLayout rootView, ImageView imgBook, LinearLayout itemBookLi, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.imgBook = imgBook;
        this.itemBookLi = itemBookLi;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHotSellingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotSellingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView means bind always receives the item's own
        // root, never the parent.
        View root = inflater.inflate(R.layout.item_hot_selling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotSellingBinding bind(View rootView) {
        int id = R.id.img_book;
        ImageView imgBook = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_book);
        if (imgBook != null) {
            // Taken straight from the root without a lookup, so it cannot be missing and has no id
            // step of its own. The cast fails if the root is not a LinearLayout.
            LinearLayout itemBookLi = (LinearLayout) rootView;
            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
            if (tvSubTitle != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // The root is passed both as rootView and as itemBookLi.
                    return new ItemHotSellingBinding(itemBookLi, imgBook, itemBookLi, tvSubTitle, tvTitle);
                }
            }
        }
        // For example, with img_book present and tv_sub_title absent, id holds R.id.tv_sub_title
        // and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
