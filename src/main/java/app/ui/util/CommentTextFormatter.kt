package app.ui.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.navigation.NavController
import app.functions2.l_2
import app.model.TextDataModel
import app.model.TextItemModel
import app.model.TextItemType
import spans2.HashTagSpan
import spans2.LinkSpan
import spans2.MentionSpan

/**
 * Builds the text of a comment from its segments. Hashtags, mentions and links get their span
 * styling and open through DeepLinkHandler: a link opens its own text, a hashtag or mention the
 * link the server sent with it (none: the click does nothing).
 */
object CommentTextFormatter {
    fun format(context: Context, items: List<TextItemModel>, navController: NavController): CharSequence {
        val openData = object : l_2<TextDataModel, Unit> {
            override fun d(p1: TextDataModel) {
                p1.link?.takeIf { it.isNotEmpty() }?.let { DeepLinkHandler.openLink(navController, it) }
            }
        }
        val openUrl = object : l_2<String, Unit> {
            override fun d(p1: String) {
                DeepLinkHandler.openLink(navController, p1)
            }
        }
        val builder = SpannableStringBuilder()
        items.forEach { item ->
            // Each segment is styled as its own spannable, since the stylers cover the whole text.
            val segmentText = SpannableString(item.data.text.orEmpty())
            val segment = when (item.textType) {
                TextItemType.HASHTAG -> HashTagSpan(context, item.data, openData)
                TextItemType.MENTION -> MentionSpan(item.data, openData)
                TextItemType.LINK -> LinkSpan(context, item.data, openUrl)
                else -> null
            }
            segment?.applySpans(segmentText, 0, segmentText.length)
            builder.append(segmentText)
        }
        return builder
    }
}
