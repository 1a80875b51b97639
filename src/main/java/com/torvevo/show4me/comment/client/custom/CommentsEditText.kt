/*
 * An emoji-capable edit text that handles the paste context-menu actions itself and passes every
 * other menu action to the base class.
 */
package com.torvevo.show4me.comment.client.custom

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.emoji.widget.EmojiAppCompatEditText
import com.torvevo.show4me.R

class CommentsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : EmojiAppCompatEditText(context, attrs, R.attr.editTextStyle) {

    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            // Pasting replaces the whole text with the clipboard's plain text
            android.R.id.paste, android.R.id.pasteAsPlainText -> {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // If the clipboard is empty or its first item has no text, the action stops here
                // and still reports itself as handled, so nothing changes.
                val text = cm.primaryClip?.getItemAt(0)?.text?.toString() ?: return true
                setText(text)
                // The branch returns post's result, which is true when the move of the cursor to
                // the end was queued.
                this.post { setSelection(text.length) }
            }
            else -> super.onTextContextMenuItem(id)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
