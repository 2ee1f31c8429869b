/*
 * Maps a URL to its last path segment inside app storage, so "a/b/c.gif" gives filesDir/c.gif.
 */
package com.brinedor.batteryanimation.utils

import android.content.Context
import java.io.File

object FileExt {
    fun genFilePathFromURL(context: Context, url: String): String {
        return context.filesDir.absolutePath + File.separator + url.substringAfterLast("/")
    }
}
