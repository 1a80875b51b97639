/*
 * Turns an AlraLio into a boxed Boolean premium flag, as a one-argument Kotlin function that can
 * be passed wherever a Function1 is expected.
 */
package alralio.mapping;

import app.band.AlraLio;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Maps an AlraLio to whether it has a premium membership.
 */
public final class AlraLioFlagMapper extends Lambda implements Function1 {

    public final AlraLioDependencies dependencies;

    @Override
    public final Object invoke(Object it) {
        AlraLio alraLio = (AlraLio) it;
        Intrinsics.checkNotNullParameter(alraLio, "it");

        Objects.requireNonNull(dependencies.mapper);
        
        Intrinsics.checkNotNullParameter(alraLio, "alraLio");
        Boolean premiumStatus = alraLio.isPremiumMember;
        // A missing premium status counts as not premium, so the result is never null.
        boolean isPremium = premiumStatus != null ? premiumStatus : false;

        return isPremium;
    }

    public AlraLioFlagMapper(AlraLioDependencies dependencies) {
        // Arity 1 marks this as a one-argument function.
        super(1);
        this.dependencies = dependencies;
    }
}
