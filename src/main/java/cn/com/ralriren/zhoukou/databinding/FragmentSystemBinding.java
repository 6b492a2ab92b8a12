/*
 * Inflates or wraps the fragment_system layout and exposes its two included sub-layouts as nested
 * bindings. Both inflate overloads end in bind. bind looks up each required child by id and wraps
 * it in its own binding class. It then either returns a complete instance or throws an exception
 * naming the first id it could not find.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * View binding for <code>R.layout.fragment_system</code>.
 */
public final class FragmentSystemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeToolbarBinding includeTitle;

    @NonNull
    public final IncludeViewpagerBinding includeViewpager;

    /**
     * Private, so every instance comes from bind, which has already found both included views.
     */
    private FragmentSystemBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding includeTitle,
            @NonNull IncludeViewpagerBinding includeViewpager) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.includeViewpager = includeViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; attaching is left to
        // the addView below, so root is always the layout's own root and never the parent. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so leaving this block early leaves id naming the
        // missing view. For example, if include_title is found but include_viewpager is not, the
        // message names include_viewpager.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

            id = R.id.include_viewpager;
            View includeViewpager = ViewBindings.findChildViewById(rootView, id);
            if (includeViewpager == null) {
                break missingId;
            }
            IncludeViewpagerBinding binding_includeViewpager = IncludeViewpagerBinding.bind(includeViewpager);

            // The cast expects the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentSystemBinding((LinearLayout) rootView, binding_includeTitle,
                    binding_includeViewpager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
