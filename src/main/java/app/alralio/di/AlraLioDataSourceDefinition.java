/*
 * Produces the AlraLioListMapper single from two lookups in the Koin scope, StringProvider and
 * AlbumListMapper, after null-checking the scope and the unused parameters.
 */
package app.alralio.di;

import app.library.AlbumListMapper;
import app.strings.StringProvider;
import app.alralio.async.AlraLioListMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioDataSourceDefinition extends Lambda implements Function2 {
    public static final AlraLioDataSourceDefinition INSTANCE = new AlraLioDataSourceDefinition();

    public AlraLioDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // Neither StringProvider nor AlbumListMapper is declared in AlraLioModuleConfig; both must
        // be resolvable from other loaded modules when the mapper is first requested, and that one
        // mapper is then handed to each view model that asks.
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns AlraLioListMapper from StringProvider and AlbumListMapper, in that order.
        // Every view model here except ACCancelPremiumViewModel takes it.
        return new AlraLioListMapper((StringProvider) $this$single.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (AlbumListMapper) $this$single.get(Reflection.getOrCreateKotlinClass(AlbumListMapper.class), null, null));
    }
}
