/*
 * Pages the device's external media, either images only or images plus videos whose MIME type is
 * in a fixed list, newest first, as MediaItem values for a positional paging list. loadInitial and
 * loadRange both go through queryMedia, which asks the content resolver for one LIMIT/OFFSET
 * window and maps each cursor row to a MediaItem. When includePlaceholders is set, the initial
 * page gets one extra item with id -1 at index 0. Later range requests are shifted back by one so
 * that list positions still match query offsets.
 */
package gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.paging.PositionalDataSource

internal class MediaPagingSource(
    private val resolver: ContentResolver,
    val includePlaceholders : Boolean,
    val imagesOnly : Boolean
) : PositionalDataSource<MediaItem>() {

    companion object {
        /**
         * One Files URI covers both images and videos, so a single query with a single DATE_ADDED
         * sort can merge the two kinds.
         */
        val contentUri : Uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.WIDTH)
        /**
         * Extensions with no MIME type on this device are dropped by mapNotNull. The selection
         * below is built from this same array, so the "?" count always matches the argument count.
         */
        val videoMimeTypes = listOf("mp4", "mov", "flv", "wmv", "webm", "3gp", "mpeg", "mkv", "mpg", "vob", "mpeg4").mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.toTypedArray()
        val imageSelection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        val videoSelection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        /**
         * Adds one "MIME_TYPE=?" term per entry in videoMimeTypes. With three known types this
         * gives "images OR (videos AND (m=? OR m=? OR m=?))".
         */
        val allMediaSelection = "$imageSelection OR ($videoSelection AND (${videoMimeTypes.joinToString(" OR ") { "${MediaStore.Files.FileColumns.MIME_TYPE}=?" }}))"
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<MediaItem>) {
        val data = queryMedia(params.requestedStartPosition, params.requestedLoadSize)
        if(includePlaceholders)
            // The placeholder makes this page one item longer than the requested load size.
            data.add(0, MediaItem(-1L, null, null, null, false, 0L, 0, 0)) //Placeholder item at the top of the list

        callback.onResult(data, 0)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MediaItem>) {
        // With the placeholder at list index 0, list position 20 is media row 19, so the query
        // offset is startPosition minus 1.
        val data = queryMedia(params.startPosition - if (includePlaceholders) 1 else 0, params.loadSize)
        callback.onResult(data)
    }

    private fun queryMedia(offset: Int, limit: Int) : MutableList<MediaItem> {
        val data = mutableListOf<MediaItem>()
        var cursor: Cursor? = null
        // From API 30 (R), LIMIT and OFFSET are passed as structured query arguments. Older levels
        // append them to the sortOrder string instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle()
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit) //LIMIT
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset) //OFFSET
            queryArgs.putString(ContentResolver.QUERY_ARG_SORT_COLUMNS,MediaStore.Images.Media.DATE_ADDED) //ORDER
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) //DESC
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, if (imagesOnly) imageSelection else allMediaSelection) //WHERE
            // Image-only selection has no "?" terms, so it takes no arguments.
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, if(imagesOnly) null else videoMimeTypes) //WHERE_ARGS
            cursor = resolver.query(contentUri, projection, queryArgs, null)
        } else {
            cursor = resolver.query(contentUri, projection, if (imagesOnly) imageSelection else allMediaSelection, if(imagesOnly) null else videoMimeTypes, "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT ${limit} OFFSET ${offset}")
        }

        // A null cursor skips the loop and returns an empty list. For an empty cursor, isAfterLast
        // is already true, so nothing is added.
        cursor?.use {
            it.moveToFirst()
            while(!it.isAfterLast) {
                val image = MediaItem(
                    it.getLong(it.getColumnIndex(projection[0])),
                    ContentUris.withAppendedId(if (it.getInt(it.getColumnIndex(projection[4])) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getInt(it.getColumnIndex(projection[0])).toLong()),
                    it.getString( it.getColumnIndex(projection[2])),
                    it.getString(it.getColumnIndex(projection[1])),
                    it.getInt(it.getColumnIndex(projection[4])) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                    it.getLong(it.getColumnIndex(projection[5])),
                    it.getInt(it.getColumnIndex(projection[6])),
                    it.getInt(it.getColumnIndex(projection[7])))

                data += image

                it.moveToNext()
            }
        }

        return data
    }

}
