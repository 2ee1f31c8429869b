/*
 * Exposes app settings and per-item flags as properties and functions that read and write one
 * private SharedPreferences file through the nested MyPreferences helper. Each getter calls
 * valueOf with a default whose runtime type selects the typed getter. Each setter calls setValue,
 * which commits one apply per call. MyPreferences.init has to run before any of these members is
 * touched, because the preferences field is lateinit. Themes, wallpapers and styles each get one
 * Boolean key per item, built from a prefix plus the id, so the number of stored keys grows with
 * the ids used.
 */
package com.brinedor.batteryanimation.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme

object SharedPreferencesExt {
    var isRequestNotification: Boolean
        get() = MyPreferences.valueOf("isRequestNotification", false)
        set(value) = MyPreferences.setValue("isRequestNotification", value)
    var isFirstInstall: Boolean
        get() = MyPreferences.valueOf("isFirstInstall", true)
        set(value) = MyPreferences.setValue("isFirstInstall", value)

    // Stored as JSON; an empty or missing value yields null
    var appliedBatteryTheme: AppliedBatteryTheme?
        get() = Gson().fromJson(MyPreferences.valueOf("appliedBatteryTheme", ""), AppliedBatteryTheme::class.java)
        set(value) = MyPreferences.setValue("appliedBatteryTheme", Gson().toJson(value))
    var isConsentAccepted: Boolean
        get() = MyPreferences.valueOf("isConsentAccepted", true)
        set(value) = MyPreferences.setValue("isConsentAccepted", value)
    var isMusicEnabled: Boolean
        get() = MyPreferences.valueOf("isMusicEnabled", true)
        set(value) = MyPreferences.setValue("isMusicEnabled", value)
    var hasSuggestedSwipe: Boolean
        get() = MyPreferences.valueOf("hasSuggestedSwipe", false)
        set(value) = MyPreferences.setValue("hasSuggestedSwipe", value)
    /**
     * The stored key is "isVoiceEnable", not the property name; the key strings are what persist,
     * so changing one leaves earlier saved values unreachable.
     */
    var isVoiceEnabled: Boolean
        get() = MyPreferences.valueOf("isVoiceEnable", false)
        set(value) = MyPreferences.setValue("isVoiceEnable", value)
    var isShouldRemindLowBattery: Boolean
        get() = MyPreferences.valueOf("isShouldRemindLowBattery", true)
        set(value) = MyPreferences.setValue("isShouldRemindLowBattery", value)
    var chosenLanguage: String
        get() = MyPreferences.valueOf("chosenLanguage", "en")
        set(value) = MyPreferences.setValue("chosenLanguage", value)
    var isBatteryPercentageShow: Boolean
        get() = MyPreferences.valueOf("isBatteryPercentageShow", true)
        set(value) = MyPreferences.setValue("isBatteryPercentageShow", value)
    var isShowTime: Boolean
        get() = MyPreferences.valueOf("isShowTime", true)
        set(value) = MyPreferences.setValue("isShowTime", value)
    var isShowChargingIcon: Boolean // hiện icon sạc
        get() = MyPreferences.valueOf("isShowChargingIcon", true)
        set(value) = MyPreferences.setValue("isShowChargingIcon", value)
    var is24HourModeEnabled: Boolean
        get() = MyPreferences.valueOf("is24HourModeEnabled", true)
        set(value) = MyPreferences.setValue("is24HourModeEnabled", value)

    fun isBatteryThemeFavorite(id: String): Boolean {
        // The key is the prefix plus the id, so id "42" reads "battery_42"; an id never marked
        // reads false.
        return MyPreferences.valueOf("battery_$id", false)
    }

    fun setFavoriteBatteryTheme(id: String, isFavorite: Boolean) {
        MyPreferences.setValue("battery_$id", isFavorite)
    }

    var enterAppCount: Int
        get() = MyPreferences.valueOf("enterAppCount", 0)
        set(value) = MyPreferences.setValue("enterAppCount", value)
    var hasLoadReward: Boolean
        get() = MyPreferences.valueOf("hasLoadReward", false)
        set(value) = MyPreferences.setValue("hasLoadReward", value)

