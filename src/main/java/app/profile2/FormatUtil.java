/*
 * Runs String.format over the first numOfObjs entries of sourceObjs; a count above the array
 * length pads the arguments with nulls.
 */
package app.profile2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FormatUtil {
    public static String formatAndLog(Object[] sourceObjs, int numOfObjs, String format, String path) {
        String result = String.format(format, Arrays.copyOf(sourceObjs, numOfObjs));
        Intrinsics.checkNotNullExpressionValue(result, path);
        return result;
    }
}
