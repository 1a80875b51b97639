/*
 * Turns a possibly null list of Follow responses into FollowModel items through
 * MemberMappersKt.mapRankings. The page size given at construction is passed along unchanged.
 */
package app.remote;

import api.response.Follow;

import app.member.MemberMappersKt;

import follow.FollowModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClubListMapper extends Lambda<List<? extends FollowModel>> implements Function1<List<? extends Follow>, List<? extends FollowModel>> {
    public final int pageSize;

    public ClubListMapper(int pageSize) {
        super(1);
        this.pageSize = pageSize;
    }

    @Override
    public final List<FollowModel> invoke(List<? extends Follow> list) {
        List<FollowModel> list2 = null;
        List<? extends Follow> list3 = list;
        if (list3 != null) {
            list2 = MemberMappersKt.mapRankings(list3, this.pageSize);
        }
        // A null input list and a null mapping result both fall back to Kotlin's shared EmptyList,
        // so callers never receive null.
        return list2 == null ? (List) EmptyList.INSTANCE : list2;
    }
}
