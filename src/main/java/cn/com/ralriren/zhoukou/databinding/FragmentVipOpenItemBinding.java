/*
 * Binds fragment_vip_open_item, a RelativeLayout root with two TextViews, and exposes the root a
 * second time as layPrice. bind aliases the root, then looks up tv_day and tv_price. If either is
 * absent, it throws with the missing id's name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * View binding for <code>R.layout.fragment_vip_open_item</code>.
 */
public final class FragmentVipOpenItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object that getRoot returns, so a change made through one is seen through the
     * other.
     */
    @NonNull
    public final RelativeLayout layPrice;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvPrice;

    private FragmentVipOpenItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layPrice, @NonNull TextView tvDay, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.layPrice = layPrice;
        this.tvDay = tvDay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipOpenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip_open_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipOpenItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken as layPrice without a lookup, so it cannot reach the missing-id
            // path. id gets its first value only at tv_day, and every break follows an assignment,
            // which satisfies Java's definite-assignment rule for the throw.
            RelativeLayout layPrice = (RelativeLayout) rootView;

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as layPrice.
            return new FragmentVipOpenItemBinding((RelativeLayout) rootView, layPrice, tvDay, tvPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
