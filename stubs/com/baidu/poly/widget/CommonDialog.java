// Stand-in for the cashier SDK's common dialog: a title, a text and up to two buttons, each an
// entity giving its text and click action.
package com.baidu.poly.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class CommonDialog {
    private CommonDialog() {
    }

    public interface OnButtonClinckListener {
        void onClick(Dialog dialog);
    }

    public abstract static class ButtonViewEntity {
        public abstract String getButtonText();

        public abstract OnButtonClinckListener getClickListener();
    }

    public static class Builder {
        private String mTitle;
        private String mContent;
        private boolean mCancelable = true;
        private ButtonViewEntity mLeft;
        private ButtonViewEntity mRight;

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContentText(String content) {
            mContent = content;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setButtonEntity(ButtonViewEntity left, ButtonViewEntity right) {
            mLeft = left;
            mRight = right;
            return this;
        }

        /** One wide button. */
        public Builder setMaxButtonEntities(ButtonViewEntity button) {
            return setButtonEntity(null, button);
        }

        public Builder setMaxButtonEntities(ButtonViewEntity button, ButtonViewEntity second) {
            return setButtonEntity(second, button);
        }

        public Dialog build(Activity activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(mTitle).setMessage(mContent).setCancelable(mCancelable);
            final AlertDialog[] dialog = new AlertDialog[1];
            if (mLeft != null) {
                builder.setNegativeButton(mLeft.getButtonText(), (DialogInterface d, int w) -> mLeft.getClickListener().onClick(dialog[0]));
            }
            if (mRight != null) {
                builder.setPositiveButton(mRight.getButtonText(), (DialogInterface d, int w) -> mRight.getClickListener().onClick(dialog[0]));
            }
            dialog[0] = builder.create();
            return dialog[0];
        }
    }
}
