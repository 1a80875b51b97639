/*
 * Fetches inbox messages through the remote storage's API: one method loads a page of a single
 * conversation, and the other loads only the newest message of each given author. Each author is
 * sent as its id plus the artist flag as 1 or 0. Each raw request is executed and then passed
 * through a mapper built on the same remote storage.
 */
package app.inbox3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.feed3.CursorPagingList;
import app.feed3.Response;
import app.feed3.DataResponse;

import app.member.RemoteExtensionsKt;

import app.kotlin.internal.Checks;

import valneNix.InboxApi;
import valneNix.InboxRemoteStorage;
import valneNix.ResponseCacheMapper;
import valneNix.ResponseResultMapper;

import alralio.mapping.AlraLioDependencies;

public final class InboxRepository {
    public final AlraLioDependencies externalStorage;
    public final InboxRemoteStorage remoteStorage;

    public final Response<CursorPagingList<InboxMessage>> loadMessages(InboxAuthor inboxAuthor, Integer fromId, Integer toId) {
        Checks.checkParameterNotNull(inboxAuthor, "user");
        InboxRemoteStorage inboxRemoteStorage = this.remoteStorage;
        InboxApi api = inboxRemoteStorage.getApi();
        int id = inboxAuthor.id;
        int isArtist = inboxAuthor.isArtist ? 1 : 0;
        // fromId and toId are passed through unchanged and may be null; the page size is fixed at
        // 25.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.getInboxMessages(id, isArtist, fromId, toId, 25)), new ResponseResultMapper(inboxRemoteStorage));
    }

    public final Response<Map<InboxAuthor, InboxMessage>> loadMessagesForAuthors(List<InboxAuthor> list) {
        Checks.checkParameterNotNull(list, "authors");
        InboxRemoteStorage inboxRemoteStorage = this.remoteStorage;
        // The LinkedHashMap keeps entries in the order the authors appear in the list, and an
        // empty list yields an empty map.
        LinkedHashMap<InboxAuthor, InboxMessage> linkedHashMap = new LinkedHashMap<>();
        for (InboxAuthor inboxAuthor : list) {
            // Requests run one after another in this loop. The mapped result is discarded because
            // the mapper writes into the shared map instead.
            InboxApi api = inboxRemoteStorage.getApi();
            int id = inboxAuthor.id;
            int isArtist = inboxAuthor.isArtist ? 1 : 0;
            // The mapper puts each author's latest message into the map.
            RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.getInboxMessagesQuietly(id, isArtist, null, null, 1)), new ResponseCacheMapper(inboxRemoteStorage, linkedHashMap, inboxAuthor));
        }
        // Always a DataResponse holding whatever the mapper stored, even if some authors added
        // nothing.
        return new DataResponse<>(linkedHashMap);
    }

    public InboxRepository(InboxRemoteStorage inboxRemoteStorage, AlraLioDependencies alraLioDependencies) {
        Checks.checkParameterNotNull(inboxRemoteStorage, "remoteStorage");
        Checks.checkParameterNotNull(alraLioDependencies, "externalStorage");
        this.remoteStorage = inboxRemoteStorage;
        this.externalStorage = alraLioDependencies;
    }
}
