/*
 * Holds the plan list and the chosen plan as Compose state, and runs purchases for them. The list
 * is fetched once at construction and also copied into GlobalProfile. dispatch routes page actions
 * either to selection or to buy, and buy splits on payType between Google Play Billing and a
 * server-side epay order. Both purchase paths report through the caller's onResult callback with
 * true or false. A completed Google Play purchase is confirmed with the server before the user
 * info is reloaded and a UserRefreshEvent is emitted.
 */
package com.bratalor.app.ui.page.common

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.dto.CreateEpayReq
import com.bratalor.app.data.dto.GoogleOrderReq
import com.bratalor.app.data.dto.PriceResp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BaseViewModel
import unnamed.EventBus
import unnamed.PayInfo
import unnamed.UserRefreshEvent

/** The plans and the chosen plan, shared by the VIP page and the web view's JS bridge. */
@HiltViewModel
class PriceViewModel @Inject constructor(
    val httpService: HttpService,
) : BaseViewModel() {
    /**
     * The state starts with no list and no choice, but with the chencang value already stored in
     * the profile, so pages have a value to read before the request returns.
     */
    val state: MutableState<PriceViewState> = mutableStateOf(
        PriceViewState(priceList = null, selectPrice = null, chencang = GlobalProfile.instance.chencang)
    )

    init {
        // The request starts as soon as Hilt creates the model, and no other code in this class
        // calls it again.
        getPriceList()
    }

    fun getState(): PriceViewState {
        return state.value
    }

    fun dispatch(action: PriceViewAction) {
        when (action) {
            is PriceViewAction.SelectPriceItem -> {
                // If the list is still null or the id is not in it, the action ends here without
                // calling onResult.
                val item = getState().priceList?.find { it.id == action.priceId } ?: return
                selectPrice(item)
                // onResult receives the selection read back from state, which is the list's copy
                // with selected = true, not the item carried by the action.
                action.onResult(getState().selectPrice)
            }

            is PriceViewAction.SelectPrice -> selectPrice(action.price)

            is PriceViewAction.BuyItem -> buy(action.priceId, action.payType, action.onResult)

            // The native page's buy button: the chosen plan through Google Play.
            is PriceViewAction.Buy -> buy(getState().selectPrice?.id ?: 0L, "google", action.onResult)
        }
    }

    private fun getPriceList() {
        viewModelScope.launch {
            // A non-OK response is turned into an exception, so the catch below handles it like a
            // network error and the previous state stays in place.
            flow { emit(httpService.getPriceList()) }
                .map { if (it.isOk()) it.data else throw Exception(it.msg) }
                .onEach { resp ->
                    val list = resp.list ?: emptyList()
                    GlobalProfile.instance.priceList = list.toMutableList()
                    GlobalProfile.instance.chencang = resp.chencang
                    // The preselected plan is the first item the server marks as selected, or else
                    // the first item; an empty list leaves selectPrice null.
                    state.value = PriceViewState(
                        priceList = list,
                        selectPrice = list.find { it.selected } ?: list.firstOrNull(),
                        chencang = resp.chencang
                    )
                }
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    /** Marks the plan as the chosen one, in the list as well. */
    private fun selectPrice(item: PriceResp.ListItem) {
        // Rewrites every item's flag so that only items with the chosen id are true. For example,
        // with ids 3 and 5 and item 5 chosen, the flags become false, true.
        val list = getState().priceList?.map { it.copy(selected = it.id == item.id) }
        // If the list is null or lacks the id, the passed item itself is stored as the selection,
        // with selected set to true.
        state.value = getState().copy(
            priceList = list,
            selectPrice = list?.find { it.id == item.id } ?: item.copy(selected = true)
        )
    }

    /** onResult gets true once the order is placed (and, for Google Play, paid), else false. */
    private fun buy(priceId: Long, payType: String, onResult: (Any?) -> Unit) {
        // The plan is looked up by id in the current list, so a Buy with no selection sends 0 and
        // fails here unless some plan has id 0.
        val item = getState().priceList?.find { it.id == priceId }
        if (item == null) {
            onResult(false)
            return
        }
        // Only the exact string "google" chooses Google Play; every other payType is passed
        // unchanged to the epay order.
        if (payType == "google") {
            googlePay(item, onResult)
        } else {
            createEpay(item, payType, onResult)
        }
    }

    private fun googlePay(item: PriceResp.ListItem, onResult: (Any?) -> Unit) {
        // Billing needs an Activity to show the purchase sheet, so the purchase fails at once when
        // no main activity is registered.
        val activity = GlobalProfile.instance.mainActivity
        if (activity == null) {
            onResult(false)
            return
        }
        // lateinit lets the purchase listener refer to the client it is being built into, so the
        // connection is ended as soon as a purchase result arrives.
        lateinit var client: BillingClient
        client = BillingClient.newBuilder(activity)
            .setListener { result, purchases ->
                client.endConnection()
                onPurchasesUpdated(item, result, purchases, onResult)
            }
            .enablePendingPurchases()
            .build()
        // Product lookup and launch are chained inside the setup callback, so neither runs until
        // the connection has reported its result.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    toast("Google Play 支付不可用")
                    onResult(false)
                    return
                }
                // A null sku is queried as an empty product id, and the plan is always looked up
                // as a one-time in-app product.
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item.sku ?: "")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                client.queryProductDetailsAsync(params) { result, details ->
                    // The library answers off the main thread; the purchase screen must start on it.
                    viewModelScope.launch {
                        val productDetails = details.firstOrNull()
                        if (result.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
                            toast("商品不存在")
                            onResult(false)
                            return@launch
                        }
                        val flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
                            )
                            .build()
                        // The outcome does not come back here; it arrives in the listener set on
                        // the builder, which passes it to onPurchasesUpdated.
                        client.launchBillingFlow(activity, flowParams)
                    }
                }
            }

            // A lost connection is not retried and does not call onResult.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Only a purchased answer from Google Play places the order; the server then raises the level. */
    private fun onPurchasesUpdated(
        item: PriceResp.ListItem,
        result: BillingResult,
        purchases: List<Purchase>?,
        onResult: (Any?) -> Unit
    ) {
        // Only the first purchase in the PURCHASED state counts, so a list holding only pending
        // purchases gives null and is reported as not completed.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            toast("支付未完成")
            onResult(false)
            return
        }
        viewModelScope.launch {
            flow {
                emit(httpService.googleOrder(GoogleOrderReq(
                    purchaseToken = purchase.purchaseToken,
                    productId = purchase.products.firstOrNull() ?: item.sku,
                    packageName = purchase.packageName,
                    priceId = item.id,
                )))
            }
                .map {
                    // On a failed check, the server message is shown as a toast and then thrown,
                    // so the catch block reports false.
                    if (it.isOk(true)) it.data else {
                        toast(it.msg)
                        throw Exception(it.msg)
                    }
                }
                .onEach {
                    // User info is reloaded before onResult(true), so the refresh event has
                    // already been emitted when the caller learns that the purchase succeeded.
                    loadUserInfo()
                    onResult(true)
                }
                .catch {
                    it.printStackTrace()
                    onResult(false)
                }
                .collect()
        }
    }

    /** The epay order's payment page is kept for JsBridge.toPay, which opens it in the in-app web view. */
    private fun createEpay(item: PriceResp.ListItem, payType: String, onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            flow {
                emit(httpService.createEpay(CreateEpayReq(
                    payType = payType,
                    priceId = item.id,
                    userId = GlobalProfile.instance.userInfo?.id ?: GlobalProfile.instance.loginInfo?.id,
                )))
            }
                .map {
                    // An OK answer with no payUrl is also treated as a failure, because there
                    // would be no page to open.
                    if (it.isOk(true) && !it.data?.payUrl.isNullOrEmpty()) it.data else {
                        toast(it.msg)
                        throw Exception(it.msg)
                    }
                }
                .onEach {
                    // payId stores the payment page URL, not an order id; the check above
                    // guarantees it is non-empty.
                    PayInfo.payId = it.payUrl ?: ""
                    onResult(true)
                }
                .catch {
                    it.printStackTrace()
                    onResult(false)
                }
                .collect()
        }
    }

    /**
     * A failed user-info response leaves the cached user unchanged, but the refresh event is still
     * emitted.
     */
    private suspend fun loadUserInfo() {
        val resp = httpService.getUserInfo()
        if (resp.isOk()) {
            GlobalProfile.instance.userInfo = resp.data
        }
        EventBus.emit(UserRefreshEvent())
    }

    /**
     * Uses the application context, so toasts also work from billing callbacks that hold no
     * activity.
     */
    private fun toast(msg: String) {
        Toast.makeText(AppContextProvider.getAppContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
