/*
 * A start-up screen that shows a full-screen layout behind a transparent status bar, applies the
 * saved language on each start, then hands off to MainActivity after 1.5 seconds. The delayed
 * hand-off is posted in onStart and cancelled in onStop through one shared handler. The same
 * window flags are set in initView and set again each time the window regains focus.
 */
package com.brinedor.batteryanimation.ui.features

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.brinedor.batteryanimation.databinding.ActivityEmptyBinding
import com.brinedor.batteryanimation.ui.base.BaseActivity
import com.brinedor.batteryanimation.utils.SharedPreferencesExt

class EmptyActivity : BaseActivity<ActivityEmptyBinding>() {
    /**
     * Bound to the main looper, so goToScreen runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun getViewBinding(): ActivityEmptyBinding {
        return ActivityEmptyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        translucentStatusBar()
    }

    override fun onStart() {
        super.onStart()
        // Builds a locale list from the saved language tags, which setApplicationLocales then
        // applies app-wide.
        val locale = LocaleListCompat.forLanguageTags(SharedPreferencesExt.chosenLanguage)

        AppCompatDelegate.setApplicationLocales(locale)
        // The 1500 ms delay runs from every onStart; onStop cancels what is still pending, so
        // only one callback waits and none fires in the background.
        handler.postDelayed({
            goToScreen()
        }, 1500)
    }

    private fun goToScreen() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK needs NEW_TASK; together they empty the task first, so Back from
            // MainActivity does not return here.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun translucentStatusBar() {
        window.run {
            // Trong suốt status bar
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Takes effect only because the translucent flag was cleared and system-bar background
            // drawing enabled above.
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus loss is ignored; the flags are restored only when focus returns.
        if (hasFocus) {
            window.run {
                // Trong suốt status bar
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A null token removes every pending callback, so MainActivity is never started after this
        // activity is stopped.
        handler.removeCallbacksAndMessages(null)
    }
}
