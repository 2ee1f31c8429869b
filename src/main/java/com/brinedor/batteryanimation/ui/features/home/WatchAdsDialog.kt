/*
 * Shows a dialog offering a rewarded ad. The watch button tells the listener and closes the
 * dialog, and the close button just closes it. An outside ticker feeds setCountDown until zero,
 * when the listener is told the countdown ended and the dialog closes.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.DialogWatchadsPremiumBinding

class WatchAdsDialog(context: Context, private val listener : WatchAdsDialogListener) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding: DialogWatchadsPremiumBinding
    private var time = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWatchadsPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivWatchAds.setOnClickListener{
            listener.onWatchAds()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses the lateinit binding, so it must run after onCreate. For example, setCountDown(3)
     * displays "(3s)".
     */
    fun setCountDown(time: Int) {
        binding.tvTimeCountDown.text = "(${time}s)"
        this.time = time
        // At zero the stored time goes back to -1 before the listener is called.
        if (time == 0) {
            this.time = -1
            listener.onCountDownFinish()
            dismiss()
        }
    }

    interface WatchAdsDialogListener {
        fun onWatchAds()
        fun onUpgrade()
        fun onCountDownFinish()
    }
}
