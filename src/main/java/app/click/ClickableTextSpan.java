package app.click;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The support e-mail address in the membership cancellation dialog: a tap writes to it and closes the dialog. */
public final class ClickableTextSpan extends ClickableSpan {
    public final String email;
    public final AlertDialog dialog;

    public ClickableTextSpan(String email, AlertDialog dialog) {
        this.email = email;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.email));
        view.getContext().startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        this.dialog.dismiss();
    }
}
