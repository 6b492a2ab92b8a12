/*
 * Binds fragment_video_recommend, a FrameLayout with a SmartRefreshLayout and a ViewPager2. bind
 * checks both and fails with the missing id's name if either is absent. inflate creates the tree,
 * optionally attaches it, then passes it to bind; bind can also wrap a tree inflated elsewhere.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralriren.zhoukou.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for <code>R.layout.fragment_video_recommend</code>.
 */
public final class FragmentVideoRecommendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private, so a binding exists only after bind has found both children.
     */
    private FragmentVideoRecommendBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run refreshLayout then viewPager2, and the block exits at the first null. If
        // both are missing, the message names refreshLayout only.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentVideoRecommendBinding((FrameLayout) rootView, refreshLayout, viewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
