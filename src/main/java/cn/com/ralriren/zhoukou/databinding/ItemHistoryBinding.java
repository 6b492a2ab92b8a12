/*
 * Binds the item_history layout, a LinearLayout root with a delete ImageView and a TextView.
 * inflate creates the tree, attaches it to the parent only on request, and calls bind; bind can
 * also be called directly on a root inflated elsewhere. Instead of returning a holder with null
 * fields, it throws NullPointerException carrying the missing view's resource name.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemHistoryBinding implements ViewBinding {
    public final ImageView itemHistoryDel;
    public final TextView itemHistoryText;
    private final LinearLayout rootView;

    private ItemHistoryBinding(LinearLayout rootView, ImageView itemHistoryDel, TextView itemHistoryText) {
        this.rootView = rootView;
        this.itemHistoryDel = itemHistoryDel;
        this.itemHistoryText = itemHistoryText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView afterwards so the method always binds the item's own
        // root. Calling inflate with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryBinding bind(View rootView) {
        // id starts at the first lookup and moves forward before each later one, so on failure it
        // still holds the ID that came back null.
        int id = R.id.item_history_del;
        ImageView itemHistoryDel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_history_del);
        if (itemHistoryDel != null) {
            id = R.id.item_history_text;
            TextView itemHistoryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_history_text);
            if (itemHistoryText != null) {
                // Casting to LinearLayout requires the layout's top element to be a LinearLayout.
                return new ItemHistoryBinding((LinearLayout) rootView, itemHistoryDel, itemHistoryText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
