package com.torvevo.show4me.media.client

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.files.TempFileProvider
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel

/**
 * Shared between the image cropper and the screen that opened it: the cropper writes into a file
 * from fileStorage and hands the cropped image's uri back through croppedUri.
 */
class ImageCropperViewModel(
    @JvmField val fileStorage: TempFileProvider,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField val croppedUri = MutableLiveData<Uri?>()
}
