/*
 * Builds and shows an alert dialog with a title, a message and one or two buttons whose clicks go
 * to a replaceable listener. Builder collects the texts and the listener, then build creates the
 * dialog and, once it is shown, rewires the buttons so the listener decides what a click does.
 * DialogOnClickListenerRealize is the default, dismissing on either button; overriding oneClick or
 * twoClick without calling dismiss keeps the dialog open.
 */
package com.zalmelio.fm.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogTextViewBuilder {

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String firstButton;
        /**
         * Null means one button; only twoButton sets it, and build checks it twice, once to add
         * the negative button and once to wire its click.
         */
        private String secondButton;
        /**
         * Starts as the dismiss-on-click default, so a dialog built without calling listener still
         * closes from its buttons.
         */
        private DialogOnClickListenerRealize listener = new DialogOnClickListenerRealize();

        public Builder(Context context, String title, String message, String firstButton) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.firstButton = firstButton;
        }

        public Builder twoButton(String secondButton) {
            this.secondButton = secondButton;
            return this;
        }

        public Builder listener(DialogOnClickListenerRealize listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows the dialog; with cancelable false only its buttons close it.
         */
        public void build(boolean cancelable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(firstButton, null);
            // Without a second text there is no negative button, and the show listener below skips
            // wiring one, since getButton would have nothing to return.
            if (secondButton != null) {
                builder.setNegativeButton(secondButton, null);
            }
            AlertDialog dialog = builder.create();
            // Handlers set after show replace the built-in ones, so the listener decides when the
            // dialog closes.
            dialog.setOnShowListener(d -> {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> listener.oneClick(dialog));
                if (secondButton != null) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> listener.twoClick(dialog));
                }
            });
            dialog.show();
        }
    }

    public static class DialogOnClickListenerRealize {

        public void oneClick(AlertDialog dialog) {
            dialog.dismiss();
        }

        public void twoClick(AlertDialog dialog) {
            dialog.dismiss();
        }
    }
}
