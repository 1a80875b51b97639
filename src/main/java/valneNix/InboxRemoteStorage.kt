package valneNix

import api.response.MessageResponse
import app.feed3.Response
import app.inbox.CommunityItemMapper
import app.inbox.ConversationHelper
import app.inbox.InboxMessageListMapper
import app.inbox3.InboxAuthor
import app.inbox3.SearchResult
import app.member.NetworkModule
import app.member.PaymentEventListener
import app.member.UrlsHolder
import app.member.executeRequest
import app.member.map
import com.google.gson.GsonBuilder
import com.torvevo.show4me.common.sdk.remote.`RetrofitInitializer$initApi$gsonObject$1` as RetrofitInitializerGsonObject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The inbox side of the API and of the counters socket: unread counts per conversation and the
 * messages the socket announces. Creating it needs no network: the API is built on first use.
 */
class InboxRemoteStorage(conversationHelper: ConversationHelper, socket: PaymentEventListener) {

    val api: InboxApi by lazy {
        val gsonObject = GsonBuilder()
            .registerTypeAdapterFactory(RetrofitInitializerGsonObject())
            .serializeNulls()
            .create()
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonObject))
            .client(NetworkModule.INSTANCE.buildHttpClient().build())
            .baseUrl("${UrlsHolder.defaultBpeUrl}/v1/")
            .build()
            .create(InboxApi::class.java)
    }

    @JvmField val mapper = InboxMessageListMapper(conversationHelper)

    /** Unread messages per conversation; empty until the socket sends its first counters. */
    @JvmField val countsFlow = ConflatedBroadcastChannel<Map<InboxAuthor, Int>>(emptyMap())

    /** Inbox messages as the socket announces them. */
    @JvmField val messagesFlow = MutableSharedFlow<MessageResponse>(extraBufferCapacity = 64)

    init {
        socket.addListener { message ->
            // Inform type 1 is an inbox message; it carries the counters of every conversation.
            if (message.informType == 1) {
                message.counters?.let { counters ->
                    countsFlow.trySend(counters.associate {
                        InboxAuthor(it.abonentId ?: -1, it.abonentIsClub == true) to (it.counter ?: 0)
                    })
                }
                messagesFlow.tryEmit(message)
            }
        }
    }

    /** The socket's messages from the given conversation. */
    fun chatMessagesUpdateFlow(author: InboxAuthor): Flow<MessageResponse> =
        messagesFlow.filter { it.fromId == author.id && (it.fromIsClub == true) == author.isArtist }

    /** Users and clubs matching the query, one page (search type 7, community). */
    suspend fun search(query: String, offset: Int?): Response<SearchResult> {
        val response = executeRequest {
            suspendCoroutineUninterceptedOrReturn { cont -> api.searchMainFeed(query, offset, 7, cont) }
        }
        return response.map { body ->
            SearchResult(
                body.data?.community.orEmpty().map { CommunityItemMapper.INSTANCE.invoke(it) as app.feed3.Author },
                body.meta?.nextOffset
            )
        }
    }
}
