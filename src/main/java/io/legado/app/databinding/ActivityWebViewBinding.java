/*
 * Gives typed access to the views of the activity_web_view layout: a FrameLayout root, a custom
 * FrameLayout container, a LinearLayout, a TitleBar and a VisibleWebView. The inflate overloads
 * load the layout and then call bind. bind looks up each of the four child ids in turn and stops
 * at the first one that is absent. An instance therefore only exists when every field refers to a
 * real view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.rss.read.VisibleWebView;
import io.legado.app.ui.widget.TitleBar;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout customWebView;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final VisibleWebView webView;

    private ActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout customWebView, @NonNull LinearLayout llView, @NonNull TitleBar titleBar, @NonNull VisibleWebView webView) {
        this.rootView = rootView;
        this.customWebView = customWebView;
        this.llView = llView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so it gets the parent's layout
        // params. It is added to the parent only when the caller asks for it, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The lookups run in field order. If both custom_web_view and web_view are missing,
            // only custom_web_view is reported, because the first failed lookup breaks out of the
            // block.
            id = R.id.custom_web_view;
            FrameLayout customWebView = ViewBindings.findChildViewById(rootView, id);
            if (customWebView == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            VisibleWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout. A root of another type fails here with a
            // ClassCastException even when all four children were found.
            return new ActivityWebViewBinding((FrameLayout) rootView, customWebView, llView,
                    titleBar, webView);
        }
        // The break lands here with id still set to the failed lookup, so the message names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
