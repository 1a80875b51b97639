package profile.remote;

import com.torvevo.show4me.profile.sdk.remote.data.UpdateProfileRequest;

import java.lang.reflect.Field;

import app.kotlin.internal.c0_2;

/**
 * Исключает avatar из [UpdateProfileRequest].
 */
public final class AvatarExclusionStrategy implements yb.a_2 {
    public boolean excludeAvatar;

    /**
     * Skips only the avatar field declared on UpdateProfileRequest, and only while excludeAvatar
     * is true. Whole classes are never skipped.
     */
    @Override
    public boolean b(m2.d_2 f) {
        return ((Field) f.e_4).getDeclaringClass() == UpdateProfileRequest.class
                && c0_2.b(((Field) f.e_4).getName(), "avatar") && excludeAvatar;
    }

    @Override
    public boolean a(Class<?> clazz) {
        return false;
    }
}
