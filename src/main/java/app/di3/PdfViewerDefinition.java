/*
 * Creates a PdfViewerViewModel for a Koin viewModel definition from two caller-supplied parameters
 * plus scope lookups. The first parameter comes through ScopeArgumentResolver and the second
 * straight from component2, and both are cast to String. The repository and string provider come
 * from the scope, and the app's external files directory is passed as a path string.
 */
package app.di3;

import app.alralio.di.ScopeArgumentResolver;
import app.feed3.ResourceRepository;
import app.strings.StringProvider;
import org.koin.android.ext.koin.ModuleExtKt;

import com.torvevo.show4me.common.client.pdf.PdfViewerViewModel;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PdfViewerDefinition extends Lambda implements Function2 {

    public static final PdfViewerDefinition INSTANCE = new PdfViewerDefinition();

    public PdfViewerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        String str = (String) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", it, "$dstr$url$name");
        // Reads the second parameter given by the caller, and casts it to String with no null
        // check.
        String str2 = (String) it.component2();
        ResourceRepository repository = (ResourceRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null);
        StringProvider stringProvider = (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the view model
        // then receives null instead of a path.
        File externalFilesDir = ModuleExtKt.androidContext(viewModel).getExternalFilesDir(null);
        // The constructor takes its arguments interleaved: repository, first string, string
        // provider, second string, then the directory path.
        return new PdfViewerViewModel(repository, str, stringProvider, str2, externalFilesDir == null ? null : externalFilesDir.toString());
    }
}
