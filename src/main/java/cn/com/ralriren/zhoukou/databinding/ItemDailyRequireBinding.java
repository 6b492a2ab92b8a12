/*
 * Wraps the views of the item_daily_require layout in typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when every lookup
 * succeeds. Otherwise it throws, naming the ID that came back null. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

import io.legado.app.ui.widget.text.AccentBgTextView;

public final class ItemDailyRequireBinding implements ViewBinding {
    public final ImageView imgLogo;
    public final ImageView imgPoster;
    private final ConstraintLayout rootView;
    public final TextView textView2;
    public final TextView tvContent;
    public final TextView tvNameRead;
    public final AccentBgTextView view;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private ItemDailyRequireBinding(ConstraintLayout rootView, ImageView imgLogo, ImageView imgPoster, TextView textView2, TextView tvContent, TextView tvNameRead, AccentBgTextView view) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.imgPoster = imgPoster;
        this.textView2 = textView2;
        this.tvContent = tvContent;
        this.tvNameRead = tvNameRead;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
     * against any container.
     */
    public static ItemDailyRequireBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDailyRequireBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root afterwards if asked, while
        // the parent still supplies layout params. When attachToParent is true, parent must not be
        // null or addView fails.
        View root = inflater.inflate(R.layout.item_daily_require, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailyRequireBinding bind(View rootView) {
        // id tracks the view currently being looked up, so a failed lookup names exactly that
        // view. For example, if img_logo and img_poster are found but textView2 is not, id holds
        // R.id.textView2 when control falls through.
        int id = R.id.img_logo;
        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_logo);
        if (imgLogo != null) {
            id = R.id.img_poster;
            ImageView imgPoster = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_poster);
            if (imgPoster != null) {
                id = R.id.textView2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                if (textView2 != null) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                    if (tvContent != null) {
                        id = R.id.tv_name_read;
                        TextView tvNameRead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name_read);
                        if (tvNameRead != null) {
                            id = R.id.view;
                            AccentBgTextView view = (AccentBgTextView) ViewBindings.findChildViewById(rootView, R.id.view);
                            if (view != null) {
                                return new ItemDailyRequireBinding((ConstraintLayout) rootView, imgLogo, imgPoster, textView2, tvContent, tvNameRead, view);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into a
        // readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
