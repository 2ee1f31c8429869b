/*
 * Runs the full-screen charging screen. initView reads the applied theme from preferences, loads
 * its image or video background and sets up the theme view. It also starts the battery receiver,
 * the ringtone, an auto-close timer and a binding to BatteryChargerStateService. Three paths end
 * it: a tap matching the theme's close method, the timer, or the service reporting a charger state
 * other than Connected. onDestroy undoes each step only if it happened, using appliedTheme and
 * isServiceBound as the record.
 */
package com.brinedor.batteryanimation.batterycharger

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowManager

import coil.Coil
import coil.request.ImageRequest

import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.databinding.ActivityBatteryChargingBinding
import com.brinedor.batteryanimation.ui.base.BaseActivity
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.ShowConfigViewModel
import com.brinedor.batteryanimation.utils.ExtensionUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beVisible

/**
 * Full-screen charging animation shown over the lock screen when the charger is plugged in. It
 * renders the applied theme and closes by tap (per its close method), after its duration, or when
 * the charger is pulled.
 */
class BatteryChargingActivity : BaseActivity<ActivityBatteryChargingBinding>() {

    /**
     * Stays null when no theme is stored; initView then finishes early, and onDestroy reads the
     * null to skip unregistering a receiver that was never registered.
     */
    private var appliedTheme: AppliedBatteryTheme? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds bindService's result, so onDestroy calls unbindService only after a successful bind;
     * unbinding a connection that is not bound throws IllegalArgumentException.
     */
    private var isServiceBound = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so onDestroy can remove exactly the callback that initView posted.
     */
    private val finishRunnable = Runnable { finish() }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // -1 marks a missing extra, and scale > 0 also rules out division by zero.
            if (level >= 0 && scale > 0) {
                // Example: level 45 and scale 50 give 4500 / 50.0 = 90.0, which truncates to 90
                // percent.
                binding.batteryThemeView.updateBatteryPercentage((level * 100 / scale.toFloat()).toInt())
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // If the binder is not the charger service's binder, the cast yields null and nothing
            // is observed.
            val chargerService = (service as? BatteryChargerStateService.BatteryChargerBinder)?.getService() ?: return
            // Any state other than Connected means the charger is gone, so the screen closes.
            chargerService.connectCharger.observe(this@BatteryChargingActivity) {
                if (it != ChargerState.Connected) finish()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }

    // Single tap (close method 1) or double tap (close method 2) closes the screen.
    private val gestureDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (appliedTheme?.closeMethod == ShowConfigViewModel.SINGLE_TAP) finish()
                // Returning false does not consume the event; dispatchTouchEvent passes every
                // event on to super regardless.
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (appliedTheme?.closeMethod == ShowConfigViewModel.DOUBLE_TAP) finish()
                return false
            }
        })
    }

    override fun getViewBinding(): ActivityBatteryChargingBinding {
        return ActivityBatteryChargingBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Shows over the lock screen and wakes the display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The window flags are set before super.onCreate, so they are already in place when the
        // base class's creation steps run.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        appliedTheme = SharedPreferencesExt.appliedBatteryTheme
        // Finishing and returning here skips the receiver, timer and service binding, which
        // matches onDestroy's checks.
        val theme = appliedTheme ?: run {
            finish()
            return
        }

        with(binding.videoBackground) {
            setRepeatMode(1)
            scaleType = ScaleType.CENTER_CROP
            setVideoControls(null)
            setHandleAudioFocus(false)
            volume = 0f
            // The video view becomes visible and starts only once its media is prepared, while the
            // Coil image target is filled independently.
            setOnPreparedListener {
                binding.videoBackground.beVisible()
                binding.videoBackground.start()
            }
        }
        Coil.imageLoader(this)
            .enqueue(ImageRequest.Builder(this).data(theme.imagePath).target(binding.imgBackground).build())
        if (ExtensionUtils.isVideo(theme.imagePath)) {
            binding.videoBackground.setMedia(Uri.parse(theme.imagePath))
        }

        binding.batteryThemeView.apply {
            setStyle(theme.style)
            setColor(Color.parseColor(theme.themeColor.coreColor))
            // Starts from the cached percentage; the battery receiver overwrites it as broadcasts
            // arrive.
            updateBatteryPercentage(ResourceRepository.batteryPercent)
            setUpShowConfig()
            executeAnimation()
        }
        // Registering delivers the sticky BATTERY_CHANGED at once, then every level change.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        playRingtone(theme)

        // REPEAT (-1) keeps the screen until it is tapped or the charger is pulled.
        if (theme.duration > 0) {
            // Duration is in seconds; for example 5 posts finish after 5000 ms. A duration of 0
            // posts no timer either.
            handler.postDelayed(finishRunnable, theme.duration * 1000L)
        }

        isServiceBound = bindService(
            Intent(this, BatteryChargerStateService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun playRingtone(theme: AppliedBatteryTheme) {
        if (!SharedPreferencesExt.isMusicEnabled) return
        // A ringtone id with no raw resource mapping plays nothing.
        val ringtoneRawID = ResourceRepository.ringtoneIDMapToRaw[theme.ringtoneId] ?: return
        try {
            // MediaPlayer.create returns null when it cannot prepare the resource, leaving
            // mediaPlayer null.
            mediaPlayer = MediaPlayer.create(this, ringtoneRawID)?.apply {
                isLooping = false
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every touch before the views do, so taps that land on child views
        // still count toward closing.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Removes the pending finish so it cannot fire after the activity is destroyed.
        handler.removeCallbacks(finishRunnable)
        if (appliedTheme != null) {
            unregisterReceiver(batteryReceiver)
        }
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        // Releases the player's resources; it is null when music was off or the player could not
        // be created.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
