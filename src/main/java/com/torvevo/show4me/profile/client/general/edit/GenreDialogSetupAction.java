/*
 * Receives a bottom-sheet dialog and a view as a two-argument callback. It sets the dialog's
 * message text to the favorite-music-genres prompt, fetched through the fragment's settings, and
 * returns Unit.
 */
package com.torvevo.show4me.profile.client.general.edit;

import android.view.View;
import android.widget.TextView;

import com.torvevo.show4me.R;

import app.functions2.p_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenreDialogSetupAction extends Lambda<Unit> implements p_2<Object, Object, Unit> {
    public final ProfileEditFragment this$0;

    public GenreDialogSetupAction(final ProfileEditFragment profileEditFragment) {
        // The arity is 2, matching the two parameters of l().
        super(2);
        this.this$0 = profileEditFragment;
    }

    @Override
    public Unit l(Object para1, Object para2) {

        // The first argument must be a BottomSheetDialog, or the cast throws ClassCastException.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) para1;
        View it = (View) para2;
        // The dialog's layout must contain dialog_message_text, or textView is null and the next
        // line throws.
        TextView textView = dialog.findViewById(R.id.dialog_message_text);
        textView.setText(this.this$0.getSettings().getStringValue(R.string.profile_choose_favorite_music_genres));

        return Unit.INSTANCE;
    }
}
