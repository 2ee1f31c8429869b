/*
 * Shows a paywall screen with three subscription plans and starts a purchase for the chosen one.
 * onCreate reads the launch extras, addEvent wires the view-binding controls, and ListItemProduct,
 * a Compose list hosted in binding.composeView, reports taps through a callback. getIdIAP turns
 * each tap into a product id stored in idIAP, which the continue button passes to
 * PurchaseUtils.buy; success restarts the app. The close icon, Back and the limited-continue
 * button all go through onBackPressed, which routes by the "splash" extra. The outline shadow
 * modifiers at the end draw the glow around the plan cards.
 */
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
import android.graphics.BlurMaskFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * The base class is parameterised with ActivityPremiumBinding, and getViewBinding supplies the
 * inflated instance that the rest of the class uses as binding.
 */
@AndroidEntryPoint
class IAPScreenActivity: Hilt_IAPScreenActivity<ActivityPremiumBinding>() {
    /**
     * Set from the VISIBLE_CONTINUE extra, and false when that extra is missing; initView shows
     * tvContinue only when it is true.
     */
    private var check = false
    /**
     * Product id that PurchaseUtils.buy receives. It starts as the yearly id, which matches the
     * list's default selection of 2 until the user taps another card.
     */
    private var idIAP = "premium-yearly"
    /**
     * Read from the "splash" int extra and 0 when it is absent. onBackPressed has its own branches
     * for 1, 2 and 3, and every other value takes the default back handling.
     */
    private var checkScreen = 0
    /**
     * Kept so onDestroy can cancel the endless flash animation; it stays null until
     * animationFlashReward runs.
     */
    private var flashAnimator: ViewAnimator? = null
    companion object{
        /**
         * Extra key a caller sets to true to make the limited-continue button visible.
         */
        const val VISIBLE_CONTINUE = "VISIBLE_CONTINUE"
    }

    /**
     * Opens MainActivity as the root of a fresh task. CLEAR_TASK removes this screen and
     * everything beneath it, so Back from the main screen cannot return here, which is why no
     * finish call is needed.
     */
    private fun goToScreen(activity: IAPScreenActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // extras is null when the intent carries none, so the elvis operator yields 0 and
        // therefore the default back route.
        checkScreen = intent.extras?.getInt("splash", 0) ?: 0
        intent?.let {
            check = it.getBooleanExtra(VISIBLE_CONTINUE, false)
        }
        // Listeners are attached once per creation but read idIAP at click time, so selections
        // made later are still used.
        addEvent()
    }
    /**
     * Maps the list's selection number to a product id: 1 gives weekly, 3 gives monthly, and 2 or
     * any other number gives yearly. An unexpected value therefore falls back to the yearly plan.
     */
    fun getIdIAP(selected: Int) {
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
     * Rebuilds the plan list on every resume, so the displayed prices reflect whatever
     * PurchaseUtils returns at that moment.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onUserCancelBilling: 2")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logged on every resume, so each return to this screen counts again.
        firebaseAnalytics.logEvent("IAP_Option1", Bundle())
        val priceYear = PurchaseUtils.getPrice("premium-yearly")
        val priceMonth = PurchaseUtils.getPrice("premium-monthly")
        val priceWeek = PurchaseUtils.getPrice("premium-weekly")
        // The yearly plan's per-week figure divides the bare yearly price by 48. For example, a
        // yearly value of 96 is formatted into msg_iap_weekly as 2.
        val priceYearPerWeek = String.format(
            getString(R.string.msg_iap_weekly), PurchaseUtils.getPriceWithoutCurrency(
                "premium-yearly"
            ) / 48
        )
        // The monthly plan's per-week figure divides the bare monthly price by 4. For example, a
        // monthly value of 20 is formatted as 5.
        val priceMonthPerWeek = String.format(
            getString(R.string.msg_iap_weekly), PurchaseUtils.getPriceWithoutCurrency(
                "premium-monthly"
            ) / 4
        )
        // The lambda receives 1, 2 or 3 from the list and forwards it to getIdIAP, so idIAP
        // follows the most recent card tapped.
        binding.composeView.setContent {
            ListItemProduct(priceWeek, priceYear, priceYearPerWeek, priceMonth, priceMonthPerWeek) {
                getIdIAP(it)
            }
        }
    }

