/*
 * Builds the PercentFormatter single from the LocalizedStrings single. Because both are cached,
 * ConcertMapper, ConcertModelMapper and AlbumDetailsMapper all receive this one formatter and the
 * strings inside it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.PercentFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.strings.LocalizedStrings;

public final class ConcertStoreDefinition extends Lambda<PercentFormatter> implements Function2<Scope, DefinitionParameters, PercentFormatter> {
    public static final ConcertStoreDefinition INSTANCE = new ConcertStoreDefinition();

    public ConcertStoreDefinition() {
        super(2);
    }

    @Override
    public final PercentFormatter invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looking up LocalizedStrings here may trigger its first build, which needs the Android
        // context and a CommonLocalStorage.
        return new PercentFormatter((LocalizedStrings) single.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
