/*
 * Binds fragment_video, a FrameLayout holding a MagicIndicator, a plain View and a ViewPager, so
 * callers use fields instead of repeated findViewById calls. inflate creates the tree and hands it
 * to bind. bind checks the three ids in order and either returns a full binding or throws with the
 * first missing id's name.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.ralriren.zhoukou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for <code>R.layout.fragment_video</code>.
 */
public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Typed only as View, so a caller needing a more specific class must cast it.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager viewPager;

    private FragmentVideoBinding(@NonNull FrameLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull View view,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on a break it still names the view that was
        // null. For example, if view is found but viewPager is absent, the message names
        // viewPager.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The generic lookup is cast to the assigned type, so a view of another class under
            // this id throws ClassCastException rather than yielding null.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast fails.
            return new FragmentVideoBinding((FrameLayout) rootView, magicIndicator, view, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
