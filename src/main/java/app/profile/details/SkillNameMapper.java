/*
 * Singleton function returning an IdentifiedName's name for the skills list that
 * ProfileDetailsMapper joins into one comma-separated string; null elements fail the parameter
 * check.
 */
package app.profile.details;

import app.feed3.IdentifiedName;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SkillNameMapper extends Lambda implements Function1 {
    public static final SkillNameMapper INSTANCE = new SkillNameMapper();

    @Override
    public Object invoke(Object obj) {
        IdentifiedName identifiedName = (IdentifiedName) obj;
        Intrinsics.checkNotNullParameter(identifiedName, "skill");
        return identifiedName.name;
    }

    public SkillNameMapper() {
        super(1);
    }
}
