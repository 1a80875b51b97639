/*
 * Fetches one cursor page of notifications. getNotifications builds the call from the provider's
 * API and runs it through executeRequest. A successful ListWithMetaResponse is then mapped into a
 * CursorPagingList by toPagedResult, using a NotificationListMapper bound to this source.
 */
package app.notification.model;

import api.response.ListWithMetaResponse;

import app.feed3.CursorPagingList;
import app.feed3.Response;
import app.member.MemberMappersKt;
import app.member.RemoteExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.LocalStoreProvider;

import notification2.Notification2;

/**
 * The notifications list from the API, one cursor page at a time; entries of unknown kinds are
 * left out by the mappers.
 */
public final class NotificationDataSource {
    public final LocalStoreProvider provider;

    public NotificationDataSource(LocalStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    public final Response<CursorPagingList<Notification2>> getNotifications(boolean onlyImportant, int pageSize, Integer cursor) {
        Function1<ListWithMetaResponse<NotificationResponse>, CursorPagingList<Notification2>> toPage =
                response -> MemberMappersKt.toPagedResult(response, new NotificationListMapper(this));
        // The boolean becomes the 1 or 0 the endpoint expects for only_important, and the cursor
        // is passed on unchanged.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(provider.getApi().getNotifications(onlyImportant ? 1 : 0, pageSize, cursor)), toPage);
    }
}
