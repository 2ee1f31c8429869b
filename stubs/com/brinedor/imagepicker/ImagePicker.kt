// Stand-in for the maker's image picker (not served): with(activity) builds an Intent for
// ImagePickerActivity, which lets the user pick from the gallery and returns the picked image
// copied into the cache (result data = its file Uri, extra "extra.file_path" = its path).
// Gallery only: there is no camera capture.
package com.brinedor.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker private constructor() {
    class Builder internal constructor(private val activity: Activity) {
        private var mimeTypes = arrayOf("image/*")
        private var multipleAllowed = false

        /** The stand-in picks from the gallery only, so this just documents the choice. */
        fun galleryOnly(): Builder = this

        fun setMultipleAllowed(allowed: Boolean): Builder = apply { multipleAllowed = allowed }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply {
            this.mimeTypes = mimeTypes.copyOf()
        }

        fun createIntent(): Intent = Intent(activity, ImagePickerActivity::class.java)
            .putExtra(ImagePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(ImagePickerActivity.EXTRA_MULTIPLE, multipleAllowed)
    }

    companion object {
        internal const val EXTRA_FILE_PATH = "extra.file_path"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
