/*
 * Abstracts creating temporary files, either with a default name prefix or a given one.
 */
package app.files;

import java.io.File;

public interface TempFileProvider {
    File createDefaultTempFile();

    File createTempFile(String str);
}
