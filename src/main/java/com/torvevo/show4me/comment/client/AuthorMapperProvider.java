/*
 * Function0 that resolves the AuthorMapper from the root scope of the Koin container reached
 * through the given ComponentCallbacks. CommentsFragment wraps it in a Kotlin lazy, so the lookup
 * runs on first use and the lazy caches the result.
 */
package com.torvevo.show4me.comment.client;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.model.AuthorMapper;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AuthorMapperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null);
    }

    public AuthorMapperProvider(
            ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0
    ) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