    /**
     * Picks the exit route from checkScreen. The close icon and the limited-continue button call
     * this method too, so all three exits share these routes.
     */
    override fun onBackPressed() {
        when (checkScreen) {
            // Value 1 leaves straight for the main screen in a new task.
            1 -> {
                goToScreen(this)
            }
            2 -> {
                // Value 2 shows an interstitial first. Navigation happens only when the ad closes
                // or fails to show, so the user stays on this screen while the ad is up.
                AdsUtils.showInterstitialAds(this, "ID_Inter_Interest", object : ShowAdsCallback(){
                    override fun onAdClosed() {
                        super.onAdClosed()
                        goToScreen()
                    }

                    // A successful show does nothing yet; onAdClosed handles the move onward.
                    override fun onShowSuccess() {
                        super.onShowSuccess()
                    }

                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        goToScreen()
                    }

                    // Does the same launch as the outer goToScreen. It names the activity
                    // explicitly, because inside this object expression "this" refers to the
                    // callback.
                    private fun goToScreen()  {
                        val intent = Intent(this@IAPScreenActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                })
            }
            3 -> {
                // Value 3 hands RESULT_OK back to the caller and closes, whether or not a purchase
                // was made.
                setResult(RESULT_OK, Intent())
                finish()
            }
            else ->{
                // Any other value, including the 0 given for a missing extra, uses the platform's
                // back handling.
                super.onBackPressed()
            }
        }
    }
    /**
     * Wires the close, continue, terms, subscription-management and purchase controls, and styles
     * the subscription-management text.
     */
    private fun addEvent() {
        binding.apply {
            // The close icon logs its own event, then takes the same route as the system Back.
            ivBack.setOnClickListener {
                FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                    .logEvent("IAP_Option1_close", Bundle())
                onBackPressed()
            }
            // Limited-continue leaves without buying, through the same routing as Back.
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
            // The resource is parsed as HTML first, so any markup in it becomes spans before the
            // bold style is added.
            val string = getString(R.string.manage_subscriptions)
            val spanText: Spanned =
                HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            val sb = SpannableString(spanText)
            val indexOfStyle = string.indexOf("Manage subscriptions")
            // The resource must contain "Manage subscriptions", or indexOf gives -1 and setSpan
            // throws. The span covers 20 characters, the length of that phrase.
            sb.setSpan(StyleSpan(Typeface.BOLD), indexOfStyle, indexOfStyle + 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvManageSubctiptions.text = sb
            tvManageSubctiptions.typeface = Typeface.create("roboto_bold", Typeface.NORMAL)

            // Main purchase button: it buys whatever id getIdIAP last stored, which is yearly if
            // no card was tapped.
            rlContinue.setOnClickListener {
                FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                    .logEvent("IAP_Option1_continue", Bundle())
                // On failure, the error code is ignored and only the message is toasted. The
                // screen stays open, so the user can try again.
                PurchaseUtils.buy(this@IAPScreenActivity, idIAP, onError = {
                        _, message ->
                    toast("Purchase fail!!! $message")
                }) {
                    // On success, logs a payment event and restarts the app through restartApp.
                    FirebaseAnalytics.getInstance(this@IAPScreenActivity)
                        .logEvent("Reward_IAP_payment_success", Bundle())
                    restartApp()
                }
            }
        }
    }

    /**
     * Builds the same plan list as onResume, then sets the continue button's visibility, schedules
     * the back icon and starts the flash animation.
     */
    override fun initView() {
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
        // tvContinue appears only when the VISIBLE_CONTINUE extra was true.
        if(!check){
            binding.apply {
                tvContinue.toGone()
            }
        }else{
            binding.tvContinue.toVisible()
        }

        // The back icon becomes visible 2000 ms later, posted to the main looper because the
        // runnable changes a view.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivBack.toVisible()
        }, 2000)
        animationFlashReward()
    }
    /**
     * Opens the store's subscription page through ACTION_VIEW. When no app can handle the intent,
     * a short toast is shown instead of letting the exception escape.
     */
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

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats without end and nothing else stops it, so it is cancelled here.
        flashAnimator?.cancel()
    }

    private fun animationFlashReward() {
        // Sweeps the view from -700 to 700 px every 2 s, restarting from -700 until onDestroy.
        flashAnimator = ViewAnimator.animate(binding.ivFlashReward)
            .translationX(-700f, 700f)
            .repeatCount(ViewAnimator.INFINITE)
            .repeatMode(ViewAnimator.RESTART)
            .duration(2000)
            .start()
    }
}

