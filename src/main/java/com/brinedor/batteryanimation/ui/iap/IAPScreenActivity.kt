package com.brinedor.batteryanimation.ui.iap

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.github.florent37.viewanimator.ViewAnimator
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.ActivityPremiumBinding
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.utils.openInBrowser
import com.brinedor.batteryanimation.utils.restartApp
import com.brinedor.batteryanimation.utils.toGone
import com.brinedor.batteryanimation.utils.toVisible
import com.brinedor.batteryanimation.utils.toast
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IAPScreenActivity: BaseActivity<ActivityPremiumBinding>() {
    private var check = false
    private var idIAP = "premium-yearly"
    private var checkScreen = 0
    companion object{
        const val VISIBLE_CONTINUE = "VISIBLE_CONTINUE"
    }

    private fun goToScreen(activity: IAPScreenActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so back from MainActivity cannot return
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkScreen = intent.extras?.getInt("splash", 0) ?: 0
        intent?.let {
            check = it.getBooleanExtra(VISIBLE_CONTINUE, false)
        }
        initView()
        addEvent()
    }
    fun getIdIAP(selected: Int) {
         // Maps the index chosen in ListItemProduct to a product id: 1 is weekly and 3 is monthly.
         // Any other value falls back to yearly, the initial id.
         idIAP = when (selected) {
            1 -> "premium-weekly"
            3 -> "premium-monthly"
             else -> "premium-yearly"
        }
    }

    override fun getViewBinding(): ActivityPremiumBinding {
        return ActivityPremiumBinding.inflate(layoutInflater)
    }

    /**
     * Each resume logs IAP_Option1 and rebuilds the product list with prices read again, replacing
     * the content set in initView.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onUserCancelBilling: 2")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("IAP_Option1", Bundle())
        val priceYear = PurchaseUtils.getPrice("premium-yearly")
        val priceMonth = PurchaseUtils.getPrice("premium-monthly")
        val priceWeek = PurchaseUtils.getPrice("premium-weekly")
        val priceYearPerWeek = String.format(
            getString(R.string.msg_iap_weekly), PurchaseUtils.getPriceWithoutCurrency(
                "premium-yearly"
            ) / 48
        )
        val priceMonthPerWeek = String.format(
            getString(R.string.msg_iap_weekly), PurchaseUtils.getPriceWithoutCurrency(
                "premium-monthly"
            ) / 4
        )
        binding.composeView.setContent {
            ListItemProduct(priceWeek, priceYear, priceYearPerWeek, priceMonth, priceMonthPerWeek) {
                getIdIAP(it)
            }
        }
    }

    override fun onBackPressed() {
        // checkScreen comes from the "splash" extra. 1 opens MainActivity in a fresh task. 2 shows
        // an interstitial first. 3 returns RESULT_OK to the caller. Anything else, including the
        // default 0, does the normal back action.
        when (checkScreen) {
            1 -> {
                goToScreen(this)
            }
            2 -> {
                AdsUtils.showInterstitialAds(this, "ID_Inter_Interest", object : ShowAdsCallback(){
                    override fun onAdClosed() {
                        super.onAdClosed()
                        goToScreen()
                    }

                    override fun onShowSuccess() {
                        super.onShowSuccess()
                    }

                    // Navigating on failure too means back still leaves this screen when no ad can
                    // be shown.
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        goToScreen()
                    }

                    private fun goToScreen()  {
                        val intent = Intent(this@IAPScreenActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                })
            }
            3 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
            else ->{
                super.onBackPressed()
            }
        }
    }
    private fun addEvent() {
        binding.apply {
            ivBack.setOnClickListener {
                FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                    .logEvent("IAP_Option1_close", Bundle())
                // Both buttons go through onBackPressed so the checkScreen routing applies to
                // them.
                onBackPressed()
            }
            tvContinue.setOnClickListener {
                FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                    .logEvent("IAP_Option1_continue_limited", Bundle())
                onBackPressed()
            }
            tvTermsAndConditions.setOnClickListener {
                openInBrowser(Uri.parse("https://sites.example/terms-of-use"), this@IAPScreenActivity)
            }
            tvManageSubctiptions.setOnClickListener {
                openPlaystoreAccount()
            }
            val string = getString(R.string.manage_subscriptions)
            val spanText: Spanned =
                HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            val sb = SpannableString(spanText)
            val indexOfStyle = string.indexOf("Manage subscriptions")
            // The resource must contain "Manage subscriptions", or indexOf gives -1 and setSpan
            // throws. The span covers 20 characters, the length of that phrase. StyleSpan(1) is
            // bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            sb.setSpan(StyleSpan(1), indexOfStyle, indexOfStyle + 20, 33)
            tvManageSubctiptions.text = sb
            tvManageSubctiptions.typeface = Typeface.create("roboto_bold", Typeface.NORMAL)

            rlContinue.setOnClickListener {
                FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                    .logEvent("IAP_Option1_continue", Bundle())
                // The buy uses whichever id was last selected. On error a toast shows the message.
                // On success the payment is logged and the app restarts.
                PurchaseUtils.buy(this@IAPScreenActivity, idIAP, onError = {
                        _, message ->
                    toast("Purchase fail!!! $message")
                }) {
                    FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                        .logEvent("Reward_IAP_payment_success", Bundle())
                    restartApp()
                }
            }
        }
    }

    override fun initView() {
        val priceYear = PurchaseUtils.getPrice("premium-yearly")
        val priceMonth = PurchaseUtils.getPrice("premium-monthly")
        val priceWeek = PurchaseUtils.getPrice("premium-weekly")
        // A yearly price of 48.0 shows as 1.0 per week through msg_iap_weekly. The monthly price
        // is divided by 4, so 12.0 shows as 3.0.
        val priceYearPerWeek = String.format(
            getString(R.string.msg_iap_weekly), PurchaseUtils.getPriceWithoutCurrency(
                "premium-yearly"
            ) / 48
        )
        val priceMonthPerWeek = String.format(
            getString(R.string.msg_iap_weekly), PurchaseUtils.getPriceWithoutCurrency(
                "premium-monthly"
            ) / 4
        )
        binding.composeView.setContent {
            ListItemProduct(priceWeek, priceYear, priceYearPerWeek, priceMonth, priceMonthPerWeek) {
                getIdIAP(it)
            }
        }
        if(!check){
            binding.apply {
                tvContinue.toGone()
            }
        }else{
            binding.tvContinue.toGone()
        }

        // The back button is made visible only after 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivBack.toVisible()
        }, 2000)
        animationFlashReward()
    }
    private fun openPlaystoreAccount(){
        try {
            this@IAPScreenActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
        }catch (e: ActivityNotFoundException) {
            Toast.makeText(this@IAPScreenActivity, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
    private fun resetLayoutIAP() {
    }

    private fun animationFlashReward() {
        // Sweeps the view from -700 to 700 px every 2 s, restarting from -700 forever.
        ViewAnimator.animate(binding.ivFlashReward)
            .translationX(-700f, 700f)
            .repeatCount(ViewAnimator.INFINITE)
            .repeatMode(ViewAnimator.RESTART)
            .duration(2000)
            .start()
    }
}
