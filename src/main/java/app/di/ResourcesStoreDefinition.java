/*
 * Exposes the creation lambda for the LocalizedStrings single. PercentFormatter, PledgerMapper,
 * ConcertMapper, ConcertModelMapper, AlbumDetailsMapper and both list view models all draw on it.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.storage3.CommonLocalStorage;
import ui.strings.LocalizedStrings;

/**
 * Builds the LocalizedStrings singleton from Android resources and CommonLocalStorage.
 * CommonLocalStorage is not declared in WelvaVoModules, so another loaded module must register
 * it.
 */
public final class ResourcesStoreDefinition extends Lambda<LocalizedStrings> implements Function2<Scope, DefinitionParameters, LocalizedStrings> {
    public static final ResourcesStoreDefinition INSTANCE = new ResourcesStoreDefinition();

    public ResourcesStoreDefinition() {
        super(2);
    }

    @Override
    public final LocalizedStrings invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the Android Context given to Koin at start-up and fails if none was
        // supplied. It runs before the CommonLocalStorage lookup, so a missing context is reported
        // first.
        return new LocalizedStrings(ModuleExtKt.androidContext(single).getResources(), (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
