package app.alralio.di;

import app.remote.ApiProvider;
import app.discography.DiscographyRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlraLioServiceDefinition extends Lambda implements Function2 {
    public static final AlraLioServiceDefinition INSTANCE = new AlraLioServiceDefinition();

    public AlraLioServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        ar.a_2 $this$single = (ar.a_2) receiver;
        yq.a_2 it = (yq.a_2) parameters;
        z5.c0_2.f($this$single, "$this$single");
        z5.c0_2.f(it, "it");
        // Returns an ApiProvider built on DiscographyRepository. ArtistRepository takes this
        // ApiProvider as its second argument.
        return new ApiProvider((DiscographyRepository) $this$single.b(Reflection.getOrCreateKotlinClass(DiscographyRepository.class), null, null));
    }
}
