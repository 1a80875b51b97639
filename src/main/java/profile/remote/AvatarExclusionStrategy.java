/*
 * Gson exclusion strategy that skips the field named avatar declared on UpdateProfileRequest, but
 * only while excludeAvatar is true. No whole class is ever skipped.
 */
package profile.remote;

import com.torvevo.show4me.profile.sdk.remote.data.UpdateProfileRequest;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Исключает avatar из [UpdateProfileRequest].
 */
public final class AvatarExclusionStrategy implements ExclusionStrategy {
    /**
     * Mutable switch read on every field check. It defaults to false, so avatar is serialized
     * until a caller sets it.
     */
    public boolean excludeAvatar;

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getDeclaringClass() == UpdateProfileRequest.class
                && Intrinsics.areEqual(f.getName(), "avatar") && excludeAvatar;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
