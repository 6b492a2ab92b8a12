/*
 * Gives typed access to the dialog_direct_link_upload_config layout: three ThemeEditText inputs, a
 * Toolbar and three AccentTextView footer entries under a LinearLayout root. Both inflate
 * overloads load the layout and finish in bind. bind performs seven lookups in field order and
 * builds the binding only when every one of them succeeds. The first absent id stops the process
 * with a NullPointerException that names it. The resulting object keeps only final view
 * references.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ThemeEditText editDownloadUrlRule;

    @NonNull
    public final ThemeEditText editSummary;

    @NonNull
    public final ThemeEditText editUploadUrl;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AccentTextView tvCancel;

    @NonNull
    public final AccentTextView tvFooterLeft;

    @NonNull
    public final AccentTextView tvOk;

    /**
     * The constructor takes the views in the same order that bind looks them up. It is private, so
     * instances come only from bind.
     */
    private DialogDirectLinkUploadConfigBinding(@NonNull LinearLayout rootView, @NonNull ThemeEditText editDownloadUrlRule, @NonNull ThemeEditText editSummary, @NonNull ThemeEditText editUploadUrl, @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel, @NonNull AccentTextView tvFooterLeft, @NonNull AccentTextView tvOk) {
        this.rootView = rootView;
        this.editDownloadUrlRule = editDownloadUrlRule;
        this.editSummary = editSummary;
        this.editUploadUrl = editUploadUrl;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvFooterLeft = tvFooterLeft;
        this.tvOk = tvOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so it still receives the parent's layout
        // params. Attaching happens in the next step and only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_direct_link_upload_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDirectLinkUploadConfigBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // edit_download_url_rule is checked first. If, for example, tool_bar and tv_ok are
            // both missing, the exception names tool_bar, since lookups stop at the first absent
            // id.
            id = R.id.edit_download_url_rule;
            ThemeEditText editDownloadUrlRule = ViewBindings.findChildViewById(rootView, id);
            if (editDownloadUrlRule == null) {
                break missingId;
            }

            id = R.id.edit_summary;
            ThemeEditText editSummary = ViewBindings.findChildViewById(rootView, id);
            if (editSummary == null) {
                break missingId;
            }

            id = R.id.edit_upload_url;
            ThemeEditText editUploadUrl = ViewBindings.findChildViewById(rootView, id);
            if (editUploadUrl == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AccentTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_footer_left;
            AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterLeft == null) {
                break missingId;
            }

            // tv_ok is the last lookup. Getting past this check means all seven required views
            // exist.
            id = R.id.tv_ok;
            AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if the layout's root
            // is of another type.
            return new DialogDirectLinkUploadConfigBinding((LinearLayout) rootView,
                    editDownloadUrlRule, editSummary, editUploadUrl, toolBar, tvCancel, tvFooterLeft,
                    tvOk);
        }
        // Only a break reaches this point. id holds the failed lookup, and its resource name is
        // put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
