/*
 * Downloads a theme's image to a local file and exposes the download's progress as a read-only
 * state flow. saveTheme builds a fresh serial queue whose listener maps the start, completion,
 * cancellation and error callbacks onto DownloaderTaskViewState values. resetState puts the flow
 * back to Init so a later attempt starts from a clean state.
 */
package com.brinedor.batteryanimation.ui.features.preview.downloader

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.kotlin.listener.createListener3
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.utils.FileExt
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DownloaderViewModel : ViewModel() {

    private val _themeDownloadTaskStateFlow: MutableStateFlow<DownloaderTaskViewState> =
        MutableStateFlow(DownloaderTaskViewState.Init)

    val themeDownloadTaskViewState = _themeDownloadTaskStateFlow.asStateFlow()

    /**
     * Replaced on every saveTheme call, and read by the error callback to shut the queue down.
     */
    private var serialQueue: DownloadSerialQueue? = null

    fun resetState() {
        _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Init
    }

    fun saveTheme(themeToSave: AppliedBatteryTheme, context: Context) {
        viewModelScope.launch {
            serialQueue = DownloadSerialQueue()
            // onError publishes Error and then immediately Cancelled, so StateFlow collectors may
            // see only Cancelled because StateFlow conflates rapid updates.
            serialQueue?.setListener(
                createListener3(onStarted = { task ->
                    _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Downloading
                }, onCompleted = { task ->
                    _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Success
                }, onCanceled = {
                    _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Cancelled
                }, onError = { _, err ->
                    _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Error(err.toString())
                    serialQueue?.shutdown()
                    _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Cancelled
                }, onTerminal = {
                }))

            val url = themeToSave.imageUrl
            // An empty imageUrl means there is nothing to fetch, so the state goes straight to
            // Success without using the queue.
            if (themeToSave.imageUrl.isNotEmpty()) {
                val file = File(
                    FileExt.genFilePathFromURL(
                        context, url
                    )
                )
                // Uses a single connection, and setPassIfAlreadyCompleted lets a file already
                // fully downloaded at that path complete without being fetched again.
                val task = DownloadTask.Builder(
                    url,
                    file
                ).setConnectionCount(1)
                    .setPassIfAlreadyCompleted(true)
                    .build()
                serialQueue?.enqueue(task)
            } else {
                _themeDownloadTaskStateFlow.value = DownloaderTaskViewState.Success
            }
        }
    }
}
