package com.torvevo.show4me.comment.client

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.strings.StringProvider
import com.torvevo.show4me.R

/**
 * The comment tip, shown while the user has not seen it; onShown runs once the dialog closes, so
 * the tip is recorded as seen however it was dismissed.
 */
object CommentTipDialog {

    @JvmStatic
    fun show(context: Context, strings: StringProvider, onShown: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(strings.getStringValue(R.string.swipe_tips_title))
            .setMessage(strings.getStringValue(R.string.comments_tips_description))
            .setPositiveButton(strings.getStringValue(R.string.tips_confirmation), null)
            .setOnDismissListener { onShown() }
            .show()
    }
}
