/*
 * Looks up a LorroLixLogger in the Koin root scope reached from the given ComponentCallbacks. The
 * lookup runs again on every f call, because f does no caching; ConcertFragment's tracker lazy
 * performs the same root-scope lookup inline.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import lorrolix.LorroLixLogger;

import android.content.ComponentCallbacks;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ConcertFragment$b extends Lambda implements a_2 {
    public final ComponentCallbacks $this_tracker;

    /**
     * Resolves a LorroLixLogger for this component with no qualifier or parameters.
     */
    @Override
    public final Object f() {
        return ComponentCallbackExtKt.getKoin($this_tracker).getRootScope().get(Reflection.getOrCreateKotlinClass(LorroLixLogger.class), null, null);
    }

    public ConcertFragment$b(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a_2 parameters) {
        // Arity 0: f takes no arguments.
        super(0);
        $this_tracker = callbacks;
    }
}
