package fp;

import kotlin.reflect.KClass;

/** Kotlin's Reflection with its R8 name a for getOrCreateKotlinClass. */
public final class Reflection {
    public static KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static KClass getOrCreateKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
