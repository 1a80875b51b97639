/*
 * Koin keeps this stateless INSTANCE as the creation lambda of the LorroLixLogger single. It calls
 * invoke with the resolving scope and the request parameters the first time that class key is
 * looked up. The logger is then cached, and every later lookup gets the same object.
 */
package app.di;

import analytics2.EventTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import lorrolix.LorroLixLogger;

/**
 * Builds the LorroLixLogger singleton around an EventTracker. EventTracker is not declared
 * in WelvaVoModules, so another loaded module must register it.
 */
public final class AlbumStoreDefinition extends Lambda<LorroLixLogger> implements Function2<Scope, DefinitionParameters, LorroLixLogger> {
    public static final AlbumStoreDefinition INSTANCE = new AlbumStoreDefinition();

    public AlbumStoreDefinition() {
        // The arity of 2 tells the Kotlin Lambda base class that invoke takes two arguments, the
        // scope and the parameters, which matches Function2.
        super(2);
    }

    @Override
    public final LorroLixLogger invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LorroLixLogger((EventTracker) single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
