/*
 * Hosts the app's main screen: it applies the saved language before the activity is created, wires
 * bottom navigation across the top-level destinations, preloads interstitial, rewarded and
 * bottom-banner ads, and starts recurring battery work. initView runs the setup steps in a fixed
 * order. If overlay permission is already held, it starts the background work at once. Otherwise
 * it shows an instruction dialog, whose callback leads to the overlay settings page, then the
 * notification request, and finally startPersistentService. The banner field is shared between
 * loadAdsBannerBottomBar and the destination listener, which create and destroy it as the user
 * moves between top-level and inner screens.
 */
package com.brinedor.batteryanimation.ui.features

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.isTiramisuPlus
import com.brinedor.batteryanimation.batterycharger.BatterySchedulerReceiver
import com.brinedor.batteryanimation.batterycharger.MyClickListenerBundles
import com.brinedor.batteryanimation.batterycharger.PersistentCallWorker
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.databinding.ActivityMainBinding
import com.brinedor.batteryanimation.ui.features.permission.PermissionInstructionDialogFragment
import com.brinedor.batteryanimation.ui.features.permission.isGrant
import com.brinedor.batteryanimation.ui.features.permission.requestWithRationale
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.PushRateExt
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), OnLocaleChangedListener,
    PermissionInstructionDialogFragment.OnGotInstructionListener {
    /**
     * Holds the current bottom-bar banner. It is null when no banner has been requested, and is
     * reset to null whenever an inner screen is shown so that the next top-level screen loads a
     * fresh one.
     */
    private var banner: BannerAds<*>? = null
    /**
     * Kept so the dialog shown by showPermissionInstructionScreen can be given this activity as
     * its OnGotInstruction listener.
     */
    private var permissionInstructionDialogFragment: PermissionInstructionDialogFragment? = null

    /**
     * Limits the launch counter to one increment per activity instance.
     */
    private var hasShowPushRateEnterApp = false

    /**
     * The flag is set whatever the user answers, so requestNotification will not launch this
     * prompt again once it has returned a result.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            SharedPreferencesExt.isRequestNotification = true
            if (isGranted) {
                Timber.tag("----").d("Permission has been granted by user")
            } else if (!isGranted) {
                Timber.tag("----").e("Permission notification has been denied")
            }

        }
    /**
     * One listener object per activity instance, so onDestroy can remove exactly the object that
     * onCreate added.
     */
    val listener = MyClickListenerBundles();

    private val localizationDelegate = LocalizationActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {

            localizationDelegate.addOnLocaleChangedListener(this)
            // The delegate is set up and the saved language applied before super.onCreate, so any
            // resources loaded during creation already use that language.
            localizationDelegate.onCreate()
            setLanguage(SharedPreferencesExt.chosenLanguage)
             super.onCreate(savedInstanceState)
             // Added on every onCreate, so each activity instance registers its own listener
             // object, and removes it in onDestroy.
             FirebaseInAppMessaging.getInstance().addClickListener(listener)

    }

    override fun onStart() {
        super.onStart()
        // Replaces the default in-app message display with one that only logs
        val display = FirebaseInAppMessagingDisplay { _, _ ->
            Log.e("MESSAGE", "Display Message callback invoked")
        }
        FirebaseInAppMessaging.getInstance().setMessageDisplayComponent(display)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The singleton would otherwise keep every destroyed instance's listener.
        FirebaseInAppMessaging.getInstance().removeClickListener(listener)
    }

    override fun initView() {
        super.initView()
        // Reads the battery level first, so ResourceRepository.batteryPercent is filled before the
        // navigation host creates its fragments further down.
        initBatteryPercentage()
        loadAdsBannerBottomBar()
        loadAdsInterAnimation()
        loadInterWallpaper()
        // The flag is cleared on the first initView after install and stays false afterwards.
        if (SharedPreferencesExt.isFirstInstall) {
            SharedPreferencesExt.isFirstInstall = false
        }
        showPushRateEnterApp()
        setUpNavHost()
        // Background work needs overlay permission. Without it, the instruction dialog starts the
        // permission chain that ends in startPersistentService.
        if (this.isGrant(android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            startPersistentService()
        } else {
            showPermissionInstructionScreen()
        }
        getTestDeviceID()
        AdsUtils.loadRewardInterstitialAds(
            this,
            "ID_Reward_Animation"
        )
        requestNotification()

    }

    private fun requestNotification() {
        // Asks only when isTiramisuPlus() holds, the permission is not yet granted, and the
        // launcher has not already returned a result.
        if (isTiramisuPlus() && (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && !SharedPreferencesExt.isRequestNotification)
        ) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Does two things: it sends a one-off broadcast to BatterySchedulerReceiver, then schedules a
     * periodic worker as a recurring backup.
     */
    private fun startPersistentService() {
        val persistentIntent =
            Intent(applicationContext, BatterySchedulerReceiver::class.java).apply {
                action = BatterySchedulerReceiver.ACTION_SCHEDULER_BATTERY_STATS
            }
        sendBroadcast(persistentIntent)

        // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            PersistentCallWorker::class.java,
            15, TimeUnit.MINUTES
        ).build()

        // CANCEL_AND_REENQUEUE replaces any worker already scheduled under this unique name, so
        // each call restarts the schedule rather than adding a second worker.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "PersistentCallWorker",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            periodicWorkRequest
        )
    }
    private fun initBatteryPercentage() {
        // Registering with a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
        // without subscribing to later updates.
        val batteryPercentage: Float? = registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The multiplication is integer math and the division is float math. For example,
            // level 37 with scale 50 gives 3700 / 50f = 74.0, which is stored as 74.
            level * 100 / scale.toFloat()
        }
        batteryPercentage?.let {
            ResourceRepository.batteryPercent = it.toInt()
        }
    }

    private fun showPushRateEnterApp() {
        if (!hasShowPushRateEnterApp) {
            hasShowPushRateEnterApp = true
            // Counts entries across launches. The dialog shows at count 3, then at 5, after which
            // the count is reset to 3. That cycle repeats, so the dialog appears on the 3rd, 5th,
            // 7th and every later odd entry.
            SharedPreferencesExt.enterAppCount++
            if (SharedPreferencesExt.enterAppCount == 3) {
                PushRateExt.showRatingDialogWhenNotRatedYet(this)
            } else if (SharedPreferencesExt.enterAppCount == 5) {
                PushRateExt.showRatingDialogWhenNotRatedYet(this)
                SharedPreferencesExt.enterAppCount = 3
            }
        }
    }

    /**
     * Only preloads the ad under its key, so it is ready when a screen later asks to show it.
     */
    private fun loadInterWallpaper() {
        AdsUtils.loadInterstitialAds(
            this,
            "ID_Inter_Wallpaper"
        )
    }

    private fun loadAdsInterAnimation() {
        AdsUtils.loadInterstitialAds(
            this,
            "ID_Inter_Animation"
        )
    }

    private fun loadAdsBannerBottomBar() {
        // The null guard stops repeated calls from the destination listener from requesting a
        // second banner while one already exists.
        if (banner == null) {
            banner = AdsUtils.loadBannerAds(
                this,
                binding.bannerBottomBar,
                "ID_Collap_Bottom_Bar",
                object : LoadAdsCallback() {
                    // Shows the banner in its container only once loading succeeds.
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        banner?.showAds(binding.bannerBottomBar)
                    }
                })
        }
    }

    private fun showPermissionInstructionScreen() {
        try {
            // Posting defers showing the dialog until the current initView pass has finished,
            // which lets the fragment manager finish its own setup first.
            Handler(Looper.getMainLooper()).post {
                permissionInstructionDialogFragment = PermissionInstructionDialogFragment()
                permissionInstructionDialogFragment?.setOnGotInstructionListener(this)
                permissionInstructionDialogFragment?.show(
                    supportFragmentManager,
                    PermissionInstructionDialogFragment::class.java.simpleName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private fun logDeviceInfo() {
        Timber.tag("DeviceInfo").w("Board: " + Build.BOARD);
        Timber.tag("DeviceInfo").w("Brand: " + Build.BRAND);
        Timber.tag("DeviceInfo").w("Device: " + Build.DEVICE);
        Timber.tag("DeviceInfo").w("Display: " + Build.DISPLAY);
        Timber.tag("DeviceInfo").w("Hardware: " + Build.HARDWARE);
        Timber.tag("DeviceInfo").w("Manufacturer: " + Build.MANUFACTURER);
        Timber.tag("DeviceInfo").w("Product: " + Build.PRODUCT);
        Timber.tag("DeviceInfo").w("Version.Release: " + Build.VERSION.RELEASE);
        Timber.tag("DeviceInfo").w("Version.Codename: " + Build.VERSION.CODENAME);
        Timber.tag("DeviceInfo").w("Version.BaseOS: " + Build.VERSION.BASE_OS);
        Timber.tag("DeviceInfo").w("Version.SecurityPatch: " + Build.VERSION.SECURITY_PATCH);
    }

    private fun setUpNavHost() {
        // Clearing the tint list lets the menu icons keep their own drawable colours.
        binding.bottomNavigationView.itemIconTintList = null
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val bottomNavigationView = binding.bottomNavigationView
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // This listener replaces the one that setupWithNavController installed, so it must call
        // onNavDestinationSelected itself. Returning true marks the item as selected.
        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.batteryFragment -> {
                    EventLogger.logEvent("Home_Click_Battery")
                }

                R.id.customizeFragment -> {
                    EventLogger.logEvent("Home_Click_Customize")
                }

                R.id.wallpaperFragment -> {
                    EventLogger.logEvent("Home_Click_Wallpaper")
                }

            }
            NavigationUI.onNavDestinationSelected(item, navController)
            // Pops back to the chosen destination but keeps it (inclusive false), which drops any
            // inner screens stacked above it.
            navController.popBackStack(item.itemId, false)
            true
        }

        bottomNavigationView.setOnItemReselectedListener { item ->
            if (item.itemId == R.id.homeFragment) {
                EventLogger.logEvent("Home_Click_Home")
            }
            // Tapping the current tab again clears inner screens back to that tab's root.
            navController.popBackStack(item.itemId, inclusive = false)
        }
        // Bottom bar and banner are shown only on the top-level destinations
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homeFragment || destination.id == R.id.customizeFragment || destination.id == R.id.wallpaperFragment || destination.id == R.id.batteryFragment || destination.id == R.id.settingFragment) {
                loadAdsBannerBottomBar()
                binding.bottomNavigationView.beVisible()
                binding.bannerBottomBar.beVisible()
            } else {
                // The banner is destroyed and its views removed rather than just hidden, so
                // loadAdsBannerBottomBar starts a new request when a top-level screen returns.
                banner?.destroyAds()
                banner = null
                binding.bannerBottomBar.removeAllViews()
                binding.bottomNavigationView.beGone()
                binding.bannerBottomBar.beGone()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale configuration has to be applied before super.attachBaseContext so the base
        // context is created with it.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        // This override and getResources below route lookups through the delegate, so strings
        // resolve in the chosen language rather than the system one.
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    fun setLanguage(language: String?) {
        localizationDelegate.setLanguage(this, language!!)
    }

    fun setLanguage(locale: Locale?) {
        localizationDelegate.setLanguage(this, locale!!)
    }


    /**
     * Read from the delegate on each access, so it reflects any change made through setLanguage.
     */
    val currentLanguage: Locale
        get() = localizationDelegate.getLanguage(this)

    override fun onBeforeLocaleChanged() {

    }

    override fun onAfterLocaleChanged() {

    }

    /**
     * Called by the instruction dialog once the user confirms it, and continues the permission
     * chain.
     */
    override fun onGotInstruction() {
        requestAllPermissions()
    }

    private fun requestAllPermissions() {
        // When overlay permission is already held, this only logs. It does not start the
        // background work from here.
        if (!isGrant(android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            XXPermissions.startPermissionActivity(
                this,
                arrayListOf(android.Manifest.permission.SYSTEM_ALERT_WINDOW),
                object : OnPermissionPageCallback {
                    // The notification request starts only after the user returns from the overlay
                    // settings page with the permission granted.
                    override fun onGranted() {
                        requestPostNotification()
                    }

                })
        } else {
            Timber.tag("overlay").d("granted")
        }
    }

    private fun requestPostNotification() {
        XXPermissions.with(this).permission(android.Manifest.permission.POST_NOTIFICATIONS).requestWithRationale(
            this,
            this.getString(R.string.description_post_notification_permission),
            R.drawable.img_post_notification_permission,
            object : OnPermissionCallback {
                // The background work starts only when every requested permission is granted. A
                // partial grant leaves it off.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        startPersistentService()
                    }
                }
            },
            {

            }
        )
    }

    private fun logTokenResult(task: Task<String?>) {
        if (!task.isSuccessful) {
            Log.w("TAG", "Fetching FCM registration token failed", task.exception)
            return
        }
        val token = task.result
        Log.d("TAG", "------------------------> $token")
    }

    private fun logInstallationIdResult(task: Task<String?>) {
        if (task.isSuccessful) {
            Log.d("TAG", "=====================> Installation ID: " + task.result)
        } else {
            Log.e("TAG", "Unable to get Installation ID: " + task.exception)
        }
    }

    private fun getTestDeviceID() {
    }
}
