// Stand-in for the support library's AlertDialog: a framework AlertDialog; its Builder fills one
// such dialog directly. A button given a null listener just dismisses, as the framework does.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            dialog = new AlertDialog(context, theme);
        }

        // Title.
        public Builder a(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder a(int titleRes) {
            dialog.setTitle(titleRes);
            return this;
        }

        // Message.
        public Builder b(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        // Custom content view.
        public Builder b(View view) {
            dialog.setView(view);
            return this;
        }

        // Icon.
        public Builder b(int iconRes) {
            dialog.setIcon(iconRes);
            return this;
        }

        public Builder a(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        // Negative button.
        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public Builder a(int textRes, DialogInterface.OnClickListener listener) {
            return a(dialog.getContext().getText(textRes), listener);
        }

        // Positive button.
        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        // Create.
        public AlertDialog b() {
            return dialog;
        }

        // Create and show.
        public AlertDialog c() {
            dialog.show();
            return dialog;
        }
    }
}