/**
 * Draws three plan cards, weekly, yearly and monthly, stacked with spacers, and keeps the selected
 * one in remembered state that starts at 2. Tapping an unselected card stores its number and
 * passes the same number to callbackSelected. The selected card uses the select modifier, larger
 * fonts and white text.
 */
@Composable
private fun ListItemProduct(
    priceWeek: String,
    priceYear: String,
    priceYearPerWeek: String,
    priceMonth: String,
    priceMonthPerWeek: String,
    callbackSelected: (Int) -> Unit
) {
    // 1 = weekly, 2 = yearly, 3 = monthly
    val selected = remember { mutableIntStateOf(2) }
    // Label colour for the selected card; colorD5BFE7 is used for the unselected ones.
    val colorFFFFFF = Color(0xFFFFFFFF)
    val colorD5BFE7 = Color(0xFFD5BFE7)

    // fillMaxSize with a black background covers the whole area. wrapContentHeight then shrinks
    // the rest of the chain to the cards' height, centred vertically, so the navy background sits
    // only behind the cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .wrapContentHeight()
            .background(color = Color(0xFF0E183F)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Style for the selected card, built once with remember and shared by whichever card is
        // selected. Both shadow modifiers come before clip, so the outer glow can draw beyond the
        // rounded corners. Background, border and padding come after and are drawn as the content
        // underneath the shadows.
        val select = remember {
            Modifier
                .fillMaxWidth()
                .outerShadow(
                    shadowRadius = 3.dp,
                    spreadRadius = 16.dp,
                    shadowColor = Color(0x80FFFFFF),
                    shape = RoundedCornerShape(24.dp)
                )
                .innerShadow(
                    shadowRadius = 8.dp,
                    shadowColor = Color(0x80FFFFFF),
                    shape = RoundedCornerShape(24.dp)
                )
                .clip(RoundedCornerShape(24.dp))
                .background(color = Color(0xFFC474FF))
                .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(24.dp))
                .padding(horizontal = 14.dp, vertical = 20.dp)
        }
        // Style for unselected cards: 16dp corners, a 1dp border, an 8dp outer spread and a
        // translucent white fill, layered in the same order as select.
        val unselect = remember {
            Modifier
                .fillMaxWidth()
                .outerShadow(
                    shadowRadius = 3.dp,
                    spreadRadius = 8.dp,
                    shadowColor = Color(0x1AECC22B),
                    shape = RoundedCornerShape(16.dp)
                )
                .innerShadow(
                    shadowRadius = 8.dp,
                    shadowColor = Color(0x80FFFFFF),
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
                .background(color = Color(0x33FFFFFF))
                .border(BorderStroke(1.dp, Color(0x80474550)), RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 14.dp)
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(15.dp)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 32.dp),
            content = {


                Box(
                    modifier = if (selected.intValue == 1) select else unselect
                        .clickable {
                            // The if/else attaches clickable only to unselect, so the selected
                            // weekly card ignores taps and callbackSelected fires only when the
                            // choice changes.
                            selected.intValue = 1
                            callbackSelected.invoke(1)
                        },
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // When its card is selected, the label grows from 20 to 24 sp and the
                            // price beside it from 16 to 20 sp.
                            Text(
                                text = "Weekly",
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f),
                                color = if (selected.intValue == 1) colorFFFFFF else colorD5BFE7,
                                fontSize = if (selected.intValue == 1) 24.sp else 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp
                            )
                            Spacer(
                                modifier = Modifier.padding(
                                    8.dp
                                )
                            )
                            Text(
                                text = priceWeek,
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f),
                                color = if (selected.intValue == 1) colorFFFFFF else colorD5BFE7,
                                fontSize = if (selected.intValue == 1) 20.sp else 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.End,
                                lineHeight = 24.sp
                            )
                        }
                    }
                )
            }
        )


        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )

        //Yearly
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 32.dp),
            content = {
                val (best, yearly, discount) = createRefs()

                Box(
                    modifier = if (selected.intValue == 2) select.constrainAs(yearly) {
                        // When selected, the yearly card's top sits on the parent's top. The
                        // select modifier carries no clickable, so taps on it do nothing.
                        top.linkTo(parent.top)
                    } else unselect
                        .clickable(
                            onClick = {
                                selected.intValue = 2
                                callbackSelected.invoke(2)
                            }
                        )
                        .constrainAs(yearly) {
                            // When unselected, the card sits 12dp lower. The 28dp best-value badge
                            // is pinned to the parent's top, so it overlaps this card by 16dp,
                            // against the full 28dp when the card is selected.
                            top.linkTo(parent.top, margin = 12.dp)
                        },
                    content = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Yearly",
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f),
                                color = if (selected.intValue == 2) colorFFFFFF else colorD5BFE7,
                                fontSize = if (selected.intValue == 2) 24.sp else 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp
                            )
                            Spacer(
                                modifier = Modifier.padding(
                                    8.dp
                                )
                            )

                            // The weight gives the price column the right half of the row; it
                            // stacks the full yearly price above its per-week figure.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                horizontalAlignment = Alignment.End,
                                content = {
                                    Text(
                                        text = priceYear,
                                        modifier = Modifier.wrapContentHeight(),
                                        color = if (selected.intValue == 2) colorFFFFFF else colorD5BFE7,
                                        fontSize = if (selected.intValue == 2) 20.sp else 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.End,
                                        lineHeight = 24.sp
                                    )
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(2.dp)
                                    )
                                    Text(
                                        text = priceYearPerWeek,
                                        modifier = Modifier.wrapContentHeight(),
                                        color = if (selected.intValue == 2) colorFFFFFF else colorD5BFE7,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.End,
                                        lineHeight = 13.sp
                                    )
                                }
                            )
                        }
                    }
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_best_value),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(best) {
                            // The badge is placed 16dp in from the card's start and pinned to the
                            // parent's top rather than the card's, so it stays put when the card
                            // shifts by its 12dp margin.
                            start.linkTo(yearly.start, 16.dp)
                            top.linkTo(parent.top)
                        }
                        .width(100.dp)
                        .height(28.dp)
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_discount_iap),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(discount) {
                            // Linking to both the card's top and bottom centres the discount image
                            // vertically on the card, 16dp in from its end.
                            end.linkTo(yearly.end, margin = 16.dp)
                            top.linkTo(yearly.top)
                            bottom.linkTo(yearly.bottom)
                        }
                        .width(60.dp)
                        .height(60.dp)
                )
            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )
        //Monthly
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 32.dp),
            content = {
                Box(
                    modifier = if (selected.intValue == 3) select else unselect.clickable {
                        // As with weekly, only the unselected monthly card carries clickable.
                        selected.intValue = 3
                        callbackSelected.invoke(3)
                    },
                    content = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Monthly",
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .weight(1f),
                                color = if (selected.intValue == 3) colorFFFFFF else colorD5BFE7,
                                fontSize = if (selected.intValue == 3) 24.sp else 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp
                            )
                            Spacer(
                                modifier = Modifier.padding(
                                    8.dp
                                )

                            )

                            // Uses the same layout as yearly: the full monthly price sits above
                            // priceMonthPerWeek.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                horizontalAlignment = Alignment.End,
                                content = {
                                    Text(
                                        text = priceMonth,
                                        modifier = Modifier.wrapContentHeight(),
                                        color = if (selected.intValue == 3) colorFFFFFF else colorD5BFE7,
                                        fontSize = if (selected.intValue == 3) 20.sp else 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.End,
                                        lineHeight = 24.sp
                                    )
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(2.dp)
                                    )
                                    Text(
                                        text = priceMonthPerWeek,
                                        modifier = Modifier.wrapContentHeight(),
                                        color = if (selected.intValue == 3) colorFFFFFF else colorD5BFE7,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.End,
                                        lineHeight = 13.sp
                                    )
                                }
                            )
                        }
                    }
                )
            }
        )


        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(15.dp)
        )
    }
}

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}

