/*
 * Maps a user dialog response to member info. The first Follow in its data list, or null when the
 * data is null or empty, goes to toMemberInfoFromItem.
 */
package valneNix;

import kotlin.jvm.functions.Function1;
import app.member.MemberMappersKt;

import kotlin.jvm.internal.Lambda;

import api.response.Follow;
import api.response.ListWithMetaResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SecondCategoryMapper extends Lambda<Object> implements Function1<ListWithMetaResponse<Follow>, Object> {
  public final InboxRemoteStorage owner;

  @Override
  public Object invoke(ListWithMetaResponse<Follow> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    List<Follow> list = it.getData();
    // Only the first entry is used, and any further entries in the response are ignored.
    return MemberMappersKt.toMemberInfoFromItem(list != null ? (Follow) CollectionsKt.firstOrNull(list) : null);
  }

  public SecondCategoryMapper(InboxRemoteStorage owner) {
    super(1);
    this.owner = owner;
  }
}
