/*
 * Binds fragment_video_details, a FrameLayout root holding an included toolbar, a
 * SmartRefreshLayout and a ViewPager2. Both inflate forms funnel into bind, which resolves
 * include_title, refreshLayout and viewPager2 in that order. bind wraps the toolbar include in
 * IncludeToolbarBinding and returns an instance only when all three are present.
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
 * View binding for <code>R.layout.fragment_video_details</code>.
 */
public final class FragmentVideoDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the nested binding built from the include, not the raw View.
     */
    @NonNull
    public final IncludeToolbarBinding includeTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentVideoDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeToolbarBinding includeTitle,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.refreshLayout = refreshLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root equal to the layout root that bind casts to FrameLayout.
        // Attaching happens afterwards only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
        int id;
        // If include_title is missing, nothing after it is checked and id still names
        // include_title for the exception; the same holds at each later step.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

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

            return new FragmentVideoDetailsBinding((FrameLayout) rootView, binding_includeTitle,
                    refreshLayout, viewPager2);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
