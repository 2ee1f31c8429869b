package com.brinedor.batteryanimation.ui.features.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Looper
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import coil.util.CoilUtils
import com.brinedor.ads.AdActivity
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.clickItem
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperFragment
import com.brinedor.batteryanimation.ui.features.wallpaper.fragment.WallpaperFragment
import com.brinedor.batteryanimation.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import contentserver.ContentServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WallpaperTest.SetWallpaper::class])
class WallpaperTest {

    /**
     * Robolectric 4.18.1's own ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription
     * (SDK 36), so WallpaperManager cannot even load on SDK 35; this shadow only keeps the bitmap set.
     */
    @Implements(WallpaperManager::class)
    class SetWallpaper {
        @Implementation
        protected fun setBitmap(fullImage: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            if (which and WallpaperManager.FLAG_SYSTEM != 0) system = fullImage
            return 1
        }

        companion object {
            var system: Bitmap? = null
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var wallpapers: WallpaperFragment

    private val host get() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val shown get() = wallpapers.binding.wallpaperAdapter!!.currentList

    /** Ads started since the last call (the stand-in's AdActivity). */
    private fun adsShown(): Int = generateSequence { shadowOf(app).nextStartedActivity }
        .count { it.component?.className == AdActivity::class.java.name }

    @Before
    fun openWallpapers() {
        SetWallpaper.system = null
        try {
            ContentServer.start()
        } catch (e: IllegalStateException) {
            // this class runs in its own Robolectric sandbox (native graphics); another sandbox of
            // this JVM may already serve the port
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.wallpaperFragment
        settle()
        wallpapers = host.childFragmentManager.primaryNavigationFragment as WallpaperFragment
        waitUntil("the served wallpapers") { shown.size == 6 }
    }

    /** Frees the port for the other sandbox's tests. */
    @After
    fun stopServer() = ContentServer.stop()

    /**
     * Taps a wallpaper; a full-screen ad pauses the app, which the test drives. The list reaches
     * the preview before its first frame, as it can on a device.
     */
    private fun tapWallpaper(position: Int) {
        settle()
        wallpapers.binding.rcvWallpapers.clickItem(position, R.id.card_wallpaper)
        settle()
        // frames come only as the clock moves on, as on a device
        ShadowChoreographer.setPaused(true)
        controller.pause().resume()
        runWithoutFrames()
        settle()
        ShadowChoreographer.setPaused(false)
    }

    /** Runs what is due now, and what background work posts meanwhile, without moving the clock to the next frame. */
    private fun runWithoutFrames() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every wallpaper cell shows its own wallpaper's picture; position 2 is the ad slot. */
    private fun assertCellsShowTheirOwnWallpapers() {
        val grid = wallpapers.binding.rcvWallpapers
        for (position in (0 until grid.adapter!!.itemCount) - 2) {
            val expected = shown[if (position < 2) position else position - 1].thumb
            waitUntil("cell $position to show $expected") {
                val image = grid.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.imgBackground)
                image == null || CoilUtils.result(image)?.request?.data == expected
            }
        }
    }

    @Test
    fun wallpapersAreFilteredByTheChosenCategory() {
        val categories = wallpapers.binding.categoryAdapter!!.currentList
        assertEquals(listOf("All", "Nature", "City"), categories.map { it.name })
        assertEquals("six wallpapers and the ad slot", 7, wallpapers.binding.wallpaperAdapter!!.itemCount)

        wallpapers.binding.rcvWallpaperCategory.clickItem(2, R.id.txt_wallpaper_name)
        waitUntil("the city wallpapers") { shown.size == 3 }
        assertEquals(listOf("Grey Towers", "Night Street", "Taxi Yellow"), shown.map { it.name })
        assertCellsShowTheirOwnWallpapers()

        wallpapers.binding.rcvWallpaperCategory.clickItem(0, R.id.txt_wallpaper_name)
        waitUntil("all wallpapers") { shown.size == 6 }
        assertCellsShowTheirOwnWallpapers()

        // a single wallpaper has no ad slot after it
        wallpapers.binding.wallpaperAdapter!!.submitList(listOf(shown[4]))
        waitUntil("one wallpaper") { shown.size == 1 }
        assertEquals(1, wallpapers.binding.wallpaperAdapter!!.itemCount)
        assertCellsShowTheirOwnWallpapers()
    }

    @Test
    fun settingAWallpaperHandsTheServedImageToWallpaperManager() {
        val chosen = shown[1]
        tapWallpaper(1)
        assertEquals(R.id.previewWallpaperFragment, host.navController.currentDestination?.id)
        val preview = host.childFragmentManager.primaryNavigationFragment as PreviewWallpaperFragment
        waitUntil("the pager on the chosen wallpaper") { preview.binding.vpPreview.currentItem == 1 }

        settle()
        preview.binding.btnApply.performClick()
        waitUntil("the wallpaper to be set") { SetWallpaper.system != null }

        val set = SetWallpaper.system!!
        val served = File("stubs/contentserver/media/" + chosen.image.substringAfterLast('/')).inputStream().use(BitmapFactory::decodeStream)
        assertEquals(served.width to served.height, set.width to set.height)
        assertEquals(served.getPixel(served.width / 2, served.height / 2), set.getPixel(set.width / 2, set.height / 2))
    }

    @Test
    fun onlyTheFirstTapInACategoryShowsAnAd() {
        adsShown()
        tapWallpaper(0)
        assertEquals(1, adsShown())
        (host.childFragmentManager.primaryNavigationFragment as PreviewWallpaperFragment).binding.btnBack.performClick()
        settle()
        wallpapers = host.childFragmentManager.primaryNavigationFragment as WallpaperFragment
        waitUntil("the wallpapers again") { shown.size == 6 }

        // back on the list, a category change loads one native ad, as on the first visit
        ShadowLog.clear()
        wallpapers.binding.rcvWallpaperCategory.clickItem(1, R.id.txt_wallpaper_name)
        waitUntil("the nature wallpapers") { shown.size == 3 }
        assertEquals(1, ShadowLog.getLogsForTag("AdsUtils").count { it.msg == "no ad for ID_Native_Wallpaper" })
        wallpapers.binding.rcvWallpaperCategory.clickItem(0, R.id.txt_wallpaper_name)
        waitUntil("the wallpapers again") { shown.size == 6 }

        tapWallpaper(3)
        assertEquals(0, adsShown())
        assertEquals(R.id.previewWallpaperFragment, host.navController.currentDestination?.id)
    }
}
