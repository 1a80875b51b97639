/*
 * Returns a fresh CreditTypeMaps for a Koin single definition with no dependencies, and only
 * checks the scope and parameters for null. CommonDatabaseDefinition resolves this type to pair it
 * with the database in CommonRoomDbStorage.
 */
package app.di3;

import app.playback.state.CreditTypeMaps;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReaderDefinition extends Lambda implements Function2 {

    public static final ReaderDefinition INSTANCE = new ReaderDefinition();

    public ReaderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CreditTypeMaps();
    }
}
