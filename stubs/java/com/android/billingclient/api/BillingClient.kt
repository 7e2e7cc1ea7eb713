// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store:
// the members PriceViewModel calls, with the library's names and shapes. Setup and the product
// query succeed; every purchase flow answers "user canceled" with no purchase. Only test code sets
// BillingClient.testPaid, and then the flow answers with one purchased item.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    fun startConnection(listener: BillingClientStateListener) {
        // Answers at once on the calling thread, whereas the Play library connects to the Play
        // Store and reports setup later.
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {}

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Every requested id comes back as a product with no price or offers, while the real query
        // returns only products Play knows.
        val details = params.productList.map { ProductDetails(it.productId, it.productType) }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details)
    }

    /** Opens no screen: the answer arrives on the main thread through the PurchasesUpdatedListener. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val paid = testPaid
        val packageName = activity.packageName
        Handler(Looper.getMainLooper()).post {
            if (paid) {
                val purchase = Purchase("stub-" + UUID.randomUUID(), listOf(productId), packageName)
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient = BillingClient(requireNotNull(listener) { "Please provide a valid listener" })
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    companion object {
        /** Test-only switch: false (the default) = every purchase is left unpaid. */
        @JvmField
        var testPaid: Boolean = false

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

class ProductDetails internal constructor(val productId: String, val productType: String)

class Purchase internal constructor(val purchaseToken: String, val products: List<String>, val packageName: String) {
    /**
     * Always PURCHASED here, whereas a real Purchase reports the state Play gives, which can be
     * PENDING.
     */
    val purchaseState: Int get() = PurchaseState.PURCHASED

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String): Builder = apply { this.productId = productId }
            fun setProductType(productType: String): Builder = apply { this.productType = productType }
            fun build(): Product = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }
        fun build(): QueryProductDetailsParams = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails): Builder = apply { this.productDetails = productDetails }
            fun build(): ProductDetailsParams = ProductDetailsParams(requireNotNull(productDetails))
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>): Builder = apply { this.list = list }
        fun build(): BillingFlowParams = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
