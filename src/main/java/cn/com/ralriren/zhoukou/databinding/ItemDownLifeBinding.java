/*
 * Holds the single TextView of the item_down_life layout, whose root must be a LinearLayout. Both
 * inflate overloads inflate without attaching, add the root to the parent if asked, and hand it to
 * bind.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemDownLifeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private ItemDownLifeBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDownLifeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDownLifeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps a single path into
        // bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_down_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDownLifeBinding bind(View rootView) {
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
        // With only one required view there is no id tracker. A missing tv_name throws at once
        // with its resource name, and no binding is created.
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemDownLifeBinding((LinearLayout) rootView, tvName);
    }
}
