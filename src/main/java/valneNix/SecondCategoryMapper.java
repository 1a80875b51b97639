package valneNix;

import app.functions2.Function1;
import app.member.MemberMappersKt;

import lambdas.Lambda;

import api.response.Follow;
import api.response.ListWithMetaResponse;

import app.kotlin.internal.Intrinsics;

import collections.ListUtils2;

import java.util.List;

/**
 * Maps a user dialog response to member info from its first Follow. A null or empty data list
 * passes null on.
 */
public final class SecondCategoryMapper extends Lambda implements Function1<ListWithMetaResponse<Follow>, Object> {
  public final InboxRepository owner;

  @Override
  public Object invoke(ListWithMetaResponse<Follow> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    List<Follow> list = it.getData();
    return MemberMappersKt.toMemberInfoFromItem(list != null ? (Follow) ListUtils2.firstOrNull(list) : null);
  }

  public SecondCategoryMapper(InboxRepository owner) {
    super(1);
    this.owner = owner;
  }
}
