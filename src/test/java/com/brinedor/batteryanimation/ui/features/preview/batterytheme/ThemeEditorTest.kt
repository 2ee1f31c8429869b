/*
 * Opens the theme editor's nested graph on the first Anime theme from the content server, then
 * drives its screens: preview, settings, ringtone list, full-screen preview and success screen.
 * Retrofit, OkDownload and Room work off the main thread, so await polls in real time and idles
 * the main looper between probes. An ad counts as shown when an AdActivity start is found, and
 * pausing and resuming the activity stands for it closing. EditThemeViewModel is read from the
 * editor graph's back stack entry to check the selected colour, style and ringtone. Each
 * MediaPlayer shadow is recorded as it is created, and every media reports a duration of 23000 ms.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.ads.AdActivity
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.clickItem
import com.brinedor.batteryanimation.data.DataRepositorySource
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.holder
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeViewDefault
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeViewThunder
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.home.WatchAdsDialog
import com.brinedor.batteryanimation.ui.features.permission.PermissionInstructionDialogFragment
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.ChooseRingtoneFragment
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewBatteryThemeFragment
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewSettingFragment
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewThemeFragment
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.SuccessfullyFragment
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.SuggestionCheckoutDialog
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel
import com.brinedor.batteryanimation.utils.FileExt
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.liulishuo.okdownload.OkDownloadProvider
import contentserver.ContentServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemeEditorTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var theme: BatteryTheme
    /** Every player the app creates, newest last. */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** Background work (Retrofit, OkDownload, Room) runs on its own threads: wait for it in real time. */
    private fun <T> await(probe: () -> T?): T {
        // The deadline is 20 s. The first non-null probe result is returned; otherwise check
        // throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            // Idling the main looper runs the callbacks that background results posted, so the
            // next probe can see them.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val navController
        get() = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The reified type makes the cast throw if another fragment is on screen.
     */
    private inline fun <reified F : Fragment> shown(): F =
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as F

    private val editThemeViewModel
        get() = ViewModelProvider(navController.getBackStackEntry(R.id.theme_editor_nav_graph))[EditThemeViewModel::class.java]

    private fun View.firstRecycler(): RecyclerView =
        this as? RecyclerView ?: (this as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> (group.getChildAt(i) as? ViewGroup)?.let { runCatching { it.firstRecycler() }.getOrNull() } }
        }

    private fun BatteryThemeWrapperView.percentColor() =
        getChildAt(0).findViewById<TextView>(R.id.txt_battery_percentage).currentTextColor

    /** A full-screen ad covers the screen: the activity pauses and resumes around it. */
    private fun adShownAndClosed() {
        var ad = shadowOf(app).nextStartedActivity
        // Non-ad starts queued before the ad are skipped.
        while (ad != null && ad.component?.className != AdActivity::class.java.name) ad = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, ad?.component?.className)
        // Pausing and resuming stands for the full-screen ad covering the screen and then closing.
        controller.pause().resume()
        settle()
    }

    @Before
    fun openEditorWithAServerTheme() {
        // a device creates the manifest's providers at start; Robolectric does not by default
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "${app.packageName}.com.liulishuo.okdownload")
        // Each media reports a 23000 ms duration and no preparation delay. The seek bar's maximum
        // asserted later comes from this value.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(23_000, 0) }
        // The listener records every player the app creates, so players.last() is always the
        // newest one.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        ContentServer.start()
        SharedPreferencesExt.isFirstInstall = false
        // The cached list is cleared, so the await below succeeds only once this run's fetch has
        // filled it.
        ResourceRepository.categoryWithBatteryThemes = emptyList()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        theme = await {
            ResourceRepository.categoryWithBatteryThemes.firstOrNull { it.category.name == "Anime" }?.batteryThemes?.firstOrNull()
        }
        // The editor graph is opened with the batteryTheme argument that its fragments read.
        navController.navigate(R.id.action_homeFragment_to_theme_editor_nav_graph, bundleOf("batteryTheme" to theme))
        settle()
    }

    @After
    fun serverBackUp() {
        // The server is started again after each test, since the failed-download test stops it.
        ContentServer.start()
    }

    @Test
    fun colourAndStyleRedrawThePreviewAndALockedStyleIsUnlockedByTheRewardAd() {
        // to the settings and back first: the editor's view is made again
        shown<PreviewBatteryThemeFragment>().binding.btnApply.performClick()
        settle()
        shown<PreviewSettingFragment>().binding.btnBack.performClick()
        settle()
        val editor = shown<PreviewBatteryThemeFragment>()
        // Adapter position 5 is expected to match colorList[5].
        val magenta = ResourceRepository.colorList[5]
        editor.binding.rcvColors.clickItem(5)
        settle()
        // The shared view model and the preview both show the new colour.
        assertEquals(magenta, editThemeViewModel.selectedColor.value)
        assertEquals(Color.parseColor(magenta.coreColor), editor.binding.batteryThemeView.percentColor())

        editor.binding.ivFavoriteButton.performClick()
        assertTrue(SharedPreferencesExt.isBatteryThemeFavorite(theme.id))
        editor.binding.ivFavoriteButton.performClick()
        // A second tap on the heart clears the favourite flag.
        assertEquals(false, SharedPreferencesExt.isBatteryThemeFavorite(theme.id))

        // style 5 (Thunder) is locked for a free user: the click alone does not apply it
        val thunder = ResourceRepository.styleList.indexOf(5)
        // The test needs Thunder to be locked before the tap.
        assertTrue(SharedPreferencesExt.isStyleLock(5))
        // the lock shows on the locked styles only
        val lock = { position: Int -> editor.binding.rcvBatteryStyle.holder(position).itemView.findViewById<View>(R.id.img_lock).visibility }
        assertEquals(View.VISIBLE, lock(thunder))
        assertEquals(View.GONE, lock(ResourceRepository.styleList.indexOf(1)))
        editor.binding.rcvBatteryStyle.clickItem(thunder)
        // The selection stays on style 1 and the preview keeps the default view until the reward
        // ad is shown.
        assertEquals(1, editThemeViewModel.selectedStyle.value)
        assertTrue(editor.binding.batteryThemeView.getChildAt(0) is BatteryThemeViewDefault)

        settle()
        // Showing the reward ad and closing it unlocks the style and applies it.
        adShownAndClosed()
        assertEquals(false, SharedPreferencesExt.isStyleLock(5))
        assertEquals(View.GONE, lock(thunder))
        assertEquals(5, editThemeViewModel.selectedStyle.value)
        assertTrue(editor.binding.batteryThemeView.getChildAt(0) is BatteryThemeViewThunder)
        // The chosen colour carries over to the new style.
        assertEquals(Color.parseColor(magenta.coreColor), editor.binding.batteryThemeView.percentColor())

        // now unlocked, it is applied at once, without another ad
        editor.binding.rcvBatteryStyle.clickItem(0)
        settle()
        // Switching to position 0 and then back to Thunder must not start a second ad.
        editor.binding.rcvBatteryStyle.clickItem(thunder)
        settle()
        assertEquals(5, editThemeViewModel.selectedStyle.value)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == AdActivity::class.java.name })
    }

    @Test
    fun fullScreenPreviewShowsTheChosenColour() {
        val editor = shown<PreviewBatteryThemeFragment>()
        // Colour position 7 is chosen, and the full-screen preview must show that same colour.
        editor.binding.rcvColors.clickItem(7)
        settle()
        editor.binding.btnPreview.performClick()
        settle()

        val preview = shown<PreviewThemeFragment>()
        assertEquals(Color.parseColor(ResourceRepository.colorList[7].coreColor), preview.binding.batteryThemeView.percentColor())
    }

    @Test
    fun ringtoneListPlaysATrackAndTheChosenOneShowsInTheSettings() {
        shown<PreviewBatteryThemeFragment>().binding.btnApply.performClick()
        settle()
        shown<PreviewSettingFragment>().binding.btnRingtone.performClick()
        settle()

        val list = shown<ChooseRingtoneFragment>().binding.root.firstRecycler()
        list.clickItem(0, R.id.btn_play_pause)
        // The first row plays R.raw.lalala.
        settle(100)
        assertEquals(R.raw.lalala, players.last().sourceResId)
        assertTrue(players.last().state == ShadowMediaPlayer.State.STARTED)
        val seekbar = list.holder(0).itemView.findViewById<SeekBar>(R.id.seekbar)
        assertTrue(seekbar.isEnabled)
        // The seek bar's maximum equals the 23000 ms duration set in the media info.
        assertEquals(23_000, seekbar.max)

        // Choosing position 2 selects ringtone id 3; in the apply test, position 4 gives id 5.
        list.clickItem(2, R.id.card_ringtone)
        settle()
        assertEquals(3, editThemeViewModel.selectedRingtoneID.value)

        shown<ChooseRingtoneFragment>().binding.btnBack.performClick()
        settle()
        // Leaving the list releases the player, which reaches END.
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
        // The settings screen shows the title of the chosen ringtone.
        assertEquals("Levitating - Dua Lipa", shown<PreviewSettingFragment>().binding.txtRingtoneTitle.text.toString())
    }

    @Test
    fun musicAndVoiceSwitchesStoreTheChoiceAndPlayTheirSound() {
        shown<PreviewBatteryThemeFragment>().binding.btnApply.performClick()
        settle()
        val settings = shown<PreviewSettingFragment>()
        // Ringtone id 6 is set directly on the view model, so the music switch then plays
        // R.raw.rasputin.
        settings.editThemeViewModel.updateSelectedRingtoneID(6)

        // the switches report only a user's toggle, not setChecked
        settings.binding.swVoice.toggle(false)
        assertEquals(true, SharedPreferencesExt.isVoiceEnabled)
        val voice = players.last()
        // The voice player may be set from a resource id or from a Uri whose last segment is that
        // id; either form must give R.raw.complete_charging.
        assertEquals(R.raw.complete_charging, voice.sourceResId.takeIf { it != 0 } ?: voice.sourceUri?.lastPathSegment?.toInt())

        settings.binding.swMusic.toggle(false)
        settings.binding.swMusic.toggle(false)
        assertEquals(true, SharedPreferencesExt.isMusicEnabled)
        assertEquals(R.raw.rasputin, players.last().sourceResId)
        assertTrue(players.last().state == ShadowMediaPlayer.State.STARTED)
    }

    @Test
    fun applyingDownloadsAndSavesTheThemeThenTheSuccessScreenSuggestsAnother() {
        val editor = shown<PreviewBatteryThemeFragment>()
        // Each choice here is checked on the saved theme: colour 3, the 10 s checkbox (duration
        // 10), double tap (closeMethod 2), ringtone position 4 (id 5) and the default style 1.
        editor.binding.rcvColors.clickItem(3)
        settle()
        editor.binding.btnApply.performClick()
        settle()
        val settings = shown<PreviewSettingFragment>()
        settings.binding.btnDurationCollapse.performClick()
        settings.binding.cb10s.performClick()
        settings.binding.btnCollapseHideAnimation.performClick()
        settings.binding.cbDoubleTap.performClick()
        settle()
        settings.binding.btnRingtone.performClick()
        settle()
        shown<ChooseRingtoneFragment>().binding.root.firstRecycler().clickItem(4, R.id.card_ringtone)
        settle()
        shown<ChooseRingtoneFragment>().binding.btnBack.performClick()
        settle()

        // With overlays allowed, applying skips the instruction dialog.
        ShadowSettings.setCanDrawOverlays(true)
        // The private dataRepository is read by reflection, so the saved Room rows can be queried
        // afterwards.
        val repository = EditThemeViewModel::class.java.getDeclaredField("dataRepository")
            .apply { isAccessible = true }.get(shown<PreviewSettingFragment>().editThemeViewModel) as DataRepositorySource
        shown<PreviewSettingFragment>().binding.btnApply.performClick()
        settle()
        adShownAndClosed()
        // The interstitial comes between the tap on apply and the success screen.
        assertTrue(shown<Fragment>() is SuccessfullyFragment)

        // The download target is derived from the theme's image URL.
        val file = File(FileExt.genFilePathFromURL(app, theme.image))
        val saved = await { SharedPreferencesExt.appliedBatteryTheme }
        // The file is not empty, so the download finished.
        assertTrue(file.length() > 0)
        assertEquals(theme.id, saved.id)
        assertEquals(file.path, saved.imagePath)
        assertEquals(theme.image, saved.imageUrl)
        assertEquals(10, saved.duration)
        assertEquals(2, saved.closeMethod)
        assertEquals(5, saved.ringtoneId)
        assertEquals(ResourceRepository.colorList[3], saved.themeColor)
        assertEquals(1, saved.style)
        // The database holds exactly the one applied theme, equal to the saved preference.
        assertEquals(listOf(saved), runBlocking { repository.getAllAppliedBatteryThemes().first() })

        val success = shown<SuccessfullyFragment>()
        // The success screen lists three categories.
        assertEquals(3, success.binding.rcvCategory.adapter?.itemCount)
        assertTrue(success.otherThemeAdapter.itemCount > 0)
        // The suggestion dialog lives in the success screen's child fragment manager under this
        // tag.
        val suggestion = success.childFragmentManager.findFragmentByTag("SuggestionCheckoutDialog") as SuggestionCheckoutDialog
        val suggested = suggestion.requireArguments().getParcelable<BatteryTheme>("themeSuggestion")!!
        assertEquals(theme.category, suggested.category)
        // The suggestion comes from the same category but is a different theme.
        assertTrue(suggested.id != theme.id)

        // a free user is offered premium 3 s after applying
        settle(3500)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == IAPScreenActivity::class.java.name })

        // a locked suggestion offers premium; back with the watch-ads offer, its countdown running out shows the reward ad
        success.binding.rcvTheme.clickItem(1, R.id.container_battery_theme)
        settle()
        // single() fails unless exactly one premium offer was started by the tap.
        val offer = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == IAPScreenActivity::class.java.name }
        shadowOf(controller.get()).receiveResult(offer, Activity.RESULT_OK, Intent())
        settle(100)
        // Answering OK brings up the watch-ads choice, and the 6000 settle lets its countdown run
        // out.
        val watchAds = ShadowDialog.getLatestDialog() as WatchAdsDialog
        settle(6000)
        assertFalse(watchAds.isShowing)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AdActivity::class.java.name })

        // Accepting the suggestion reopens the editor with the suggested theme as its argument.
        suggestion.requireView().findViewById<View>(R.id.positive_btn).performClick()
        settle()
        assertEquals(suggested, shown<PreviewBatteryThemeFragment>().requireArguments().getParcelable<BatteryTheme>("batteryTheme"))
    }

    @Test
    fun overlayPermissionIsAskedFirstAndADenialSavesNothing() {
        shown<PreviewBatteryThemeFragment>().binding.btnApply.performClick()
        settle()
        val settings = shown<PreviewSettingFragment>()
        settings.binding.btnApply.performClick()
        settle()

        // Applying without overlay permission shows the instruction dialog in the settings
        // screen's child fragment manager.
        val instruction = settings.childFragmentManager.findFragmentByTag("PermissionInstructionDialogFragment") as PermissionInstructionDialogFragment
        instruction.requireView().findViewById<View>(R.id.btn_agree).performClick()
        settle()
        // Agreeing starts the overlay settings page for a result.
        val page = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.intent.action)
        // A cancelled return shows a toast, keeps the settings screen open and saves no theme.
        shadowOf(controller.get()).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals("Can't finish without overlay permission!", ShadowToast.getTextOfLatestToast())
        assertTrue(shown<Fragment>() is PreviewSettingFragment)
        assertNull(SharedPreferencesExt.appliedBatteryTheme)
    }

    @Test
    fun aFailedDownloadSavesNothingAndSaysSo() {
        shown<PreviewBatteryThemeFragment>().binding.btnApply.performClick()
        settle()
        ShadowSettings.setCanDrawOverlays(true)
        // Stopping the server makes the download fail after the ad.
        ContentServer.stop()
        shown<PreviewSettingFragment>().binding.btnApply.performClick()
        settle()
        adShownAndClosed()

        // Waits for the error toast to appear, because the failure arrives from a background
        // thread.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Some error has occurred, please try again!" } }
        assertNull(SharedPreferencesExt.appliedBatteryTheme)
        // The image file is either missing or empty.
        assertEquals(false, File(FileExt.genFilePathFromURL(app, theme.image)).let { it.exists() && it.length() > 0 })
    }
}
