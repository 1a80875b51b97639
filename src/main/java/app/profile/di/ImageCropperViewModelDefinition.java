/*
 * Koin factory function that builds an ImageCropperViewModel from a TempFileProvider and a
 * StringProvider taken from the scope, with no qualifier and no parameters; the definition
 * parameters passed in are not read.
 */
package app.profile.di;

import com.torvevo.show4me.media.client.ImageCropperViewModel;

import app.files.TempFileProvider;
import app.strings.StringProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ImageCropperViewModelDefinition extends Lambda implements Function2 {
    public static final ImageCropperViewModelDefinition INSTANCE = new ImageCropperViewModelDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // Java evaluates the arguments left to right, so TempFileProvider is resolved first, and a
        // missing definition for either type stops construction.
        return new ImageCropperViewModel(
                (TempFileProvider) scope.get(Reflection.getOrCreateKotlinClass(TempFileProvider.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ImageCropperViewModelDefinition() {
        super(2);
    }
}
