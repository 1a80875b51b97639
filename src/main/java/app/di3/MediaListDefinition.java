/*
 * Creates a MediaListViewModel for a Koin viewModel definition and gives it the ContentResolver of
 * the scope's Android context. The receiver label reflects the viewModel DSL rather than single,
 * and the parameters are only checked for null.
 */
package app.di3;

import android.content.ContentResolver;

import org.koin.android.ext.koin.ModuleExtKt;

import com.torvevo.show4me.common.client.media.MediaListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MediaListDefinition extends Lambda implements Function2 {

    public static final MediaListDefinition INSTANCE = new MediaListDefinition();

    public MediaListDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ContentResolver contentResolver = ModuleExtKt.androidContext(viewModel).getContentResolver();
        // If the context returns no resolver, this throws a NullPointerException naming
        // androidContext().contentResolver before the view model is built.
        Intrinsics.checkNotNullExpressionValue(contentResolver, "androidContext().contentResolver");
        return new MediaListViewModel(contentResolver);
    }
}
