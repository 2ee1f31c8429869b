/*
 * Shows a full-screen overlay window above other apps and the lock screen, filled with a
 * background image, while the service runs. Each start command builds the window parameters,
 * removes any overlay left by an earlier start, inflates a fresh layout, attaches it through the
 * window manager and then loads the image into it. The binding and window manager fields carry the
 * attached view from onStartCommand to onDestroy, which detaches it.
 */
package com.brinedor.batteryanimation.batterycharger

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.LayoutInflater
import android.view.WindowManager

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.LayoutChargingWindowBinding
import com.brinedor.batteryanimation.isOreoPlus
import com.brinedor.batteryanimation.utils.loadImage

class ChargingWindowService : Service() {
    private var binding : LayoutChargingWindowBinding? = null
    private var windowManager: WindowManager? = null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // From Android 8.0 onward, overlays from ordinary apps must use TYPE_APPLICATION_OVERLAY,
        // and older versions fall back to TYPE_PHONE.
        val type = if (isOreoPlus()) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // Not focusable, so key input goes to the windows below. It can show over the lock screen,
        // wake the display and keep it on, and lay out under translucent system bars.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            PixelFormat.TRANSLUCENT
        )

        // A repeated start replaces the overlay already shown instead of stacking another.
        binding?.root?.let { windowManager?.removeView(it) }
        binding = LayoutChargingWindowBinding.inflate(LayoutInflater.from(this))
        windowManager?.addView(binding?.root, params)
        // This must follow the inflate, because before that binding is null and the image load
        // would be skipped.
        setUpView()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun setUpView() {
        binding?.imgBackground?.loadImage(R.drawable.img_onboard_1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the overlay from staying on screen after the service has stopped.
        binding?.root?.let {
            windowManager?.removeView(it)
        }
    }
}
