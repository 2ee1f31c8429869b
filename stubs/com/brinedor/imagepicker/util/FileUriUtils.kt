// Stand-in for the image picker's FileUriUtils (not served): getRealPath() gives a file path for a
// Uri: a file:// Uri's own path, or a copy of the content in cacheDir/image_picker/.
package com.brinedor.imagepicker.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.IOException

object FileUriUtils {
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return try {
            val dir = File(context.cacheDir, "image_picker").apply { mkdirs() }
            val target = File(dir, displayName(context, uri) ?: "picked_${System.currentTimeMillis()}")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: IOException) {
            Log.w("FileUriUtils", "cannot copy $uri", e)
            null
        } catch (e: SecurityException) {
            Log.w("FileUriUtils", "no access to $uri", e)
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            ?.replace(File.separatorChar, '_')
            ?.takeIf { it.isNotBlank() }
}
