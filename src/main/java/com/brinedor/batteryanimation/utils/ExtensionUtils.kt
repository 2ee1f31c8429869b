/*
 * Classifies a source path as a video or a GIF by its extension, ignoring case.
 */
package com.brinedor.batteryanimation.utils

object ExtensionUtils {
    fun isVideo(src: String): Boolean {
        return src.endsWith(".mp4", true) || src.endsWith(".mov", true)
    }

    fun isGif(src: String): Boolean {
        return src.endsWith(".gif", true)
    }
}
