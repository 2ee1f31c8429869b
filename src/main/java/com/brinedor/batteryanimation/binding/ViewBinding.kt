/*
 * Data-binding adapters set a TextClock's time pattern and a view's visibility from values read
 * through SharedPreferencesExt.
 */
package com.brinedor.batteryanimation.binding

import android.view.View
import android.widget.TextClock

import androidx.databinding.BindingAdapter

import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beVisibleIf

object ViewBinding {
    @JvmStatic
    @BindingAdapter("is24HourFormat")
    fun bindTimeFormat(tclTime: TextClock, isTwoLinesEnable: Boolean) {
        // Despite the attribute name, this Boolean only chooses a one-line or two-line layout. The
        // 12- or 24-hour choice comes from the preference.
        if (!isTwoLinesEnable) {
            val format = if (SharedPreferencesExt.is24HourModeEnabled) "HH:mm" else "hh:mm"
            tclTime.apply {
                // Both patterns get the same value, so the clock ignores the system's 12/24-hour
                // setting. At 15:05 it shows "15:05", or "03:05" in 12-hour mode, with no AM/PM
                // marker.
                format12Hour = format
                format24Hour = format
            }
        }else{
            // The newline splits hours and minutes onto two lines, so 15:05 shows "15" above "05".
            val format = if (SharedPreferencesExt.is24HourModeEnabled) "HH\nmm" else "hh\nmm"
            tclTime.apply {
                format12Hour = format
                format24Hour = format
            }
        }
    }

    @JvmStatic
    @BindingAdapter("isLock")
    fun bindStyleLock(view: View, batteryStyle: Int) {
        // Visibility follows whether isStyleLock returns true for this battery style.
        view.beVisibleIf(SharedPreferencesExt.isStyleLock(batteryStyle))
    }
}
