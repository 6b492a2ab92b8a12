/*
 * Wraps the vip_every_read_item layout, a LinearLayout root holding an ImageView, a CardView and a
 * TextView, in an object with a final field for each. inflate builds the view tree and passes it
 * to bind. bind either returns a complete binding or throws, so a caller never gets a partly
 * filled one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class VipEveryReadItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final CardView tvItem;

    @NonNull
    public final TextView tvName;

    private VipEveryReadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
            @NonNull CardView tvItem, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.img2 = img2;
        this.tvItem = tvItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEveryReadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEveryReadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. attachToRoot
        // stays false and attaching happens below, so every path ends in the same bind call. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_every_read_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipEveryReadItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. For example,
        // with img2 and tv_item found but tv_name absent, id ends as R.id.tv_name and the
        // exception reports that entry.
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new VipEveryReadItemBinding((LinearLayout) rootView, img2, tvItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
