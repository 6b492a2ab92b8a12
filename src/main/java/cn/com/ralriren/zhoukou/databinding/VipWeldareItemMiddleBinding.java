/*
 * Binds the vip_weldare_item_middle layout, a LinearLayout root with an ImageView and a CardView,
 * to final fields set once in the private constructor. inflate and bind are the only ways to
 * obtain an instance, and bind throws if a view is missing, so the non-null fields always hold
 * views.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class VipWeldareItemMiddleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final CardView tvItem;

    private VipWeldareItemMiddleBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
            @NonNull CardView tvItem) {
        this.rootView = rootView;
        this.img2 = img2;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipWeldareItemMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipWeldareItemMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is non-null. addView only runs when
        // attachToParent is true, which therefore needs a parent.
        View root = inflater.inflate(R.layout.vip_weldare_item_middle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipWeldareItemMiddleBinding bind(@NonNull View rootView) {
        int id;
        // If img2 is missing, id is R.id.img2 at the break and the message names img2; tv_item is
        // not looked up.
        missingId: {
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.tv_item;
            CardView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The cast to LinearLayout matches getRoot's return type and throws if the root has
            // another class.
            return new VipWeldareItemMiddleBinding((LinearLayout) rootView, img2, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
