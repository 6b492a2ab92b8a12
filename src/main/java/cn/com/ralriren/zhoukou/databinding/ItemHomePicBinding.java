/*
 * Binds the item_home_pic layout, a FrameLayout root holding two ImageViews, img_delete and
 * img_icon. Both inflation and direct binding pass through bind, which checks img_delete first and
 * img_icon second and only then builds the holder. A missing view raises NullPointerException
 * carrying its resource name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemHomePicBinding implements ViewBinding {
    public final ImageView imgDelete;
    public final ImageView imgIcon;
    private final FrameLayout rootView;

    private ItemHomePicBinding(FrameLayout rootView, ImageView imgDelete, ImageView imgIcon) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomePicBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    public static ItemHomePicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomePicBinding bind(View rootView) {
        // Order matters only for the message: with both views absent, img_delete is the one
        // reported.
        int id = R.id.img_delete;
        ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_delete);
        if (imgDelete != null) {
            id = R.id.img_icon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
            if (imgIcon != null) {
                return new ItemHomePicBinding((FrameLayout) rootView, imgDelete, imgIcon);
            }
        }
        // Reached only if one of the two lookups returned null; no holder is created in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
