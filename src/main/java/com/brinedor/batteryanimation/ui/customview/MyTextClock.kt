package com.brinedor.batteryanimation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

import com.brinedor.batteryanimation.utils.SharedPreferencesExt

/**
 * TextClock that picks format24Hour or format12Hour from the app's 24-hour setting instead of the
 * device clock setting.
 */
class MyTextClock(context: Context, attrs: AttributeSet?) : TextClock(context, attrs) {

    override fun is24HourModeEnabled(): Boolean {
        return SharedPreferencesExt.is24HourModeEnabled
    }
}
