/*
 * Maps a message-page response to a CursorPagingList through the owner's InboxMessageListMapper.
 * As a side effect it records the first message of the page in a caller-supplied map under the
 * given author key. The field holds the caller's own map, so the caller sees the entry after
 * invoke returns.
 */
package valneNix;

import app.feed3.CursorPagingList;
import kotlin.jvm.functions.Function1;
import app.inbox.InboxMessageListMapper;
import app.inbox.InboxMessageResponse;
import app.inbox3.InboxAuthor;
import app.inbox3.InboxMessage;
import app.member.MemberMappersKt;

import kotlin.jvm.internal.Lambda;

import api.response.ListWithMetaResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Map;

public final class ResponseCacheMapper extends Lambda<CursorPagingList<InboxMessage>> implements Function1<ListWithMetaResponse<InboxMessageResponse>, CursorPagingList<InboxMessage>> {
  public final InboxRemoteStorage owner;
  public final Map<InboxAuthor, InboxMessage> responseCache;
  public final InboxAuthor key;

  @Override
  public CursorPagingList<InboxMessage> invoke(ListWithMetaResponse<InboxMessageResponse> response) {
    Intrinsics.checkNotNullParameter(response, "response");
    InboxMessageListMapper mapper = owner.mapper;
    CursorPagingList<InboxMessage> pagedResult = MemberMappersKt.toPagedResult(response, mapper);
    InboxMessage inboxMessage = (InboxMessage) CollectionsKt.firstOrNull(pagedResult.list);
    // An empty page leaves any earlier entry for this key untouched, and a non-empty page
    // overwrites it with its first message.
    if (inboxMessage != null) {
      responseCache.put(key, inboxMessage);
    }
    return pagedResult;
  }

  public ResponseCacheMapper(InboxRemoteStorage owner, Map<InboxAuthor, InboxMessage> responseCache, InboxAuthor key) {
    super(1);
    this.owner = owner;
    this.responseCache = responseCache;
    this.key = key;
  }
}
