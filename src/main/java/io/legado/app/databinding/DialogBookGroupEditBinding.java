/*
 * Binds the dialog_book_group_edit layout, with its three AccentTextView buttons, cover image,
 * group-name edit text, its TextInputLayout and the toolbar, into final fields under a
 * ConstraintLayout root. The inflate overloads load the layout and pass the root to bind. bind
 * checks the seven ids one by one and only constructs the binding when none of them is missing.
 * Any missing id ends in a NullPointerException that carries that id's resource name rather than a
 * later failure at the point of use.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.AccentTextView;
import io.legado.app.ui.widget.text.TextInputLayout;

public final class DialogBookGroupEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AccentTextView btnCancel;

    @NonNull
    public final AccentTextView btnDelete;

    @NonNull
    public final AccentTextView btnOk;

    @NonNull
    public final CoverImageView ivCover;

    @NonNull
    public final ThemeEditText tieGroupName;

    @NonNull
    public final TextInputLayout tilGroupName;

    @NonNull
    public final Toolbar toolBar;

    /**
     * All eight references are stored as given. The only caller is bind, after each child lookup
     * has returned non-null.
     */
    private DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView, @NonNull AccentTextView btnCancel, @NonNull AccentTextView btnDelete, @NonNull AccentTextView btnOk, @NonNull CoverImageView ivCover, @NonNull ThemeEditText tieGroupName, @NonNull TextInputLayout tilGroupName, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnOk = btnOk;
        this.ivCover = ivCover;
        this.tieGroupName = tieGroupName;
        this.tilGroupName = tilGroupName;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to this method rather than to the inflater, so the same path serves
        // both detached and attached use. With attachToParent true and a null parent, addView
        // cannot be called.
        View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups follow a fixed order from btn_cancel to tool_bar. If btn_ok and tool_bar are
            // both absent, the error names btn_ok, because the first missing id ends the search.
            id = R.id.btn_cancel;
            AccentTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            AccentTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            AccentTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tie_group_name;
            ThemeEditText tieGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tieGroupName == null) {
                break missingId;
            }

            id = R.id.til_group_name;
            TextInputLayout tilGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tilGroupName == null) {
                break missingId;
            }

            // tool_bar is the last required view. Passing this check means all seven lookups
            // succeeded.
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root has a different type
            // throws ClassCastException here.
            return new DialogBookGroupEditBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
                    btnOk, ivCover, tieGroupName, tilGroupName, toolBar);
        }
        // Reached only through a break. id holds the id whose lookup returned null, and
        // getResourceName turns it into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
