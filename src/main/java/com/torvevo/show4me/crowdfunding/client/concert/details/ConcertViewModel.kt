/*
 * Loads a crowdfunding concert and its auto post, then publishes the mapped details to observers.
 * Every change to details goes through detailsFlow: callers send a lambda, and the single consumer
 * started in init runs it, stores the result and posts it, so updates apply one at a time in send
 * order. getConcertData picks a repository call for applyResult, which runs it through
 * performComplexRequest. Auto-post loads and reply pages merge into autoPost and are mapped onto
 * the current details, while errors are logged, posted and the current details resent.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details

import androidx.lifecycle.MutableLiveData
import app.concert2.ArtistModel
import app.concert2.ConcertItem
import app.concert2.ConcertMapper
import app.concert2.ConcertModel
import app.concert3.ConcertDataPublisher
import app.concert3.ConcertDataRequest
import app.concert3.GetConcertDataRequest
import app.concert3.ProcessUserProfileUpdates
import app.crowdfunding.Concert
import app.crowdfunding.CrowdfundingRepository
import app.feed3.AutoPost
import comments.model.withRepliesPage
import app.feed3.DataResponse
import app.feed3.ErrorData
import app.feed3.ErrorResponse
import app.feed3.Response
import app.livedata.SingleObserverLiveData
import app.model.logMessage
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

class ConcertViewModel(
    @JvmField val repository: CrowdfundingRepository,
    @JvmField val mapper: ConcertMapper,
    @JvmField val accessCode: String,
    val stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    /**
     * The consumer, not the sender, runs each lambda, so a lambda reading details sees the value
     * left by the previously consumed one. The buffer lets send return while the consumer is busy.
     */
    val detailsFlow = Channel<() -> ConcertModel?>(Channel.BUFFERED)

    @JvmField var details: ConcertModel? = null
    var autoPost: AutoPost? = null

    @JvmField val concertsLiveData = MutableLiveData<List<ArtistModel>>()
    @JvmField val detailsLiveData = MutableLiveData<ConcertModel?>()
    @JvmField val messageEvent = SingleObserverLiveData<String>()

    init {
        launchInScope {
            detailsFlow.consumeEach {
                // details is set before posting because isOwner and later lambdas read this field
                // rather than the LiveData.
                details = it()
                detailsLiveData.postValue(details)
            }
        }
        // This runs in its own coroutine, so it does not wait behind the endless consumeEach loop
        // above.
        launchInScope { ProcessUserProfileUpdates(this@ConcertViewModel)() }
    }

    fun applyResult(r: () -> Response<Concert>) {
        // The three stages are the Java coroutine classes of concert3.
        @Suppress("UNCHECKED_CAST")
        performComplexRequest(
            request = ConcertDataRequest(r, null) as suspend () -> Response<Concert>,
            success = GetConcertDataRequest(this, null) as suspend (Concert) -> Unit,
            error = ConcertDataPublisher(this, null) as suspend (ErrorData) -> Unit
        )
    }

    fun getConcertData(cid: Int, caption: String) {
        launchInScope {
            // An empty caption uses the one-argument getConcert(cid); any other caption is passed
            // along with cid.
            applyResult(if (caption != "") {
                { repository.getConcert(cid, caption) }
            } else {
                { repository.getConcert(cid) }
            })
        }
    }

    /** The concert is the signed-in user's own when its first artist is the user's artist. */
    fun isOwner(): Boolean =
        details?.containers?.filterIsInstance<ConcertItem.HeaderModel>()?.firstOrNull()?.firstArtistId
            ?.let { it == repository.localStorage.commonLocalStorage.getUserDataDirectly()?.artistId } ?: false

    fun isIdle(): Boolean {
        return repository.getSavedCount() == -2
    }

    /**
     * Appends the next page of replies to a top-level comment of the auto post. Without a next
     * cursor, or on an error, the current details are sent again.
     */
    fun loadMoreReplies(commentId: Int) = launchInScope {
        // With no auto post yet, or no top-level comment with this id, nothing is sent.
        val post = autoPost ?: return@launchInScope
        val comment = post.comments.comments.firstOrNull { it.id == commentId } ?: return@launchInScope
        // With no next cursor, response stays null and the else branch resends the current
        // details.
        val response = comment.replies.meta?.nextCursor?.let {
            repository.externalStorage.commentsRepository.loadReplies(commentId, it)
        }
        if (response is DataResponse) {
            val merged = post.withRepliesPage(commentId, response.data)
            autoPost = merged
            // The saved count and details are read when the consumer runs the lambda, not when it
            // is sent.
            detailsFlow.send { mapper.applyAutoPost(details, repository.getSavedCount(), merged) }
        } else {
            if (response is ErrorResponse) {
                logMessage(response.error.message)
                postError(response.error)
            }
            detailsFlow.send { details }
        }
    }

    fun performAutoPostRequest(block: () -> Response<AutoPost>) {
        launchInScope {
            val r = block()
            if (r is DataResponse) {
                // The first response is stored as is, and later responses are merged into the
                // stored post.
                autoPost = autoPost?.let { mapper.mergeAutoPost(it, r.data) } ?: r.data
                // Capturing ap ties the lambda to this merged post even if autoPost is replaced
                // before it runs.
                val ap = autoPost ?: return@launchInScope
                detailsFlow.send {
                    mapper.applyAutoPost(
                        details,
                        repository.getSavedCount(),
                        ap
                    )
                }
            } else if (r is ErrorResponse) {
                logMessage(r.error.message)
                postError(r.error)
                // A response that is neither data nor error sends nothing.
                detailsFlow.send {
                    details
                }
            }
        }
    }
}
