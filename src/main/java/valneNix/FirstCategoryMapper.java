package valneNix;

import app.functions2.Function1;
import app.member.MemberMappersKt;

import lambdas.Lambda;

import api.response.ArtistsFollowResponse;
import api.response.ListWithMetaResponse;

import app.kotlin.internal.Intrinsics;

import collections.ListUtils2;

import java.util.List;

/**
 * Maps a club dialog response to member info from its first entry. A null or empty data list
 * passes null to toMemberInfoFromDto.
 */
public final class FirstCategoryMapper extends Lambda implements Function1<ListWithMetaResponse<ArtistsFollowResponse>, Object> {
  public final InboxRepository owner;

  @Override
  public Object invoke(ListWithMetaResponse<ArtistsFollowResponse> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    List<ArtistsFollowResponse> list = it.getData();
    return MemberMappersKt.toMemberInfoFromDto(list != null ? (ArtistsFollowResponse) ListUtils2.firstOrNull(list) : null);
  }

  public FirstCategoryMapper(InboxRepository owner) {
    super(1);
    this.owner = owner;
  }
}
