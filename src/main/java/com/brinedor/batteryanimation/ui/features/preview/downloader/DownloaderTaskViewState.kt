/*
 * Models the states one theme download can report to the preview screen: initial, downloading,
 * finished, cancelled, or failed with a message.
 */
package com.brinedor.batteryanimation.ui.features.preview.downloader

sealed class DownloaderTaskViewState {
    data object Init : DownloaderTaskViewState() {
        override fun toString(): String {
            return "Init"
        }
    }

    data object Cancelled : DownloaderTaskViewState() {
        override fun toString(): String {
            return "Cancelled"
        }
    }

    /**
     * Carries the failure text; unlike the other states, its toString is the generated data-class
     * form.
     */
    data class Error(val err: String) : DownloaderTaskViewState()

    data object Downloading : DownloaderTaskViewState() {
        override fun toString(): String {
            return "Downloading"
        }
    }

    data object Success : DownloaderTaskViewState() {
        override fun toString(): String {
            return "Success"
        }
    }

}
