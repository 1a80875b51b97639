/*
 * Creates temporary files in the app's cache directory for callers of TempFileProvider. The cache
 * directory is resolved once, lazily, and File.createTempFile gives each file a unique name made
 * from the given prefix and the suffix temp.
 */
package app.files;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class TempFileCreator implements TempFileProvider {
    private static final String TEMP_FILE_NAME = "tempFile";
    /**
     * The suffix is appended without a dot, so names look like tempFile123456temp rather than
     * ending in a .temp extension.
     */
    private static final String TEMP_FILE_SUFFIX = "temp";
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls all see one resolved
     * directory.
     */
    public final Lazy cacheDir = LazyKt.lazy(new Function0() {
        @Override
        public final File invoke() {
            return context.getCacheDir();
        }
    });
    public final Context context;

    public TempFileCreator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final File getCacheDir() {
        Object value = this.cacheDir.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-cacheDir>(...)");
        return (File) value;
    }

    @Override
    public File createDefaultTempFile() {
        return createTempFile(TEMP_FILE_NAME);
    }

    @Override
    public File createTempFile(String fileName) {
        // File.createTempFile rejects prefixes shorter than three characters with
        // IllegalArgumentException, and an IOException from it reaches callers unchanged even
        // though the interface declares none.
        try {
            File file = File.createTempFile(fileName, TEMP_FILE_SUFFIX, getCacheDir());
            Intrinsics.checkNotNullExpressionValue(file, "createTempFile(fileName, TEMP_FILE_SUFFIX, cacheDir)");
            return file;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it in the interface signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
