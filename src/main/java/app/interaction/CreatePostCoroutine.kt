/*
 * Turns the picked media into an image post in two stages. First, each item is decoded with Glide,
 * which suspends until the bitmap target resumes. Each bitmap then becomes a temp file: an image
 * up to 1024 on both sides keeps its original bytes, and a larger one is scaled so its longest
 * side is 1024 and written as a JPEG. Items without a uri or path become null and are skipped.
 * Inside viewModel.createPost, every file is uploaded and the first successful upload creates the
 * post. The remaining uploads are added to its gallery, the optional text block is attached, and
 * the new post is loaded.
 */
package app.interaction

import android.content.Context
import android.graphics.Bitmap
import app.feed3.DataResponse
import app.feed3.ErrorData
import app.feed3.ErrorResponse
import app.feed3.Response
import app.image.ContinuationBitmapTarget
import app.posts.PostCreateMapper
import app.post.AddImageRequest
import app.post.PostImageRequest
import api.response.PostMediaResponse
import app.posts.UploadedFileUrlMapper
import app.member.execute2
import app.member.map
import com.bumptech.glide.Glide
import com.torvevo.show4me.interaction.client.InteractionViewModel
import gallery.MediaItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun createPostCoroutine(
    selected: List<MediaItem>,
    viewModel: InteractionViewModel,
    context: Context,
    ownerId: Int?,
    track: TextPost?
) {
    // map keeps the selection order, so the first item that uploads successfully becomes the
    // post's main image.
    val images = selected.map { mediaItem ->
        val uri = mediaItem.uri
        val path = uri?.path
        if (uri == null || path == null) return@map null
        // The decoded bitmap is used for its size in both branches. Its pixels are used only when
        // the image must be scaled down.
        val bitmap = suspendCancellableCoroutine<Bitmap> { continuation ->
            Glide.with(context).asBitmap().load(uri)
                .into<ContinuationBitmapTarget>(ContinuationBitmapTarget(continuation))
        }
        // Example: an 800x1024 image passes this check and is copied byte for byte.
        val file: File = if (bitmap.width <= 1024 && bitmap.height <= 1024) {
            // Small enough: copy the original bytes unchanged
            context.contentResolver.openInputStream(uri)?.let { stream ->
                val copyFile = viewModel.fileStorage.createDefaultTempFile()
                stream.use { input: java.io.InputStream ->
                    FileOutputStream(copyFile).use { output: FileOutputStream ->
                        val buffer = ByteArray(4096)
                        while (true) {
                            val read = input.read(buffer)
                            // read returns a negative value at end of stream. That ends the
                            // 4096-byte copy loop.
                            if (read < 0) break
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
                copyFile
            } ?: File(path)
        } else {
            val copyFile = viewModel.fileStorage.createDefaultTempFile()
            val width = bitmap.width
            val height = bitmap.height
            // Example: 4000x3000 gives 3000*1024/4000 = 768 and then width 1024. A 2000x3000 image
            // gives height 1024 and width 2000*1024/3000 = 682 after integer division.
            val newHeight = if (width >= height) height * 1024 / width else 1024
            val newWidth = if (newHeight == 1024) width * 1024 / height else 1024
            // Passing false turns off bilinear filtering when the bitmap is resized.
            val newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
            val stream = ByteArrayOutputStream()
            with(newBitmap) {
                // The scaled image is compressed as JPEG at quality 70 into memory, then written
                // to the temp file.
                compress(Bitmap.CompressFormat.JPEG, 70, stream)
            }
            val output = copyFile.outputStream()
            output.write(stream.toByteArray())
            output.close()
            copyFile
        }
        file
    }
    viewModel.createPost {
        with(viewModel.interactionRepository) {
            val uploaded = ArrayList<MediaPost>()
            var lastError: ErrorData? = null
            // A failed upload does not stop the loop. lastError keeps only the most recent
            // failure.
            for (file in images) {
                if (file == null) continue
                val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                // Each file is sent as a multipart part under the form field "file".
                val response = remoteSource.getStrictApi().uploadFile(part).execute2()
                    .map { UploadedFileUrlMapper(remoteSource).invoke(it) }
                if (response is DataResponse) {
                    uploaded.add(response.data)
                } else if (response is ErrorResponse) {
                    lastError = response.error
                }
            }
            val uploadResponse: Response<List<MediaPost>> =
                if (uploaded.isEmpty()) ErrorResponse(lastError ?: ErrorData(0, null, null, "", null)) else DataResponse(uploaded)
            when (uploadResponse) {
                is DataResponse -> {
                    // This is a mutable copy, so the first upload can be removed once it has
                    // become the post.
                    val media = uploadResponse.data.toMutableList()
                    // 2 is the image type, both for the post and for its first content block.
                    val created = remoteSource.getStrictApi()
                        .createPost(PostImageRequest(2, false, PostMediaResponse(2, remoteSource.interactionMapper.toPostData(media.first()))))
                        .execute2()
                        .map { remoteSource.interactionMapper.mapCursor(it) }
                    when (created) {
                        is DataResponse -> {
                            if (media.size > 1) {
                                media.removeAt(0)
                                // The first upload becomes the post, the rest are added to its gallery
                                val galleryId = created.data.contentId
                                // A failed gallery add returns an error even though the post already exists.
                                for (mediaPost in media.toList()) {
                                    val added = remoteSource.getStrictApi()
                                        .addGalleryImage(galleryId, AddImageRequest(PostMediaResponse(2, remoteSource.interactionMapper.toPostData(mediaPost))))
                                        .execute2()
                                    // The first failed gallery add stops the loop, so later images
                                    // are not added even though the post exists.
                                    if (added is ErrorResponse<*>) return@createPost ErrorResponse(added.error)
                                }
                            }
                            if (track != null) {
                                // The text is attached to the new post's articleId. A failure here
                                // returns an error for a post that was already created.
                                when (val updated = remoteSource.addTextBlock(created.data.articleId, track)) {
                                    is DataResponse<*> -> Unit
                                    is ErrorResponse<*> -> return@createPost ErrorResponse(updated.error)
                                }
                            }
                            // The loaded post, fetched by owner and article id, is the result of
                            // the createPost block.
                            loadPost(ownerId, created.data.articleId)
                        }
                        is ErrorResponse -> ErrorResponse(created.error)
                    }
                }
                is ErrorResponse -> ErrorResponse(uploadResponse.error)
            }
        }
    }
}
