/*
 * Exposes the three text views of the dialog_confirm layout (cancel, sure and title) beneath a
 * LinearLayout root. The inflate overloads load the layout and delegate to bind. bind resolves
 * each id in turn and throws as soon as one of them cannot be found. A constructed binding
 * therefore always holds three non-null text views.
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

import io.legado.app.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogConfirmCancle;

    @NonNull
    public final TextView dialogConfirmSure;

    @NonNull
    public final TextView dialogConfirmTitle;

    private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogConfirmCancle, @NonNull TextView dialogConfirmSure, @NonNull TextView dialogConfirmTitle) {
        this.rootView = rootView;
        this.dialogConfirmCancle = dialogConfirmCancle;
        this.dialogConfirmSure = dialogConfirmSure;
        this.dialogConfirmTitle = dialogConfirmTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach. addView below does
        // that only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The search order is cancel, sure, title. With dialog_confirm_sure and
            // dialog_confirm_title both missing, the error reports dialog_confirm_sure.
            id = R.id.dialog_confirm_cancle;
            TextView dialogConfirmCancle = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmCancle == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_sure;
            TextView dialogConfirmSure = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmSure == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_title;
            TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmTitle == null) {
                break missingId;
            }

            // All three text views were found. The cast expects the root of dialog_confirm to be a
            // LinearLayout.
            return new DialogConfirmBinding((LinearLayout) rootView, dialogConfirmCancle,
                    dialogConfirmSure, dialogConfirmTitle);
        }
        // id still names the lookup that returned null, and its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
