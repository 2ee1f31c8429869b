// Stand-in for the image picker's activity (not served): a window-less step that opens the system
// gallery (ACTION_GET_CONTENT for the requested image types), copies the picked image into the
// cache with FileUriUtils and returns it. Must be declared in the app manifest.
package com.brinedor.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.brinedor.imagepicker.util.FileUriUtils
import java.io.File

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val mimeTypes = intent.getStringArrayExtra(EXTRA_MIME_TYPES) ?: arrayOf("image/*")
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getBooleanExtra(EXTRA_MULTIPLE, false))
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(pick, REQUEST_PICK)
        } catch (e: ActivityNotFoundException) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    @Deprecated("Activity result of the system picker")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        val picked = data?.data ?: data?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
        val path = if (resultCode == RESULT_OK && picked != null) {
            FileUriUtils.getRealPath(this, picked)
        } else null
        if (path != null) {
            setResult(
                RESULT_OK,
                Intent().setData(Uri.fromFile(File(path)))
                    .putExtra(ImagePicker.EXTRA_FILE_PATH, path)
            )
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        internal const val EXTRA_MIME_TYPES = "extra.mime_types"
        internal const val EXTRA_MULTIPLE = "extra.multiple"
        private const val REQUEST_PICK = 4101
    }
}
