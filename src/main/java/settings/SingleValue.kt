package settings

import android.content.Context
import android.content.pm.PackageManager

/**
 * A single value configured for the app: the application's meta-data entry named [key], or its
 * label when there is no such entry.
 */
fun getSingleValue(context: Context, key: String): String {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.getString(key) ?: info.loadLabel(context.packageManager).toString()
}