// Draws a blurred stroke along the shape's outline over the content.
fun Modifier.shadow(shadowRadius: Dp, spreadRadius: Dp, shadowColor: Color, shape: Shape) = this.drawWithContent {
    // Content is drawn first, so the stroke lands on top of the card rather than under it.
    drawContent()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        // asFrameworkPaint exposes the Android Paint, which lets a BlurMaskFilter soften the
        // stroke.
        paint.asFrameworkPaint().apply {
            maskFilter = BlurMaskFilter(
                shadowRadius.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
            color = shadowColor.toArgb()
            // A stroke is centred on the path, so a spreadRadius of 16dp puts 8dp outside the
            // outline and 8dp inside it, before the blur is applied.
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = spreadRadius.toPx()
        }
        val path = Path()
        // The outline is built for the current size in left-to-right direction, so any
        // direction-dependent shape is always drawn in its LTR form.
        path.addOutline(shape.createOutline(size, LayoutDirection.Ltr, Density(density)))
        canvas.drawPath(path, paint)
    }
}

// Same blurred outline stroke, clipped so it only shows outside the shape.
fun Modifier.outerShadow(shadowRadius: Dp, spreadRadius: Dp, shadowColor: Color, shape: Shape) =
    this.drawWithContent {
        drawContent()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                maskFilter = BlurMaskFilter(
                    shadowRadius.toPx(),
                    BlurMaskFilter.Blur.NORMAL
                )
                color = shadowColor.toArgb()
                style = android.graphics.Paint.Style.STROKE
                strokeWidth = spreadRadius.toPx()
            }
            val path = Path()
            path.addOutline(shape.createOutline(size, LayoutDirection.Ltr, Density(density)))
            // Difference clips away the shape's interior, so only the outer half of the stroke
            // remains. With select's 16dp spread, that leaves an 8dp ring plus the 3dp blur beyond
            // the card edge.
            canvas.clipPath(path, ClipOp.Difference)
            canvas.drawPath(path, paint)
        }
    }

// Blurred outline stroke clipped to the inside of the shape; blur is fixed at 10dp.
fun Modifier.innerShadow(shadowRadius: Dp, shadowColor: Color, shape: Shape) =
    this.drawWithContent {
        drawContent()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                maskFilter = BlurMaskFilter(
                    10.dp.toPx(),
                    BlurMaskFilter.Blur.NORMAL
                )
                color = shadowColor.toArgb()
                style = android.graphics.Paint.Style.STROKE
                // Here shadowRadius sets the stroke width, not the blur.
                strokeWidth = shadowRadius.toPx()
            }
            val path = Path()
            path.addOutline(shape.createOutline(size, LayoutDirection.Ltr, Density(density)))
            // Intersect keeps only the inner half of the stroke. For the 8dp value that both card
            // styles pass, this leaves a 4dp band just inside the edge, softened by the blur.
            canvas.clipPath(path, ClipOp.Intersect)
            canvas.drawPath(path, paint)
        }
    }
