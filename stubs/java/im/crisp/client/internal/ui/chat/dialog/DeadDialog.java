// Stand-in for the chat SDK's dead dialog (im.crisp.client internals, not served): tells that support is not reached yet;
// the chat dismisses it once its session is joined.
package im.crisp.client.internal.ui.chat.dialog;

import android.app.Dialog;
import android.os.Bundle;

import base.BaseDialogFragment;
import im.crisp.client.R;

public final class DeadDialog extends BaseDialogFragment {
    public static DeadDialog newInstance() {
        return new DeadDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setTitle(R.string.crisp_chat_dead);
        return dialog;
    }
}
