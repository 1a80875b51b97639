package app.date

import android.text.format.DateUtils
import android.widget.TextView
import app.strings.StringProvider
import com.torvevo.show4me.R

/**
 * Author bar of a comment or reply. Times are in seconds; the later of the two is shown, so an
 * edited text shows when it was edited. Under a minute old reads "Just now".
 */
fun bindAuthorAndDate(
    authorTv: TextView,
    dateTv: TextView,
    updatedAt: Long,
    createdAt: Long,
    authorName: String?,
    stringProvider: StringProvider
) {
    authorTv.text = authorName.orEmpty()
    val time = maxOf(createdAt, updatedAt) * 1000L
    val now = System.currentTimeMillis()
    dateTv.text = if (now - time < DateUtils.MINUTE_IN_MILLIS) {
        stringProvider.getStringValue(R.string.post_user_bar_just_now)
    } else {
        DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS)
    }
}
