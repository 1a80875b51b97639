/*
 * Turns a PledgerResponse into the result of MemberMappersKt.toMemberInfo on its author; the
 * Object return type leaves the concrete type to that function.
 */
package app.concert;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.member.MemberMappersKt;

public final class ItemMapper extends Lambda<Object> implements Function1<PledgerResponse, Object> {
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {
        super(1);
    }

    @Override
    public Object invoke(PledgerResponse it) {
        return MemberMappersKt.toMemberInfo(it.getAuthor());
    }
}
