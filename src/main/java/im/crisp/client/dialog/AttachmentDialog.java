/*
 * Shows a bottom sheet with a photo button and a file button, and reports the user's choice to the
 * target fragment through onActivityResult. The resultSent flag makes sure a dismissal that
 * follows a button press does not also report a cancel.
 */
package im.crisp.client.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import im.crisp.client.R;

public class AttachmentDialog extends BottomSheetDialogFragment {

    /**
     * Result codes passed to the target fragment's onActivityResult.
     */
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_PHOTO  = -1;
    public static final int RESULT_FILE   = -2;

    /**
     * Set by sendResult, so that onDismiss reports a cancel only if no button or cancel result has
     * been sent yet.
     */
    private boolean resultSent = false;

    public static AttachmentDialog newInstance() {
        return new AttachmentDialog();
    }

    /**
     * The chosen code goes in the resultCode slot, tagged with the target request code, and no
     * Intent is sent. If no target fragment is set, nothing is delivered, but the flag is still
     * set.
     */
    private void sendResult(int id) {
        resultSent = true;
        Fragment fragment = getTargetFragment();
        if (fragment != null) {
            fragment.onActivityResult(getTargetRequestCode(), id, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.crisp_fragment_dialog_attachment, container, false);

        View photoButton = root.findViewById(R.id.button_attachment_photo);
        photoButton.setOnClickListener(this::onPhotoClick);

        View fileButton = root.findViewById(R.id.button_attachment_file);
        fileButton.setOnClickListener(this::onFileClick);

        return root;
    }

    /**
     * Send target fragment photo button click result.
     *
     * @param view Photo button view.
     */
    private void onPhotoClick(View view) {
        sendResult(RESULT_PHOTO);
        dismiss();
    }

    /**
     * Send target fragment file button click result.
     *
     * @param view File button view.
     */
    private void onFileClick(View view) {
        sendResult(RESULT_FILE);
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        sendResult(RESULT_CANCEL);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A button press calls sendResult before dismiss, so by the time this runs the flag is
        // already true and no second result goes out.
        if (!resultSent) {
            sendResult(RESULT_CANCEL);
        }
    }
}
