package runtime;

import kotlin.reflect.KClass;

/** Kotlin's Reflection; classOf is getOrCreateKotlinClass. */
public final class Reflection {
    public static KClass getOrCreateKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static KClass classOf(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
