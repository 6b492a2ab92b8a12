/*
 * Binds the welcome_agreement layout, a ConstraintLayout root with two TextViews and an
 * AlignTextView from the app's customview package. inflate builds the tree and hands it to bind,
 * which finds btn_cancel, btn_confirm and btn_take_photo in that order and throws naming the first
 * one missing.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.app.weight.customview.AlignTextView;

public final class WelcomeAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Typed as AlignTextView, not TextView, so the view with id btn_take_photo must be that class
     * or its lookup throws ClassCastException.
     */
    @NonNull
    public final AlignTextView btnTakePhoto;

    private WelcomeAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull AlignTextView btnTakePhoto) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnTakePhoto = btnTakePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets LayoutParams from parent without being attached. addView then attaches it
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.welcome_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeAgreementBinding bind(@NonNull View rootView) {
        int id;
        // With btn_cancel present and btn_confirm absent, id is R.id.btn_confirm at the break and
        // btn_take_photo is never looked up.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_take_photo;
            AlignTextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout, the type getRoot
            // declares.
            return new WelcomeAgreementBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    btnTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
