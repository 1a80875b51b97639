package app.album.dto;

import api.response.AuthorResponse;
import app.feed3.Author;
import app.member.MemberMappersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless mapper from AuthorResponse to Author. Use the shared INSTANCE rather than new
 * copies.
 */
public final class ResponseMapper extends Lambda<Author> implements Function1<AuthorResponse, Author> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final Author invoke(AuthorResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return MemberMappersKt.toMemberInfo(it);
    }

    public ResponseMapper() {
        super(1);
    }
}
