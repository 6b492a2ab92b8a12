/*
 * Binds the vip_weldare_item_big layout, a LinearLayout root with one ImageView and one CardView.
 * Both inflate overloads end in bind, which looks up the two views by id and throws naming the
 * first one it cannot find.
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

public final class VipWeldareItemBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final CardView tvItem;

    private VipWeldareItemBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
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
    public static VipWeldareItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipWeldareItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation only takes layout params from parent. The explicit
        // addView then attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.vip_weldare_item_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipWeldareItemBigBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run img2 then tv_item, and id is set before each. A missing img2 is therefore
        // reported even when tv_item is also absent.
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

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new VipWeldareItemBigBinding((LinearLayout) rootView, img2, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