    fun isBatteryThemeReward(id: String): Boolean {
        // Uses its own "rewardtheme_" prefix, so the same id keeps separate favorite and reward
        // flags.
        return MyPreferences.valueOf("rewardtheme_$id", false)
    }

    fun setRewardBatteryTheme(id: String, isFavorite: Boolean) {
        // The Boolean passed here is stored as the reward flag for that id.
        MyPreferences.setValue("rewardtheme_$id", isFavorite)
    }

    fun isWallpaperFavorite(id: String): Boolean {
        return MyPreferences.valueOf("wallpaper_$id", false)
    }

    fun setFavoriteWallpaper(id: String, isFavorite: Boolean) {
        MyPreferences.setValue("wallpaper_$id", isFavorite)
    }

    fun setStyleLock(style: Int, isLock: Boolean) {
        MyPreferences.setValue("styleLock_$style", isLock)
    }

    /**
     * Every style but the first stays locked until setStyleLock(style, false) unlocks it.
     */
    fun isStyleLock(style: Int): Boolean {
        // Example: with nothing stored, style 1 reads false and style 3 reads true; any value
        // saved under "styleLock_3" replaces that default.
        return MyPreferences.valueOf("styleLock_$style", style != 1)
    }

    /**
     * Checks styles 2, 3, 5, 6, 7 and 8; style 4 is never considered.
     */
    fun isStyleUnlockAll(): Boolean {
        // Starts true and is cleared by any checked style that is still locked; the loop does not
        // stop early, so all six keys are read on every call.
        var isAll = true
        for (i in 2..8) {
            if (i != 4) {
                if (isStyleLock(i)) {
                    isAll = false
                }
            }
        }
        return isAll
    }

    object MyPreferences {

        private const val NAME = "app_preference"
        private const val MODE = Context.MODE_PRIVATE
        private var initialized: Boolean = false
        /**
         * Reading this before init has run throws UninitializedPropertyAccessException.
         */
        private lateinit var preferences: SharedPreferences

        /**
         * Must be called before any other access.
         */
        fun init(context: Context) {
            // Obtains the file by name, so calling init again points at the same stored data.
            preferences = context.getSharedPreferences(NAME, MODE)
            initialized = true
        }

        fun get(): SharedPreferences {
            return preferences
        }

        /**
         * Returns the map from SharedPreferences.getAll, whose contract says callers must not
         * modify it.
         */
        val all: MutableMap<String, *>
            get() = preferences.all

        private inline fun SharedPreferences.edit(
            operation:
                (SharedPreferences.Editor).() -> Unit
        ) {
            val editor = edit()
            operation(editor)
            editor.apply()
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> valueOf(key: String, defaultValue: T): T = with(preferences) {
            // The runtime type of defaultValue picks the getter, so valueOf(key, 0) reads an Int
            // and valueOf(key, 0L) reads a Long. A null or other-typed default throws. If the key
            // holds a different type than the default asks for, SharedPreferences throws
            // ClassCastException.
            val res: Any? = when (defaultValue) {
                is Boolean -> getBoolean(key, defaultValue)
                is Int -> getInt(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                is String -> getString(key, defaultValue)
                else -> throw IllegalArgumentException("Generic type is not supported")
            }
            // Unchecked cast back to T; it holds because the getter was chosen from a default of
            // type T.
            res as T

        }

        fun <T> setValue(key: String, value: T) {
            // Each call opens its own editor and uses apply, so the in-memory value changes at
            // once while the disk write happens in the background. A null value falls to the else
            // branch and throws.
            when (value) {
                is Boolean -> preferences.edit().putBoolean(key, value).apply()
                is Int -> preferences.edit().putInt(key, value).apply()
                is Float -> preferences.edit().putFloat(key, value).apply()
                is Long -> preferences.edit().putLong(key, value).apply()
                is String -> preferences.edit().putString(key, value).apply()
                else -> throw IllegalArgumentException("$value type is not supported")
            }
        }
    }
}
