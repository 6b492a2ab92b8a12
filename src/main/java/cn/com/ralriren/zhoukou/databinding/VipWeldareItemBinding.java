/*
 * Binds the vip_weldare_item layout to typed fields for its ImageView and CardView. Its root is a
 * FrameLayout, unlike the LinearLayout of the big and middle variants. inflate creates the tree
 * and bind resolves the two children, throwing if either id is absent.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class VipWeldareItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final CardView tvItem;

    private VipWeldareItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img2,
            @NonNull CardView tvItem) {
        this.rootView = rootView;
        this.img2 = img2;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipWeldareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipWeldareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. Attaching, when requested, is a separate addView and fails on a null parent.
        View root = inflater.inflate(R.layout.vip_weldare_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipWeldareItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early with id still set lets the code after it name the missing view.
        // Falling through to the return skips that code.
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

            // getRoot returns FrameLayout, so a root of any other class fails this cast.
            return new VipWeldareItemBinding((FrameLayout) rootView, img2, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
