/*
 * Mirrors the theme download task's state onto the fragment: the loading animation shows only
 * while downloading, success triggers the saved-theme handling, and an error or a cancellation
 * shows a toast.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import com.brinedor.batteryanimation.ui.features.preview.downloader.DownloaderTaskViewState
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible
import com.brinedor.batteryanimation.utils.toast

suspend fun SuccessfullyFragment.observeDownloadState() {
    // Collect suspends until the flow ends, so this call occupies the coroutine that runs it for
    // that whole time.
    downloaderViewModel.themeDownloadTaskViewState.collect { state ->
        when (state) {
            is DownloaderTaskViewState.Init -> {
                binding.lottieLoading.beGone()
            }

            is DownloaderTaskViewState.Downloading -> {
                binding.lottieLoading.beVisible()

            }

            is DownloaderTaskViewState.Success -> {
                binding.lottieLoading.beGone()
                handleThemeSaveDone()
            }

            is DownloaderTaskViewState.Error -> {
                binding.lottieLoading.beGone()
                // An error shows its own message, while a cancellation falls back to a fixed
                // message.
                requireContext().toast(state.err)
            }

            is DownloaderTaskViewState.Cancelled -> {
                binding.lottieLoading.beGone()
                requireContext().toast("Some error has occurred, please try again!")
            }
        }
    }
}
