/*
 * Maps a message-page response to a CursorPagingList through the owner's InboxMessageListMapper,
 * with no caching. The mapper is read from the owner on each call.
 */
package valneNix;

import app.feed3.CursorPagingList;
import kotlin.jvm.functions.Function1;
import app.inbox.InboxMessageListMapper;
import app.inbox.InboxMessageResponse;
import app.inbox3.InboxMessage;
import app.member.MemberMappersKt;

import kotlin.jvm.internal.Lambda;

import api.response.ListWithMetaResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseResultMapper extends Lambda<CursorPagingList<InboxMessage>> implements Function1<ListWithMetaResponse<InboxMessageResponse>, CursorPagingList<InboxMessage>> {
  public final InboxRemoteStorage owner;

  @Override
  public CursorPagingList<InboxMessage> invoke(ListWithMetaResponse<InboxMessageResponse> it) {
    // A null response fails this check before any mapping.
    Intrinsics.checkNotNullParameter(it, "it");
    InboxMessageListMapper mapper = owner.mapper;
    return MemberMappersKt.toPagedResult(it, mapper);
  }

  public ResponseResultMapper(InboxRemoteStorage owner) {
    super(1);
    this.owner = owner;
  }
}
