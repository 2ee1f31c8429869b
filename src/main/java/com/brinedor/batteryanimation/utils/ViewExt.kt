/*
 * Kotlin extensions that set View visibility, debounce clicks, load drawable resources with Glide
 * and convert dp to px. beGoneIf and beVisibleIf are inverses over GONE and VISIBLE. beInvisibleIf
 * uses INVISIBLE, so the view keeps its space.
 */
package com.brinedor.batteryanimation.utils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGoneIf(beGone: Boolean) {
    visibility = if (beGone) View.GONE else View.VISIBLE
}

fun View.beVisibleIf(beVisible: Boolean) {
    visibility = if (beVisible) View.VISIBLE else View.GONE
}

fun View.beInvisibleIf(beInvisible: Boolean) {
    visibility = if (beInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.toGone() = beGone()

fun View.toVisible() = beVisible()

/**
 * Clicks that come within [interval] ms of the last handled one are dropped.
 */
fun View.setOnClickWithDebounce(interval: Long = 1000L, action: (View) -> Unit) {
    // lastClickTime lives in this closure, so each call to setOnClickWithDebounce starts its own
    // window. With the 1000 ms default, clicks at elapsed times t, t+400 and t+1100 run the first
    // and third: 400 is below the interval, and 1100 is at least the interval.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

fun ImageView.loadImage(@DrawableRes res: Int) {
    Glide.with(this).load(res).into(this)
}

/** dp to px */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
