/*
 * Turns a UserResponse into a User in one invoke call. The user type goes through
 * ClientType.Companion.fromType, the KYC status id through MemberMappersKt.isTypeThree, and the
 * avatar through toLevelInfo.
 */
package app.album.dto;

import app.model.ClientType;
import app.member.MemberMappersKt;
import app.model2.User;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper extends Lambda<User> implements Function1<UserResponse, User> {
    public final TrackMapper converter;

    @Override
    public final User invoke(UserResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackMapper trackMapper = this.converter;
        // Throws for a mapper built with a null converter, before any field of the response is
        // read.
        Objects.requireNonNull(trackMapper);
        // A null id becomes 0 and null names or caption become "". The user type id goes to
        // ClientType.fromType unchanged, null included.
        return new User(it.getId() == null ? 0 : it.getId().intValue(), it.getFirstName() == null ? "" : it.getFirstName(), it.getLastName() == null ? "" : it.getLastName(), it.getCaption() == null ? "" : it.getCaption(), ClientType.Companion.fromType(it.getUserTypeId()), MemberMappersKt.isTypeThree(it.getKycStatusId()), MemberMappersKt.toLevelInfo(it.getAvatar()));
    }

    /**
     * super(1) gives the Kotlin Lambda base its arity of one argument.
     */
    public ProfileMapper(TrackMapper trackMapper) {
        super(1);
        this.converter = trackMapper;
    }
}
