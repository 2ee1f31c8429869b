// Stand-in for Localization's LocalizationActivityDelegate (not served): keeps the chosen app
// language in its own SharedPreferences, gives the activity a configuration with that locale
// (attachBaseContext), keeps the application's and activity's resources on it, and when the
// language changes stores it, tells the listeners and recreates the activity.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {
    private val listeners = ArrayList<OnLocaleChangedListener>()

    /** The locale the activity's resources were built with (set in updateConfigurationLocale). */
    private var appliedLocale: Locale? = null
    private var recreatePending = false

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    fun onCreate() {
        if (appliedLocale == null) appliedLocale = getLanguage(activity)
    }

    /** A configuration delta that sets the stored locale; pass it to applyOverrideConfiguration. */
    fun updateConfigurationLocale(context: Context): Configuration {
        val locale = getLanguage(context)
        appliedLocale = locale
        return Configuration().apply { setLocale(locale) }
    }

    fun getApplicationContext(applicationContext: Context): Context {
        applyTo(applicationContext.resources)
        return applicationContext
    }

    fun getResources(resources: Resources): Resources = applyTo(resources)

    fun setLanguage(context: Context, language: String) = setLanguage(context, toLocale(language))

    fun setLanguage(context: Context, locale: Locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        val applied = appliedLocale ?: return
        if (sameLocale(applied, locale) || recreatePending) return
        listeners.forEach { it.onBeforeLocaleChanged() }
        recreatePending = true
        // Posted, so a change made inside onCreate does not recreate the activity mid-creation.
        Handler(Looper.getMainLooper()).post {
            recreatePending = false
            if (!activity.isFinishing && !activity.isDestroyed) activity.recreate()
        }
        listeners.forEach { it.onAfterLocaleChanged() }
    }

    fun getLanguage(context: Context): Locale =
        prefs(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) }
            ?: Locale.getDefault()

    private fun applyTo(resources: Resources): Resources {
        val locale = appliedLocale ?: return resources
        val config = resources.configuration
        if (config.locales.isEmpty || config.locales[0] != locale) {
            val updated = Configuration(config).apply { setLocale(locale) }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(updated, resources.displayMetrics)
        }
        return resources
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "localization_stand_in"
        private const val KEY_LANGUAGE = "language"

        private fun toLocale(language: String): Locale =
            Locale.forLanguageTag(language.replace('_', '-')).takeIf { it.language.isNotEmpty() }
                ?: Locale(language)

        /** "en" matches "en-US": a locale without a country only asks for the language. */
        private fun sameLocale(current: Locale, wanted: Locale) =
            current.language == wanted.language &&
                (wanted.country.isEmpty() || current.country == wanted.country)
    }
}
