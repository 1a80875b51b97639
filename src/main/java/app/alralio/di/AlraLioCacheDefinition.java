package app.alralio.di;

import app.model.PriceFormatter;
import app.alralio.async.PriceMapperHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlraLioCacheDefinition extends Lambda implements Function2 {
    public static final AlraLioCacheDefinition INSTANCE = new AlraLioCacheDefinition();

    public AlraLioCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        ar.a_2 $this$single = (ar.a_2) receiver;
        yq.a_2 it = (yq.a_2) parameters;
        z5.c0_2.f($this$single, "$this$single");
        z5.c0_2.f(it, "it");
        // Returns the PriceMapperHolder built on PriceFormatter. Only ACCancelPremiumViewModel
        // takes it in this module.
        return new PriceMapperHolder((PriceFormatter) $this$single.b(Reflection.getOrCreateKotlinClass(PriceFormatter.class), null, null));
    }
}
