package app.alralio.di;

import app.discography.DiscographyRepository;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DiscographyRepositoryDefinition extends Lambda implements Function2 {
    public static final DiscographyRepositoryDefinition INSTANCE = new DiscographyRepositoryDefinition();

    public DiscographyRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        ar.a_2 $this$single = (ar.a_2) receiver;
        yq.a_2 it = (yq.a_2) parameters;
        z5.c0_2.f($this$single, "$this$single");
        z5.c0_2.f(it, "it");
        // Needs only StringProvider. ApiProvider, and through it ArtistRepository, take this
        // instance.
        return new DiscographyRepository((StringProvider) $this$single.b(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
