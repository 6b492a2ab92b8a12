/*
 * Binds item_epc_service_top, a FrameLayout root with img_icon and rl_icon, into final fields.
 * Both inflate overloads funnel into bind. bind succeeds only when both children are present and
 * otherwise throws NullPointerException naming the missing one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemEpcServiceTopBinding implements ViewBinding {
    public final ImageView imgIcon;
    private final FrameLayout rootView;
    public final LinearLayout rlIcon;

    private ItemEpcServiceTopBinding(FrameLayout rootView, ImageView imgIcon, LinearLayout rlIcon) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.rlIcon = rlIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemEpcServiceTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEpcServiceTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation rather than passed to inflate. This
        // way the inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.item_epc_service_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpcServiceTopBinding bind(View rootView) {
        // Lookup order decides the error: a layout without img_icon reports img_icon, whatever the
        // state of rl_icon.
        int id = R.id.img_icon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
        if (imgIcon != null) {
            id = R.id.rl_icon;
            LinearLayout rlIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_icon);
            if (rlIcon != null) {
                return new ItemEpcServiceTopBinding((FrameLayout) rootView, imgIcon, rlIcon);
            }
        }
        // getResourceName itself throws Resources.NotFoundException if the ID is unknown to this
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
