// Stand-in for the maker's billing library PurchaseUtils (not served): there is no billing here.
// The user is never premium and a purchase never completes: buy() always reports an error.
// Prices are fixed display values for the three subscription ids.
package com.brinedor.purchase

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.Locale

object PurchaseUtils {
    /** Play Billing's BILLING_UNAVAILABLE response code. */
    private const val BILLING_UNAVAILABLE = 3

    private val prices = mapOf(
        "premium-weekly" to 1.99,
        "premium-monthly" to 4.99,
        "premium-yearly" to 19.99
    )

    /** Nothing here ever sets it: there is no billing to buy through. */
    private var purchased = false

    fun setActionPurchase(onPurchased: () -> Unit, onNotPurchased: () -> Unit) =
        if (purchased) onPurchased() else onNotPurchased()

    fun isRemoveAds(): Flow<Boolean> = flowOf(purchased)

    fun isRemoveAds_2(): Boolean = purchased

    fun getPrice(productId: String): String =
        prices[productId]?.let { String.format(Locale.US, "\$%.2f", it) } ?: ""

    fun getPriceWithoutCurrency(productId: String): Double = prices[productId] ?: 0.0

    fun buy(
        activity: Activity,
        productId: String,
        onError: (Int, String?) -> Unit,
        onSuccess: () -> Unit
    ) = onError(BILLING_UNAVAILABLE, "billing unavailable for $productId")
}
