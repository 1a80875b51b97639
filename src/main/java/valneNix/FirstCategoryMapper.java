/*
 * Maps an artist-club dialog response to member info. It passes the first entry of the data list
 * to toMemberInfoFromDto, or null when the data is null or empty.
 */
package valneNix;

import kotlin.jvm.functions.Function1;
import app.member.MemberMappersKt;

import kotlin.jvm.internal.Lambda;

import api.response.ArtistsFollowResponse;
import api.response.ListWithMetaResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FirstCategoryMapper extends Lambda<Object> implements Function1<ListWithMetaResponse<ArtistsFollowResponse>, Object> {
  public final InboxRemoteStorage owner;

  @Override
  public Object invoke(ListWithMetaResponse<ArtistsFollowResponse> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    List<ArtistsFollowResponse> list = it.getData();
    // For example, data holding two clubs uses only the first, and an empty list passes null.
    return MemberMappersKt.toMemberInfoFromDto(list != null ? (ArtistsFollowResponse) CollectionsKt.firstOrNull(list) : null);
  }

  public FirstCategoryMapper(InboxRemoteStorage owner) {
    super(1);
    this.owner = owner;
  }
}
