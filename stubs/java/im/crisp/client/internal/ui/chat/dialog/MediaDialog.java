// Stand-in for the chat SDK's media dialog (im.crisp.client internals, not served): tells that an attachment could not be sent.
package im.crisp.client.internal.ui.chat.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import base.BaseDialogFragment;
import im.crisp.client.R;

public final class MediaDialog extends BaseDialogFragment {
    public static MediaDialog newInstance() {
        return new MediaDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.crisp_chat_media_failed)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
