// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): no local proxy. If a copy of
// the URL is already in the cache directory (named, as the app's downloader names it, by the text
// after the URL's last '/'), its file:// URI is returned; otherwise the original URL.
package com.danikula.videocache

import android.content.Context
import android.net.Uri
import java.io.File

class HttpProxyCacheServer private constructor(
    private val cacheDirectory: File,
    private val maxCacheSize: Long
) {
    fun getProxyUrl(url: String): String {
        val name = url.substringAfterLast('/')
        if (name.isEmpty()) return url
        val cached = File(cacheDirectory, name)
        return if (cached.isFile && cached.length() > 0) Uri.fromFile(cached).toString() else url
    }

    /** Stops the local proxy; this stand-in runs none, so there is nothing to stop. */
    fun shutdown() {}

    class Builder(context: Context) {
        private var cacheDirectory = File(context.cacheDir, "video-cache")
        private var maxCacheSize = 512L * 1024 * 1024

        fun cacheDirectory(directory: File): Builder = apply { cacheDirectory = directory }

        fun maxCacheSize(bytes: Long): Builder = apply { maxCacheSize = bytes }

        fun build() = HttpProxyCacheServer(cacheDirectory, maxCacheSize)
    }
}
