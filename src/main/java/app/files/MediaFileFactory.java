/*
 * Builds timestamped file paths for captured media in the app's external files storage. Pictures
 * go to the pictures directory as img_ plus a stamp plus .jpg, and videos go to the movies
 * directory as vid_ plus a stamp plus .mp4, with the stamp coming from createDateString.
 */
package app.files;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFileFactory {
    public final Context context;

    public final String createMediaFilePath(int type) {
        // Only type 1 selects the pictures directory; every other value, including unsupported
        // ones, resolves and may create the movies directory before the switch returns null for
        // it.
        File dir = this.context.getExternalFilesDir(type == 1 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        // Null is returned when external storage is unavailable, which makes getExternalFilesDir
        // return null, or when the directory cannot be created.
        if (dir != null && (dir.exists() || dir.mkdirs())) {
            switch (type) {
                case 1:
                    StringBuilder sb = new StringBuilder();
                    sb.append(dir.getPath());
                    sb.append(File.separator);
                    sb.append("img_");
                    sb.append(createDateString());
                    sb.append(".jpg");
                    return sb.toString();
                case 3:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(dir.getPath());
                    sb2.append(File.separator);
                    sb2.append("vid_");
                    sb2.append(createDateString());
                    sb2.append(".mp4");
                    return sb2.toString();
                default:
                    break;
            }
        }
        return null;
    }

    public MediaFileFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats the current time as yyyyMMdd_HHmmss with Locale.US, so the digits stay ASCII
     * whatever the device locale; two calls within the same second give the same stamp, so the
     * resulting paths can repeat.
     */
    private final String createDateString() {
        Date date = new Date();
        Intrinsics.checkNotNullParameter("yyyyMMdd_HHmmss", "date_format");
        Intrinsics.checkNotNullParameter(date, "date");
        String formatted = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(date_format, Locale.US).format(date)");
        return formatted;
    }
}
