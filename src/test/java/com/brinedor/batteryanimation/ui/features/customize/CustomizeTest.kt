/*
 * Drives the Customize tab of MainActivity under Robolectric. Applied themes are written straight
 * into the app's Room database, then the activity is opened, its first permission prompt is
 * refused, and the bottom navigation is switched to the customize destination. The tests read the
 * applied-theme adapter's current list, in which a null entry at position 1 is the ad slot, and
 * they click rows, the delete dialog or the photo card. Photo picking is driven by answering the
 * permission request and the picker's result through the activity shadow, then reading the nav
 * controller's destination and arguments. saveApplied must run before openCustomize for rows to be
 * there at start.
 */
package com.brinedor.batteryanimation.ui.features.customize

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.clickItem
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter
import com.brinedor.batteryanimation.data.local.entity.mapper.asEntity
import com.brinedor.batteryanimation.di.DatabaseModule
import com.brinedor.batteryanimation.di.NetworkModule
import com.brinedor.batteryanimation.setPremium
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeViewThunder
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView
import com.brinedor.batteryanimation.ui.features.permission.FragmentPermissionRationale
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewBatteryThemeFragment
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.waitUntil
import com.brinedor.imagepicker.ImagePickerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomizeTest {

    /**
     * This is a getter, so every use reads the application Robolectric set up for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * All three themes share this one category.
     */
    private val category = BatteryCategory("4", "Anime", "battery")
    /**
     * Each theme has a distinct id, so the set and list comparisons below can tell the three
     * apart.
     */
    private val themes = (1..3).map { AppliedBatteryTheme(id = "applied$it", imageUrl = "http://x/$it.png", imagePath = "/none/$it.png", category = category) }
    /**
     * Assigned only by openCustomize. host, answerPermissionRequest and startedPicker all read it,
     * so calling them first throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Rows the editor would have saved, written to the app's database file before the app opens it. */
    private fun saveApplied(vararg applied: AppliedBatteryTheme) = runBlocking {
        // The same Moshi instance and converters that the DI module provides are built here, so
        // the rows are serialised exactly as the app will read them back.
        val moshi = NetworkModule.provideMoshi()
        val db = DatabaseModule.provideAppDatabase(
            app, DatabaseModule.provideBatteryCategoryConverter(moshi), WallpaperCategoryConverter(moshi), ThemeColorConverter(moshi)
        )
        // Each row is mapped to its entity and inserted in argument order, inside runBlocking, so
        // the insert is done before the function returns.
        applied.forEach { db.batteryDao().insertAppliedBatteryTheme(it.asEntity()) }
        // Closing releases the database file before the activity opens its own instance.
        db.close()
    }

    /**
     * The host is looked up again on every use, so it keeps working after openCustomize replaces
     * the activity.
     */
    private val host get() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Answers the activity's open runtime-permission request as the system dialog would. */
    private fun answerPermissionRequest(grant: Boolean): List<String> {
        // Pulls started-for-result intents until the first one with the permission-request action.
        // Any other intents before it are consumed and dropped. If none is found the function
        // returns an empty list and answers nothing, so it is harmless when no prompt is open.
        val request = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }?.intent ?: return emptyList()
        // The names come from the request itself, so the reply matches whatever the app asked for.
        // The !! throws if the extra is missing.
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The grant is made in the shadow package manager before the result is delivered, so a
        // later permission check agrees with the reply.
        if (grant) shadowOf(app).grantPermissions(*names)
        // Every requested name gets the same answer; a mix of grants and denials is not modelled.
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(controller.get()).receiveResult(
            request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
        )
        settle()
        // The names are returned so a test can assert which permission was requested, for example
        // only READ_MEDIA_IMAGES after the photo card is tapped.
        return names.toList()
    }

    private fun openCustomize(): CustomizeFragment {
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        answerPermissionRequest(grant = false) // the main screen's notification prompt, on its first start
        // Setting the selected item fires the bottom navigation's listener just as a tap would.
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.customizeFragment
        settle()
        // The cast throws if navigation did not reach CustomizeFragment.
        return host.childFragmentManager.primaryNavigationFragment as CustomizeFragment
    }

    /** The image picker started for a result, passing over the permission requests. */
    private fun startedPicker(): Intent? = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }
        .map { it.intent }
        .firstOrNull { it.component?.className == ImagePickerActivity::class.java.name }

    /**
     * This is the adapter's current list. Its entries are nullable, and a null stands for the ad
     * slot.
     */
    private fun shown(customize: CustomizeFragment) = customize.binding.appliedThemeAdapter!!.currentList

    /**
     * Premium is reset after every test so that the next one starts as a free user.
     */
    @After
    fun notPremium() = setPremium(false)

    @Test
    fun appliedThemesAreListedWithTheAdSlotAndOneIsDeletedThroughTheDialog() {
        saveApplied(*themes.toTypedArray())
        val customize = openCustomize()

        // Three saved themes plus one ad slot gives four entries.
        waitUntil("the applied themes") { shown(customize).size == 4 }
        assertNull("the ad slot", shown(customize)[1])
        // The contents are compared as a set, so the display order of the themes is not checked
        // here.
        assertEquals(themes.toSet(), shown(customize).filterNotNull().toSet())
        assertEquals(View.GONE, customize.binding.groupNoData.visibility)

        // Position 0 always holds a theme, because the ad slot is at position 1.
        val deleted = shown(customize)[0]!!
        customize.binding.rcvAppliedTheme.clickItem(0, R.id.btnDeleteItem)
        settle()
        // single() fails if the delete tap showed no confirm dialog or more than one.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteThemeDialogFragment>().single()
        dialog.binding.positiveBtn.performClick()

        // Two themes plus the ad slot gives three entries. The wait also requires the dialog to be
        // removed.
        waitUntil("the row to go and the dialog to close") { shown(customize).size == 3 && !dialog.isAdded }
        // This comparison is ordered: the two remaining themes must keep the order in which they
        // were saved.
        assertEquals(themes - deleted, shown(customize).filterNotNull())
        assertNull(shown(customize)[1])
        // Confirming the delete must not navigate away from Customize.
        assertEquals(R.id.customizeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun noAdSlotWithoutThemesNorForPremium() {
        val empty = openCustomize()
        waitUntil("the empty list") { empty.binding.groupNoData.visibility == View.VISIBLE }
        assertEquals(0, empty.binding.appliedThemeAdapter!!.itemCount)
        // The first activity is torn down before openCustomize assigns a new controller.
        controller.pause().stop().destroy()

        // Premium is set before the screen opens, so the list is built for a premium user from the
        // start.
        setPremium(true)
        saveApplied(themes[0])
        val premium = openCustomize()
        waitUntil("the applied theme") { shown(premium).isNotEmpty() }
        // The list holds exactly one entry, with no null slot, so premium users get no ad slot.
        assertEquals(listOf(themes[0]), shown(premium))
    }

    @Test
    fun anAppliedThemeOpensTheEditorOnItsOwnStyleWithoutConsent() {
        // Consent is refused, yet the saved theme must still open the editor.
        SharedPreferencesExt.isConsentAccepted = false
        // The saved style is Thunder, so the editor has to pick that style instead of the default
        // one.
        saveApplied(themes[0].copy(style = BatteryThemeWrapperView.STYLE_THUNDER))
        val customize = openCustomize()
        waitUntil("the applied theme") { shown(customize).isNotEmpty() }
        customize.binding.rcvAppliedTheme.clickItem(0, R.id.card_theme)
        settle()

        val editor = host.childFragmentManager.primaryNavigationFragment as PreviewBatteryThemeFragment
        // The wrapper's first child is the view for the active style.
        assertTrue(editor.binding.batteryThemeView.getChildAt(0) is BatteryThemeViewThunder)
    }

    @Test
    fun pickedPhotoOpensTheEditorWithItsPath() {
        val customize = openCustomize()
        // Tapping the photo card asks for the gallery permission before any picker starts.
        customize.binding.cardChoosePhoto.performClick()
        settle()

        // the gallery permission is asked; the user grants it
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), answerPermissionRequest(grant = true))

        // startedPicker skips any permission requests still queued. The !! fails if no picker was
        // started.
        val picker = startedPicker()!!
        // A stub image is copied into the cache's image_picker folder. The result carries both its
        // file Uri and the "extra.file_path" extra, and that path is expected to reach the editor
        // as its photoPath argument.
        val photo = File("stubs/contentserver/media/theme_3d_1.png").copyTo(File(app.cacheDir, "image_picker/photo.png"))
        shadowOf(controller.get()).receiveResult(
            picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)).putExtra("extra.file_path", photo.path)
        )
        settle()

        // A picked photo moves navigation to the editor destination.
        assertEquals(R.id.previewBatteryThemeFragment, host.navController.currentDestination?.id)
        assertEquals(photo.path, host.navController.currentBackStackEntry?.arguments?.getString("photoPath"))
    }

    @Test
    fun refusedPermissionOrCancelledPickOpensNoEditor() {
        val customize = openCustomize()
        customize.binding.cardChoosePhoto.performClick()
        settle()
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), answerPermissionRequest(grant = false))

        // refused for good: the rationale explains, and no picker opens
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentPermissionRationale>().size)
        // Refusing the permission also shows this toast.
        assertEquals("Cannot access photo gallery!", ShadowToast.getTextOfLatestToast())
        // None of the intents left in the queue is the picker.
        assertNull(startedPicker())

        // This time the permission is granted directly, so the second tap goes straight to the
        // picker without a request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        settle()
        customize.binding.cardChoosePhoto.performClick()
        settle()
        val picker = startedPicker()!!
        // A cancelled pick returns no data at all.
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_CANCELED, null)
        settle()

        // A cancelled pick shows the generic error toast, hides the loading overlay and stays on
        // Customize.
        assertEquals("An error has occurred!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, customize.binding.bgLoading.visibility)
        assertEquals(R.id.customizeFragment, host.navController.currentDestination?.id)
    }
}
