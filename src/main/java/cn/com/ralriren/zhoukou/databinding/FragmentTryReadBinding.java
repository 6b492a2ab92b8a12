/*
 * Binds fragment_try_read, whose CoordinatorLayout root carries eight required child views and an
 * included toolbar. The inflate overloads, or a caller with an existing tree, reach bind. bind
 * checks the children in a fixed order, wraps the include in IncludeToolbarBinding, and reuses the
 * root itself as drawerLayout. A missing child aborts with an exception naming its id, so a
 * returned binding never has an unset field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * View binding for <code>R.layout.fragment_try_read</code>.
 */
public final class FragmentTryReadBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView down;

    /**
     * Holds the same object as rootView and getRoot; it is not looked up by id.
     */
    @NonNull
    public final CoordinatorLayout drawerLayout;

    @NonNull
    public final ImageView imgDirectory;

    /**
     * Holds the nested binding built from the included toolbar, not the raw included View.
     */
    @NonNull
    public final IncludeToolbarBinding includeTitle;

    @NonNull
    public final RecyclerView ircProgram;

    @NonNull
    public final ConstraintLayout layoutProgramme;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView up;

    @NonNull
    public final LinearLayout webcontent;

    /**
     * Private, so only bind constructs it, after every child has been found; rootView and
     * drawerLayout arrive as the same reference.
     */
    private FragmentTryReadBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView down,
            @NonNull CoordinatorLayout drawerLayout, @NonNull ImageView imgDirectory,
            @NonNull IncludeToolbarBinding includeTitle, @NonNull RecyclerView ircProgram,
            @NonNull ConstraintLayout layoutProgramme, @NonNull TextView tvAuthor,
            @NonNull TextView tvTitle, @NonNull ImageView up, @NonNull LinearLayout webcontent) {
        this.rootView = rootView;
        this.down = down;
        this.drawerLayout = drawerLayout;
        this.imgDirectory = imgDirectory;
        this.includeTitle = includeTitle;
        this.ircProgram = ircProgram;
        this.layoutProgramme = layoutProgramme;
        this.tvAuthor = tvAuthor;
        this.tvTitle = tvTitle;
        this.up = up;
        this.webcontent = webcontent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTryReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTryReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root equal to the layout's CoordinatorLayout, which bind casts.
        // Attachment happens below only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_try_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTryReadBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported when several are absent. The block exits
        // at the first null in the sequence down, img_directory, include_title, irc_program,
        // layout_programme, tv_author, tv_title, up, webcontent. Only that id is named.
        missingId: {
            id = R.id.down;
            ImageView down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) {
                break missingId;
            }

            // The root is reused here rather than searched, so it needs no null check; a root that
            // is not a CoordinatorLayout throws ClassCastException.
            CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

            id = R.id.img_directory;
            ImageView imgDirectory = ViewBindings.findChildViewById(rootView, id);
            if (imgDirectory == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include is found as a plain View by its include id and then handed to
            // IncludeToolbarBinding, which binds the included layout's own children.
            IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

            id = R.id.irc_program;
            RecyclerView ircProgram = ViewBindings.findChildViewById(rootView, id);
            if (ircProgram == null) {
                break missingId;
            }

            id = R.id.layout_programme;
            ConstraintLayout layoutProgramme = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgramme == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }

            id = R.id.webcontent;
            LinearLayout webcontent = ViewBindings.findChildViewById(rootView, id);
            if (webcontent == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as drawerLayout.
            return new FragmentTryReadBinding((CoordinatorLayout) rootView, down, drawerLayout,
                    imgDirectory, binding_includeTitle, ircProgram, layoutProgramme, tvAuthor, tvTitle,
                    up, webcontent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
