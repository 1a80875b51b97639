/*
 * Normalizes a matched link, then, if it differs from the stored URL, fetches that page's
 * metadata. It posts a busy flag to applaudResponse around the request and posts the resulting
 * LinkPost to attachWebPage.
 */
package app.interaction

import app.feed3.DataResponse
import app.member.execute2
import app.member.map
import app.posts.LinkMetaMapper
import app.post.CheckLinkRequest
import com.torvevo.show4me.interaction.client.InteractionViewModel
import java.util.Locale
import java.util.regex.Matcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private suspend fun InteractionViewModel.setMessage(matcher: Matcher) {
    // Cancelling the returned job during this 350 ms pause skips the lookup entirely.
    delay(350)
    // Links without a scheme get an http prefix
    val found = (matcher.group(0)?.let { link ->
        when {
            link.isBlank() -> link.trim()
            link.trim { it <= ' ' }.lowercase(Locale.getDefault()).startsWith("//") -> "http:" + link
            link.trim { it <= ' ' }.lowercase(Locale.getDefault()).startsWith("http://").not() && link.trim { it <= ' ' }.lowercase(Locale.getDefault()).startsWith("https://").not() -> "http://" + link
            else -> link.trim()
        }
    } ?: "").trim()
    // An unchanged URL is ignored, so the same match does not refetch. The busy flag returns to
    // false even when no data comes back.
    if (found != linkUrl) {
        linkUrl = found
        applaudResponse.postValue(true)

        val remoteSource = interactionRepository.remoteSource
        val link = map(execute2(remoteSource.getStrictApi().fetchLinkMeta(CheckLinkRequest(linkUrl))), LinkMetaMapper(remoteSource))
        if (link is DataResponse<*>) {
            val post = link.data as LinkPost
            linkPost = post
            attachWebPage.postValue(post)
        }
        applaudResponse.postValue(false)
    }
}

/**
 * Starts the link lookup for the first URL match on the view model's dispatcher.
 */
fun InteractionViewModel.launchSetMessage(matcher: Matcher): Job = launchInScope(dispatcher) { setMessage(matcher) }
