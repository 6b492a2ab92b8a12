/*
 * Binds the item_free_selling layout, a ConstraintLayout with a book image and title, subtitle and
 * author texts. Every inflate path ends in bind, which checks img_book, tv_author, tv_sub_title
 * and tv_title in that order. If any is missing, it throws naming the first absent ID. The root
 * doubles as itemBookLi, so getRoot() and itemBookLi return the same object.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemFreeSellingBinding implements ViewBinding {
    public final ImageView imgBook;
    /**
     * Same object as rootView, exposed under this name too, so code using either field changes the
     * same view.
     */
    public final ConstraintLayout itemBookLi;
    private final ConstraintLayout rootView;
    public final TextView tvAuthor;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private ItemFreeSellingBinding(ConstraintLayout rootView, ImageView imgBook, ConstraintLayout itemBookLi, TextView tvAuthor, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.imgBook = imgBook;
        this.itemBookLi = itemBookLi;
        this.tvAuthor = tvAuthor;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFreeSellingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFreeSellingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_selling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFreeSellingBinding bind(View rootView) {
        int id = R.id.img_book;
        ImageView imgBook = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_book);
        if (imgBook != null) {
            // itemBookLi needs no lookup because it is the root itself, so no id is set and no
            // null check is made for it. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout itemBookLi = (ConstraintLayout) rootView;
            id = R.id.tv_author;
            TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_author);
            if (tvAuthor != null) {
                id = R.id.tv_sub_title;
                TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
                if (tvSubTitle != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        // The root is passed twice, once as rootView and once as itemBookLi.
                        return new ItemFreeSellingBinding(itemBookLi, imgBook, itemBookLi, tvAuthor, tvSubTitle, tvTitle);
                    }
                }
            }
        }
        // For example, if img_book and tv_author are found but tv_sub_title is not, id was last
        // set to R.id.tv_sub_title, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
