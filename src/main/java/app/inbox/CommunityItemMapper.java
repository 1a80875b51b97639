/*
 * Singleton one-argument function that turns an author record into member info by handing it to
 * MemberMappersKt.toMemberInfo, with the result typed as Object for the caller.
 */
package app.inbox;

import api.response.AuthorResponse;

import app.member.MemberMappersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityItemMapper extends Lambda<Object> implements Function1<AuthorResponse, Object> {
    public static final CommunityItemMapper INSTANCE = new CommunityItemMapper();

    public CommunityItemMapper() {
        super(1);
    }

    public final Object invoke(AuthorResponse authorResponse) {
        // A null author throws here, so the conversion never sees null.
        Intrinsics.checkNotNullParameter(authorResponse, "it");
        return MemberMappersKt.toMemberInfo(authorResponse);
    }
}
