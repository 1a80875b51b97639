/*
 * Builds the inbox list from three sources: the authors, the latest message per author and the
 * unread counts per author. After all three have emitted at least once, every later emission from
 * any of them maps each author to an InboxModel and sorts the list with InboxModelComparator.
 * Bursts within 100 ms are collapsed by debounce, and the newest list is posted to the view
 * model's inboxList.
 */
package app.inbox2

import app.feed3.Author
import app.inbox3.InboxAuthor
import app.inbox3.InboxMessage
import app.model.OwnerType
import app.ui.util.DateFormatter
import com.torvevo.show4me.inbox.client.list.InboxViewModel
import inbox.InboxModel
import inbox.InboxModelComparator
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.Job

suspend fun processInboxListUpdates(viewModel: InboxViewModel) {
    combine(
        viewModel.inboxChannel.asFlow(),
        viewModel.statesChannel.asFlow(),
        viewModel.repository.remoteStorage.countsFlow.asFlow()
    ) { t1: List<Author>, t2: Map<InboxAuthor, InboxMessage>, t3: Map<InboxAuthor, Int> ->

        with(viewModel.mapper) {
            t1.map { h ->

                val authorLocal = InboxAuthor(h.id, h.type == OwnerType.ARTIST_CLUB)
                // Messages are keyed by id plus whether the author is an ARTIST_CLUB, so the same
                // id under two types maps to different entries.
                val message = t2[authorLocal]
                val author = authorMapper.toAuthorModel(h)

                // Artist keys match only ARTIST_CLUB authors, and non-artist keys match only USER
                // authors. An author of any other type finds no key and gets no unread count.
                val inboxAuthor = t3.keys.find { inboxAuthorFlow ->
                    inboxAuthorFlow.id == h.id &&
                            (inboxAuthorFlow.isArtist && h.type == OwnerType.ARTIST_CLUB
                                    || !inboxAuthorFlow.isArtist && h.type == OwnerType.USER)
                }
                // A missing count or a zero count gives null, and a count of 3 gives the string
                // "3".
                val unreadMessages = if (inboxAuthor == null || t3[inboxAuthor] == null) {
                    null
                } else {
                    t3[inboxAuthor].let { if (it == null || it != 0) t3[inboxAuthor].toString() else null }
                }

                InboxModel(
                    author,
                    if (message is InboxMessage.TextMessage) message.text else "",
                    if (message == null) "" else DateFormatter.INSTANCE.timeAgo(stringProvider, message.date),
                    message?.date ?: 0,
                    unreadMessages
                )
            }.sortedWith(InboxModelComparator())
        }
    }.debounce(100).collectLatest {
        viewModel.inboxList.postValue(it)
    }
}

/** Starts processInboxListUpdates in the view model's scope. */
fun launchInboxListUpdates(viewModel: InboxViewModel): Job =
    viewModel.launchInScope { processInboxListUpdates(viewModel) }
