/*
 * Wraps the views of the activity_main_module layout so callers reach the bottom navigation bar,
 * the exit text and the main ViewPager through typed fields. Both inflate overloads end in bind,
 * and bind can also be given a root inflated elsewhere. bind resolves the three child ids in a
 * fixed order and builds the object only once all of them are found. The binding keeps no state
 * beyond the view references set once in the private constructor.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ThemeBottomNavigationVIew;

public final class ActivityMainModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ThemeBottomNavigationVIew bottomNavigationView;

    @NonNull
    public final TextView exit;

    @NonNull
    public final ViewPager viewPagerMain;

    /**
     * The constructor is private, so an instance exists only after bind has found every required
     * view.
     */
    private ActivityMainModuleBinding(@NonNull LinearLayout rootView, @NonNull ThemeBottomNavigationVIew bottomNavigationView, @NonNull TextView exit, @NonNull ViewPager viewPagerMain) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.exit = exit;
        this.viewPagerMain = viewPagerMain;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // this method decides about attaching. When attachToParent is true, parent must not be
        // null, or addView fails.
        View root = inflater.inflate(R.layout.activity_main_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainModuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // was not found. If bottom_navigation_view resolves but exit does not, the exception
            // names exit.
            id = R.id.bottom_navigation_view;
            ThemeBottomNavigationVIew bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.exit;
            TextView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.view_pager_main;
            ViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerMain == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a LinearLayout.
            return new ActivityMainModuleBinding((LinearLayout) rootView, bottomNavigationView,
                    exit, viewPagerMain);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
