package app.autocomplete

import android.os.Handler
import android.os.Message
import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView

// Runs the filtering that the view posted with a delay: obj is the text, arg1 the key code.
class  DelayedFilterHandler(val view: DelayAutoCompleteTextView): Handler() {

    override fun handleMessage(msg: Message) {
        // A message whose obj is null or not a CharSequence throws at this cast.
        DelayAutoCompleteTextView.performSuperFiltering(view, msg.obj as CharSequence, msg.arg1)
    }
}
