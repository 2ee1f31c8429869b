// Stand-in for Localization's OnLocaleChangedListener (not served): told before and after the
// app language changes.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
