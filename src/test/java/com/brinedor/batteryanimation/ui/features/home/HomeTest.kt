/*
 * Runs MainActivity's Home screen against the test content server, which is started before each
 * test. launch waits until three category rows with two themes each are shown, then drains the
 * screens started so far, so later checks see only the starts caused by the test's own taps. Rows
 * are found by forcing a measure and layout of the category list, then pairing each row's title
 * with its inner theme list. After a card is tapped, the tests check which screen was started (an
 * ad or the premium offer). Pausing and resuming the activity stands for the ad closing, and the
 * editor destination and its parcelable argument are checked afterwards.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.ads.AdActivity
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.setPremium
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.home.adapter.BatteryThemesAdapter
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.waitUntil
import com.orhanobut.hawk.Hawk
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * These getters resolve on every use. home throws if the primary navigation fragment is not
     * HomeFragment.
     */
    private val main get() = controller.get()
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val home get() = host.childFragmentManager.primaryNavigationFragment as HomeFragment

    /** Long enough for one retry of a failed fetch, which waits 20 s. */
    private val fetchTimeout = 45_000L

    /**
     * Drains the shadow application's queue of started activities. Each call empties it, so the
     * list holds only the starts made since the previous call.
     */
    private fun startedScreens(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The category rows in screen order: name and the row's theme list. */
    private fun rows(): List<Pair<String, RecyclerView>> {
        val list = home.binding.rcvCategoryWithTheme
        // Without a layout pass the list has no size and binds no rows. The fixed height of 20000
        // px leaves room for every category row to get a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Children that have no tv_category view are skipped, so the result holds category rows
        // only.
        return (0 until list.childCount).map(list::getChildAt).mapNotNull { row ->
            row.findViewById<TextView>(R.id.tv_category)?.let { it.text.toString() to row.findViewById<RecyclerView>(R.id.rcv_battery_themes) }
        }
    }

    /**
     * The cast throws if a row's list uses some other adapter.
     */
    private fun RecyclerView.themes() = (adapter as BatteryThemesAdapter).currentList

    /**
     * first() throws NoSuchElementException when no row has that name.
     */
    private fun row(name: String) = rows().first { it.first == name }.second

    /**
     * Reads the theme before the click, so the caller can compare it with the argument the editor
     * receives.
     */
    private fun tapTheme(category: String, position: Int): BatteryTheme {
        val themes = row(category)
        val theme = themes.themes()[position]
        // The view holder must already be bound; the !! fails otherwise.
        themes.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.container_battery_theme).performClick()
        settle()
        return theme
    }

    private fun assertEditorOpenedWith(theme: BatteryTheme) {
        assertEquals(R.id.previewBatteryThemeFragment, host.navController.currentDestination?.id)
        // The destination must sit inside the theme editor's nested graph, not only match the
        // destination id.
        assertEquals(R.id.theme_editor_nav_graph, host.navController.currentDestination?.parent?.id)
        // The single-argument getParcelable is deprecated on newer APIs, so the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        assertEquals(theme, host.navController.currentBackStackEntry?.arguments?.getParcelable<BatteryTheme>("batteryTheme"))
    }

    @Before
    fun server() {
        ContentServer.start()
    }

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // Both the row count (3) and every row's theme count (2) must match, so a partly loaded
        // screen is not taken as ready.
        waitUntil("the category rows", fetchTimeout) { rows().size == 3 && rows().all { it.second.themes().size == 2 } }
        // The screens started during launch are dropped.
        startedScreens()
    }

    @After
    fun notPremium() = setPremium(false)

    @Test
    fun homeListsServerThemesByCategoryWithTrendInPagerAndFirstInterestAfterFixedOnes() {
        // The first chosen interest is stored before launch, so the row order is built from it.
        Hawk.put("FIRST_THEME", "3D")
        launch()

        waitUntil("the trending pager", fetchTimeout) { home.binding.trendingAdapter!!.itemCount > 0 }
        // the pager wraps the Trend themes with the last and first ones so it can loop
        assertEquals(listOf("103", "101", "102", "103", "101"), home.binding.trendingAdapter!!.currentList.map { it.id })
        // "Anime" is always first; the first chosen interest comes next; Trend is not a row
        assertEquals(
            listOf("Anime" to listOf("104", "105"), "3D" to listOf("108", "109"), "Nature" to listOf("106", "107")),
            rows().map { (name, themes) -> name to themes.themes().map { it.id } }
        )

        // a card's heart marks the theme as a favourite
        row("3D").findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_favorite).performClick()
        // The first card in the 3D row is theme 108.
        assertTrue(SharedPreferencesExt.isBatteryThemeFavorite("108"))
    }

    @Test
    fun freeThemeOpensTheEditorWithThatThemeAfterTheInterstitial() {
        launch()

        val theme = tapTheme("Anime", 0)
        // A free theme starts the interstitial first; the editor does not open yet.
        assertEquals(listOf(AdActivity::class.java.name), startedScreens().map { it.component?.className })
        // the full-screen ad covers Home; the editor opens when Home comes back
        controller.pause().resume()
        settle()

        assertEditorOpenedWith(theme)
    }

    @Test
    fun lockedThemeAsksForPremiumThenTheWatchedRewardAdUnlocksAndOpensIt() {
        launch()
        val locked = row("Anime")
        // Position 1 in Anime is locked and shows the premium button; position 0 is free and hides
        // it.
        assertEquals(View.VISIBLE, locked.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnIAP).visibility)
        assertEquals(View.GONE, locked.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnIAP).visibility)

        // closing the premium screen without an answer leaves the theme unopened
        tapTheme("Anime", 1)
        // A locked theme starts only the premium offer.
        val offer = startedScreens().single()
        assertEquals(IAPScreenActivity::class.java.name, offer.component?.className)
        // The offer is expected to carry 3 in its "splash" extra.
        assertEquals(3, offer.getIntExtra("splash", 0))
        shadowOf(main).receiveResult(offer, Activity.RESULT_CANCELED, null)
        settle()
        // With a cancelled result, no watch-ads choice appears.
        assertFalse(ShadowDialog.getLatestDialog() is WatchAdsDialog)

        // back on the premium screen answers OK: the watch-an-ad choice follows
        val theme = tapTheme("Anime", 1)
        // The offer's own intent is used to build a real IAPScreenActivity. Pressing its back
        // button finishes it, and whatever result it set is forwarded to Home.
        val again = startedScreens().single()
        val premium = Robolectric.buildActivity(IAPScreenActivity::class.java, again).setup().get()
        premium.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(premium.isFinishing)
        shadowOf(main).receiveResult(again, shadowOf(premium).resultCode, shadowOf(premium).resultIntent)
        settle(100)
        val dialog = ShadowDialog.getLatestDialog() as WatchAdsDialog
        assertTrue(dialog.isShowing)

        // Choosing to watch starts the reward ad and marks the theme as rewarded before the ad
        // closes.
        dialog.findViewById<View>(R.id.ivWatchAds).performClick()
        settle()
        assertEquals(listOf(AdActivity::class.java.name), startedScreens().map { it.component?.className })
        assertTrue(SharedPreferencesExt.isBatteryThemeReward(theme.id))
        controller.pause().resume()
        settle()

        assertEditorOpenedWith(theme)
    }

    @Test
    fun watchAdsCountdownRunningOutShowsTheRewardAd() {
        launch()
        val theme = tapTheme("Nature", 1)
        // The offer is answered OK directly, without building the premium screen.
        shadowOf(main).receiveResult(startedScreens().single(), Activity.RESULT_OK, Intent())
        settle(100)
        val dialog = ShadowDialog.getLatestDialog() as WatchAdsDialog

        // The longer settle lets the dialog's countdown run out without a tap.
        settle(6000)

        assertFalse(dialog.isShowing)
        // any() is used because other screens may have started along with the ad.
        assertTrue(startedScreens().any { it.component?.className == AdActivity::class.java.name })
        assertTrue(SharedPreferencesExt.isBatteryThemeReward(theme.id))
    }

    @Test
    fun rewardedThemeAndPremiumUserSkipTheLock() {
        launch()
        // Theme 105 is the locked Anime theme at position 1. Once it is marked rewarded, tapping
        // it goes straight to the interstitial instead of the offer.
        SharedPreferencesExt.setRewardBatteryTheme("105", true)
        tapTheme("Anime", 1)
        assertEquals(listOf(AdActivity::class.java.name), startedScreens().map { it.component?.className })

        setPremium(true)
        // After premium is set, the locked Nature theme also starts only the interstitial.
        settle()
        tapTheme("Nature", 1)
        assertEquals(listOf(AdActivity::class.java.name), startedScreens().map { it.component?.className })
    }
}
