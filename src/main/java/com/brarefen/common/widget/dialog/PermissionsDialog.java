/*
 * Shows dialog_permissions and routes its four taps to one Callback. Only the yes and no taps
 * close the dialog, and each one closes it before calling back.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brarefen.common.R;

/**
 * The consent dialog: the user agrees, disagrees, or opens the privacy policy or the user
 * agreement. It stays until the user agrees or disagrees.
 */
public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        // Back presses and outside taps cannot close it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // These two taps leave the dialog open, so it is still there after the opened page
        // returns.
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            // Dismissed first, so the callback can finish the activity or show something else
            // without this dialog on top.
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
