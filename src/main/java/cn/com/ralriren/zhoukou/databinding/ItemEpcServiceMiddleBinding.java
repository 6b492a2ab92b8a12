/*
 * Binds the item_epc_service_middle layout: a FrameLayout root with an icon image, a LinearLayout
 * and a name TextView. Callers inflate through either overload or bind an existing root. Every
 * path ends in bind, which checks img_icon, rl_icon and tv_name in that order. A holder exists
 * only when all three were found, so its public fields are never null.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemEpcServiceMiddleBinding implements ViewBinding {
    public final ImageView imgIcon;
    private final FrameLayout rootView;
    public final LinearLayout rlIcon;
    public final TextView tvName;

    private ItemEpcServiceMiddleBinding(FrameLayout rootView, ImageView imgIcon, LinearLayout rlIcon, TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.rlIcon = rlIcon;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemEpcServiceMiddleBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root is returned detached and without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemEpcServiceMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_epc_service_middle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpcServiceMiddleBinding bind(View rootView) {
        // The id variable is updated before each lookup. For example, if img_icon and rl_icon
        // exist but tv_name does not, the thrown message names tv_name.
        int id = R.id.img_icon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
        if (imgIcon != null) {
            id = R.id.rl_icon;
            LinearLayout rlIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_icon);
            if (rlIcon != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName != null) {
                    return new ItemEpcServiceMiddleBinding((FrameLayout) rootView, imgIcon, rlIcon, tvName);
                }
            }
        }
        // Shared failure exit for all three nested checks; id still holds the last ID that was
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
