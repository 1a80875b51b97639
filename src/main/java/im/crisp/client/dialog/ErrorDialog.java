package im.crisp.client.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import base.BaseDialogFragment;

import im.crisp.client.R;

/**
 * Retry or cancel alert. The outcome goes to the listener given at creation, not through fragment
 * results.
 */
public final class ErrorDialog extends BaseDialogFragment {

    public interface ErrorDialogListener {
        void onRetry();
        void onCancel();
    }

    /**
     * Null only in a dialog the system restores, which closes at once. Every button and every
     * dismissal calls into it without a null check.
     */
    private final ErrorDialogListener listener;

    private boolean handled;

    public static ErrorDialog newInstance(ErrorDialogListener listener) {
        return new ErrorDialog(listener);
    }

    /**
     * For the system, which restores a shown dialog after a configuration change or process death.
     */
    public ErrorDialog() {
        this(null);
    }

    private ErrorDialog(ErrorDialogListener l) {
        super();
        listener = l;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored dialog has lost its listener, so it closes; the chat shows a new one if the error remains.
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.crisp_title_dialog_error);
        builder.setMessage(R.string.crisp_message_dialog_error);
        builder.setPositiveButton(R.string.crisp_positive_dialog_error, this::onPositiveClicked);
        builder.setNegativeButton(R.string.crisp_negative_dialog_error, this::onNegativeClicked);
        // Runs on any dismissal, including the one each button handler triggers through dismiss().
        builder.setOnDismissListener(this::onDismissed);
        return builder.create();
    }

    private void onPositiveClicked(DialogInterface dialog, int which) {
        handled = true;
        listener.onRetry();
        dismiss();
    }

    private void onNegativeClicked(DialogInterface dialog, int which) {
        handled = true;
        listener.onCancel();
        dismiss();
    }

    private void onDismissed(DialogInterface dialog) {
        if (!handled) {
            listener.onCancel();
        }
        dismiss();
    }
}
