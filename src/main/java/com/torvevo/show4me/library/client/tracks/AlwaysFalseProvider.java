/*
 * Zero-argument Kotlin function that always returns false; one shared INSTANCE is handed to the
 * track list adapter by the fragment's adapter factory.
 */
package com.torvevo.show4me.library.client.tracks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseProvider extends Lambda implements Function0 {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
