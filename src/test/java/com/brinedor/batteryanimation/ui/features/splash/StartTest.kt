/*
 * Drives SplashActivity through its first-run and later-run paths, and checks IAPScreenActivity's
 * plan selection under Robolectric. On the first run, the flow goes from the language list through
 * the onboarding pager to the interest list, then offers premium with splash extra 2. On later
 * runs, a premium user goes straight to MainActivity, while a free user gets the offer with extra
 * 1 and returns to MainActivity via back. The After hook resets the premium flag, so no test leaks
 * it into the next.
 */
package com.brinedor.batteryanimation.ui.features.splash

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.ads.AdActivity
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.clickItem
import com.brinedor.batteryanimation.setPremium
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.splash.interest.ChooseInterestFragment
import com.brinedor.batteryanimation.ui.features.splash.language.ChooseLanguageFragment
import com.brinedor.batteryanimation.ui.features.splash.onboard.OnboardFragment
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.orhanobut.hawk.Hawk
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The reified cast throws if a different fragment is primary, so a wrong screen fails the test
     * here.
     */
    private inline fun <reified F : Fragment> SplashActivity.shown(): F {
        val host = supportFragmentManager.findFragmentById(R.id.splash_nav_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /** The next screen started, passing over the stand-in ad's own screen. */
    private fun nextScreen(): Intent {
        while (true) {
            // The !! throws once the queue is empty, so a run with only ad launches fails instead
            // of looping forever.
            val intent = shadowOf(app).nextStartedActivity!!
            if (intent.component?.className != AdActivity::class.java.name) return intent
        }
    }

    @After
    fun notPremium() = setPremium(false)

    @Test
    fun firstRunStoresLanguageAndInterestThenOffersPremium() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        settle()

        val language = splash.shown<ChooseLanguageFragment>()
        val chosen = SplashDataResource.languageList[0]
        // The first language must be "es", because later text checks expect the Spanish strings.
        assertEquals("es", chosen.localeCode)
        language.binding.rcvLanguage.clickItem(0, R.id.card_language)
        settle()
        language.binding.btnDone.performClick()
        settle()
        // Cycles the activity through pause and resume before reading the stored language.
        controller.pause().resume()
        settle()
        assertEquals(chosen.localeCode, SharedPreferencesExt.chosenLanguage)

        val onboard = splash.shown<OnboardFragment>()
        // The button text is checked in Spanish, showing that the chosen locale reached the
        // onboarding resources.
        assertEquals("Siguiente", onboard.binding.btnNext.text.toString())
        // Three clicks move the pager from page 0 to page 3, where the button turns to its start
        // label; the fourth click below leaves onboarding.
        repeat(3) {
            onboard.binding.btnNext.performClick()
            settle()
        }
        assertEquals(3, onboard.binding.pagerOnboard.currentItem)
        assertEquals("Empezar", onboard.binding.btnNext.text.toString())
        onboard.binding.btnNext.performClick()
        settle()

        val interest = splash.shown<ChooseInterestFragment>()
        assertEquals("Tu Interés", interest.binding.txtTitle.text.toString())
        interest.binding.rcvInterest.clickItem(0)
        settle()
        // The interest is stored under the Hawk key FIRST_THEME on selection, before Done is
        // pressed.
        assertEquals(SplashDataResource.interestList[0].title, Hawk.get<String>("FIRST_THEME"))
        interest.binding.btnDone.performClick()

        val next = nextScreen()
        assertEquals(IAPScreenActivity::class.java.name, next.component?.className)
        // A missing extra would read as the default 0 and fail, as would the later-run value 1.
        assertEquals(2, next.getIntExtra("splash", 0))
    }

    @Test
    fun laterRunOfPremiumUserGoesStraightToHome() {
        ContentServer.start()
        // Marks the install as not first, so the splash skips the language and onboarding steps.
        SharedPreferencesExt.isFirstInstall = false
        setPremium(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()

        val next = nextScreen()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // MainActivity is built from the captured intent, so it gets the same extras the splash
        // sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun laterRunOfFreeUserOffersPremiumAndBackOpensHome() {
        ContentServer.start()
        SharedPreferencesExt.isFirstInstall = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()

        val offer = nextScreen()
        assertEquals(IAPScreenActivity::class.java.name, offer.component?.className)
        assertEquals(1, offer.getIntExtra("splash", 0))
        val premium = Robolectric.buildActivity(IAPScreenActivity::class.java, offer).setup().get()
        // Back on the offer screen must start MainActivity rather than just close.
        premium.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun chosenPlanIsTheProductBought() {
        val premium = Robolectric.buildActivity(IAPScreenActivity::class.java, Intent(app, IAPScreenActivity::class.java)).setup().get()
        val rlContinue = premium.findViewById<android.view.View>(R.id.rl_continue)
        // The plan numbers map to products out of duration order: 2 is yearly and 3 is monthly.
        for ((plan, product) in listOf(1 to "premium-weekly", 2 to "premium-yearly", 3 to "premium-monthly")) {
            premium.getIdIAP(plan)
            rlContinue.performClick()
            settle()
            // Only the end of the toast is compared, so any text before the product id is ignored.
            assertEquals(true, ShadowToast.getTextOfLatestToast().toString().endsWith(product))
        }
    }
}
